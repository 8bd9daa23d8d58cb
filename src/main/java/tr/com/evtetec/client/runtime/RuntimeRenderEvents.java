/*
 * Turns each raw render hook call into a RuntimeScreenRenderEvent that wraps a RuntimeDrawContext,
 * and publishes it to subscribed handlers. Calls with no screen open are skipped. Each known pair
 * of screen type and class is logged the first time it renders. There is no per-thread repeat
 * check as in RuntimeInputEvents, so every call reaches the handlers.
 */
package tr.com.evtetec.client.runtime;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import tr.com.evtetec.client.api.event.Subscription;
import tr.com.evtetec.client.api.render.RenderEvents;
import tr.com.evtetec.client.api.render.ScreenRenderHandler;
import tr.com.evtetec.client.api.screen.ScreenType;

public final class RuntimeRenderEvents implements RenderEvents {
    private final RuntimeLogger logger;
    private final HorizonEventBus<RuntimeScreenRenderEvent> renderBus = new HorizonEventBus<>();
    /**
     * Remembers the type:className keys already logged, so this per-frame path logs each kind of
     * screen once instead of on every frame.
     */
    private final Set<String> loggedScreens = ConcurrentHashMap.newKeySet();

    public RuntimeRenderEvents(RuntimeLogger logger) {
        this.logger = logger;
    }

    @Override
    public Subscription onScreenRender(ScreenRenderHandler handler) {
        return renderBus.subscribe(handler::onRender);
    }

    public void fireScreenRender(Object screen, Object graphics, int mouseX, int mouseY, float partialTick) {
        RuntimeScreenRef screenRef = RuntimeScreenRef.of(screen);
        if (screenRef.type() == ScreenType.NONE) {
            // Nothing is published while no screen is open.
            return;
        }

        if (screenRef.type() != ScreenType.UNKNOWN) {
            String key = screenRef.type() + ":" + screenRef.className();
            if (loggedScreens.add(key)) {
                logger.info("Render hook active: " + screenRef.type()
                    + " [" + screenRef.className() + "] " + screenRef.width() + "x" + screenRef.height());
            }
        }

        // The mouse position goes both into the event and into the draw context, so isMouseOver
        // and the event's coordinates agree.
        RuntimeScreenRenderEvent event = new RuntimeScreenRenderEvent(
            screenRef,
            new RuntimeDrawContext(graphics, mouseX, mouseY),
            mouseX,
            mouseY,
            partialTick
        );

        renderBus.publish(event, logger);
    }
}
