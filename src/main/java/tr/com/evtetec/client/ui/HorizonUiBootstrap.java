/*
 * Identifies the UI module; status() joins its id and version with a colon.
 */
package tr.com.evtetec.client.ui;

public final class HorizonUiBootstrap {
    public static final String MODULE_ID = "horizon-ui-core";
    public static final String VERSION = "1.0.0-dev";

    private HorizonUiBootstrap() {
    }

    public static String status() {
        return MODULE_ID + ":" + VERSION;
    }
}
