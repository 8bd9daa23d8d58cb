/*
 * Callback registered via RenderEvents.onScreenRender, taking a ScreenRenderEvent.
 */
package tr.com.evtetec.client.api.render;

@FunctionalInterface
public interface ScreenRenderHandler {
    void onRender(ScreenRenderEvent event);
}
