/*
 * Callback registered via ScreenEvents.onClose, receiving the ScreenRef concerned.
 */
package tr.com.evtetec.client.api.screen;

@FunctionalInterface
public interface ScreenCloseHandler {
    void onClose(ScreenRef screen);
}
