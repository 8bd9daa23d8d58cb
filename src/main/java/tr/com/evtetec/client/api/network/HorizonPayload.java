/*
 * Payload given as a callback that writes its fields into a HorizonPayloadWriter.
 */
package tr.com.evtetec.client.api.network;

@FunctionalInterface
public interface HorizonPayload {
    void write(HorizonPayloadWriter writer);
}
