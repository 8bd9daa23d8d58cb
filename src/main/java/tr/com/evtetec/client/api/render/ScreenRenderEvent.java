/*
 * Data passed to ScreenRenderHandler: screen, DrawContext, mouse position and tick delta.
 */
package tr.com.evtetec.client.api.render;

import tr.com.evtetec.client.api.screen.ScreenRef;

public interface ScreenRenderEvent {
    ScreenRef screen();

    DrawContext draw();

    int mouseX();

    int mouseY();

    float tickDelta();
}
