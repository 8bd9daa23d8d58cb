/*
 * Callback registered via ScreenEvents.onOpen, receiving the ScreenRef concerned.
 */
package tr.com.evtetec.client.api.screen;

@FunctionalInterface
public interface ScreenOpenHandler {
    void onOpen(ScreenRef screen);
}
