/*
 * Wraps a raw graphics object together with the mouse position captured for one render call.
 * drawIcon forwards to drawTexture with equal width and height, and isMouseOver hit-tests against
 * the stored position.
 */
package tr.com.evtetec.client.runtime;

import tr.com.evtetec.client.api.render.DrawContext;
import tr.com.evtetec.client.api.resource.TextureRef;

public final class RuntimeDrawContext implements DrawContext {
    private final Object raw;
    private final int mouseX;
    private final int mouseY;

    public RuntimeDrawContext(Object raw, int mouseX, int mouseY) {
        this.raw = raw;
        this.mouseX = mouseX;
        this.mouseY = mouseY;
    }

    @Override
    public Object raw() {
        return raw;
    }

    @Override
    public void drawTexture(TextureRef texture, int x, int y, int width, int height) {
    }

    @Override
    public void drawIcon(TextureRef texture, int x, int y, int size) {
        drawTexture(texture, x, y, size, size);
    }

    @Override
    public void drawText(String text, int x, int y) {
    }

    @Override
    public void drawTooltip(String text, int x, int y) {
    }

    @Override
    public boolean isMouseOver(int x, int y, int width, int height) {
        // The rectangle is half-open: the left and top edges count as inside, the right and bottom
        // edges do not. With x=10 and width=5, mouseX 14 is inside and 15 is outside.
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }
}
