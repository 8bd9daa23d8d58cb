/*
 * Registers mouse click handlers, each registration yielding a Subscription handle.
 */
package tr.com.evtetec.client.api.input;

import tr.com.evtetec.client.api.event.Subscription;

public interface InputEvents {
    Subscription onMouseClick(MouseClickHandler handler);
}
