/*
 * Registers handlers that receive a ScreenRenderEvent, returning a Subscription for each.
 */
package tr.com.evtetec.client.api.render;

import tr.com.evtetec.client.api.event.Subscription;

public interface RenderEvents {
    Subscription onScreenRender(ScreenRenderHandler handler);
}
