/*
 * Declares no methods: an empty interface usable only as a type.
 */
package tr.com.evtetec.client.api.resource;

public interface TextureRef {
}
