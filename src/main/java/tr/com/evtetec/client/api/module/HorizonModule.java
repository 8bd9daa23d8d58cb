/*
 * Module contract exposing id and version, with onLoad receiving a HorizonContext.
 */
package tr.com.evtetec.client.api.module;

public interface HorizonModule {
    String id();

    String version();

    void onLoad(HorizonContext context);
}
