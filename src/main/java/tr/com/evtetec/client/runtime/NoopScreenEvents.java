/*
 * ScreenEvents implementation that always reports that no screen is open. currentScreen returns
 * one fixed reference of type NONE. Open and close handlers are never stored, so they are never
 * called, and isCurrent checks against that fixed reference.
 */
package tr.com.evtetec.client.runtime;

import tr.com.evtetec.client.api.event.Subscription;
import tr.com.evtetec.client.api.screen.ScreenCloseHandler;
import tr.com.evtetec.client.api.screen.ScreenEvents;
import tr.com.evtetec.client.api.screen.ScreenOpenHandler;
import tr.com.evtetec.client.api.screen.ScreenRef;
import tr.com.evtetec.client.api.screen.ScreenType;

public final class NoopScreenEvents implements ScreenEvents {
    /**
     * Fixed placeholder with an empty title and zero width and height, shared by every call to
     * currentScreen.
     */
    private static final ScreenRef NONE = new ScreenRef() {
        @Override
        public ScreenType type() {
            return ScreenType.NONE;
        }

        @Override
        public String title() {
            return "";
        }

        @Override
        public int width() {
            return 0;
        }

        @Override
        public int height() {
            return 0;
        }
    };

    @Override
    public ScreenRef currentScreen() {
        return NONE;
    }

    @Override
    public Subscription onOpen(ScreenOpenHandler handler) {
        return RuntimeSubscription.noop();
    }

    @Override
    public Subscription onClose(ScreenCloseHandler handler) {
        return RuntimeSubscription.noop();
    }

    @Override
    public boolean isCurrent(ScreenType type) {
        // Since currentScreen is always NONE, this returns true only when ScreenType.NONE is
        // passed.
        return currentScreen().type() == type;
    }
}
