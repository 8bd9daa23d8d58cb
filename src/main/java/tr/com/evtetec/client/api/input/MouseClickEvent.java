/*
 * Click data passed to MouseClickHandler: screen, cursor position and button, plus a rectangle
 * hit-test and a consume flag.
 */
package tr.com.evtetec.client.api.input;

import tr.com.evtetec.client.api.screen.ScreenRef;

public interface MouseClickEvent {
    ScreenRef screen();

    int mouseX();

    int mouseY();

    int button();

    boolean isLeftButton();

    boolean isInside(int x, int y, int width, int height);

    void consume();

    boolean consumed();
}
