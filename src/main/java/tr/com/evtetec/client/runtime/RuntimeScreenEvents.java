/*
 * Tracks the current screen and turns raw screen-change hook calls into close and open
 * notifications. The current reference starts as the one built from null. Each real change
 * replaces it, then publishes close for the previous screen and open for the next one, skipping
 * either side whose type is NONE.
 */
package tr.com.evtetec.client.runtime;

import java.util.concurrent.atomic.AtomicReference;

import tr.com.evtetec.client.api.event.Subscription;
import tr.com.evtetec.client.api.screen.ScreenCloseHandler;
import tr.com.evtetec.client.api.screen.ScreenEvents;
import tr.com.evtetec.client.api.screen.ScreenOpenHandler;
import tr.com.evtetec.client.api.screen.ScreenRef;
import tr.com.evtetec.client.api.screen.ScreenType;

public final class RuntimeScreenEvents implements ScreenEvents {
    private final RuntimeLogger logger;
    private final HorizonEventBus<ScreenRef> openBus = new HorizonEventBus<ScreenRef>();
    private final HorizonEventBus<ScreenRef> closeBus = new HorizonEventBus<ScreenRef>();
    /**
     * The starting value is RuntimeScreenRef.of(null), so currentScreen has a value before the
     * first change arrives.
     */
    private final AtomicReference<RuntimeScreenRef> current = new AtomicReference<>(RuntimeScreenRef.of(null));

    public RuntimeScreenEvents(RuntimeLogger logger) {
        this.logger = logger;
    }

    @Override
    public ScreenRef currentScreen() {
        return current.get();
    }

    @Override
    public Subscription onOpen(ScreenOpenHandler handler) {
        return openBus.subscribe(handler::onOpen);
    }

    @Override
    public Subscription onClose(ScreenCloseHandler handler) {
        return closeBus.subscribe(handler::onClose);
    }

    @Override
    public boolean isCurrent(ScreenType type) {
        return currentScreen().type() == type;
    }

    public void fireCurrentScreenChanged(Object rawScreen) {
        RuntimeScreenRef previous = current.get();
        RuntimeScreenRef next = RuntimeScreenRef.of(rawScreen);
        // The comparison uses identity of the raw object, so a repeated call with the same screen
        // instance changes nothing and fires no events.
        if (previous.raw() == next.raw()) {
            return;
        }

        // The new value is set before publishing, so close and open handlers that call
        // currentScreen already see the new screen.
        current.set(next);
        logger.info("Screen changed: " + previous.type() + " -> " + next.type()
            + " [" + next.className() + "] " + next.width() + "x" + next.height());

        // Close is published before open. When the previous ref has type NONE, only open fires;
        // when the next has type NONE, only close fires.
        if (previous.type() != ScreenType.NONE) {
            closeBus.publish(previous, logger);
        }
        if (next.type() != ScreenType.NONE) {
            openBus.publish(next, logger);
        }
    }
}
