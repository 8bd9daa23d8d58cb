/*
 * Holds one click's screen, position and button, which never change, plus a consumed flag.
 * Handlers set that flag, and RuntimeInputEvents reads it after publishing.
 */
package tr.com.evtetec.client.runtime;

import tr.com.evtetec.client.api.input.MouseClickEvent;
import tr.com.evtetec.client.api.screen.ScreenRef;

public final class RuntimeMouseClickEvent implements MouseClickEvent {
    private final ScreenRef screen;
    private final int mouseX;
    private final int mouseY;
    private final int button;
    /**
     * Starts false and is never reset once consume() sets it, so a single consuming handler marks
     * the click consumed for the caller.
     */
    private boolean consumed;

    public RuntimeMouseClickEvent(ScreenRef screen, int mouseX, int mouseY, int button) {
        this.screen = screen;
        this.mouseX = mouseX;
        this.mouseY = mouseY;
        this.button = button;
    }

    @Override
    public ScreenRef screen() {
        return screen;
    }

    @Override
    public int mouseX() {
        return mouseX;
    }

    @Override
    public int mouseY() {
        return mouseY;
    }

    @Override
    public int button() {
        return button;
    }

    @Override
    public boolean isLeftButton() {
        // Button 0 is the left button; the -1 used for a button that could not be read is not.
        return button == 0;
    }

    @Override
    public boolean isInside(int x, int y, int width, int height) {
        // The same half-open test as in RuntimeDrawContext: with y=20 and height=10, mouseY 29 is
        // inside and 30 is not.
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    @Override
    public void consume() {
        consumed = true;
    }

    @Override
    public boolean consumed() {
        return consumed;
    }
}
