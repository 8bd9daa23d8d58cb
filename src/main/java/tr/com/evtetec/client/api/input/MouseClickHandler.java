/*
 * Callback registered via InputEvents.onMouseClick, taking a MouseClickEvent.
 */
package tr.com.evtetec.client.api.input;

@FunctionalInterface
public interface MouseClickHandler {
    void onMouseClick(MouseClickEvent event);
}
