/*
 * RenderEvents implementation whose onScreenRender stores no handler, so that handler is never
 * called; it returns RuntimeSubscription.noop().
 */
package tr.com.evtetec.client.runtime;

import tr.com.evtetec.client.api.event.Subscription;
import tr.com.evtetec.client.api.render.RenderEvents;
import tr.com.evtetec.client.api.render.ScreenRenderHandler;

public final class NoopRenderEvents implements RenderEvents {
    @Override
    public Subscription onScreenRender(ScreenRenderHandler handler) {
        return RuntimeSubscription.noop();
    }
}
