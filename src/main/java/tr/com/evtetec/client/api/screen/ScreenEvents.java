/*
 * Reports the current ScreenRef, registers open and close handlers, and offers an isCurrent check
 * by ScreenType.
 */
package tr.com.evtetec.client.api.screen;

import tr.com.evtetec.client.api.event.Subscription;

public interface ScreenEvents {
    ScreenRef currentScreen();

    Subscription onOpen(ScreenOpenHandler handler);

    Subscription onClose(ScreenCloseHandler handler);

    boolean isCurrent(ScreenType type);
}
