/*
 * InputEvents implementation whose onMouseClick stores no handler, so that handler is never
 * called; it returns RuntimeSubscription.noop().
 */
package tr.com.evtetec.client.runtime;

import tr.com.evtetec.client.api.event.Subscription;
import tr.com.evtetec.client.api.input.InputEvents;
import tr.com.evtetec.client.api.input.MouseClickHandler;

public final class NoopInputEvents implements InputEvents {
    @Override
    public Subscription onMouseClick(MouseClickHandler handler) {
        return RuntimeSubscription.noop();
    }
}
