/*
 * Drawing surface returned by ScreenRenderEvent.draw: textures, icons, text and tooltips at given
 * coordinates, a mouse-over rectangle test, and raw access to the underlying object.
 */
package tr.com.evtetec.client.api.render;

import tr.com.evtetec.client.api.resource.TextureRef;

public interface DrawContext {
    Object raw();

    void drawTexture(TextureRef texture, int x, int y, int width, int height);

    void drawIcon(TextureRef icon, int x, int y, int size);

    void drawText(String text, int x, int y);

    void drawTooltip(String text, int mouseX, int mouseY);

    boolean isMouseOver(int x, int y, int width, int height);
}
