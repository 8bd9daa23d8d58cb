/*
 * Read-only event holding the screen, the draw context, the mouse position and the tick delta, all
 * exactly as passed to the constructor.
 */
package tr.com.evtetec.client.runtime;

import tr.com.evtetec.client.api.render.DrawContext;
import tr.com.evtetec.client.api.render.ScreenRenderEvent;
import tr.com.evtetec.client.api.screen.ScreenRef;

/** {@link ScreenRenderEvent} salt-okunur uygulamasi. */
public final class RuntimeScreenRenderEvent implements ScreenRenderEvent {
    private final ScreenRef screen;
    private final DrawContext draw;
    private final int mouseX;
    private final int mouseY;
    private final float tickDelta;

    /**
     * Stores the arguments unchanged with no null or range checks, so a null screen or draw
     * context is kept as is.
     */
    public RuntimeScreenRenderEvent(ScreenRef screen, DrawContext draw, int mouseX, int mouseY, float tickDelta) {
        this.screen = screen;
        this.draw = draw;
        this.mouseX = mouseX;
        this.mouseY = mouseY;
        this.tickDelta = tickDelta;
    }

    public ScreenRef screen() {
        return screen;
    }

    public DrawContext draw() {
        return draw;
    }

    public int mouseX() {
        return mouseX;
    }

    public int mouseY() {
        return mouseY;
    }

    public float tickDelta() {
        return tickDelta;
    }
}
