/*
 * Turns raw mouse-click hook calls into RuntimeMouseClickEvent objects. A repeated call on the
 * same thread is ignored, and a click with no screen open is dropped. Position and button are read
 * by reflection, and the event is published to the subscribed handlers. The return value tells the
 * caller whether any handler consumed the click. Each pair of screen type and class is logged the
 * first time a click arrives on it.
 */
package tr.com.evtetec.client.runtime;

import java.lang.reflect.Method;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import tr.com.evtetec.client.api.event.Subscription;
import tr.com.evtetec.client.api.input.InputEvents;
import tr.com.evtetec.client.api.input.MouseClickHandler;
import tr.com.evtetec.client.api.screen.ScreenType;

public final class RuntimeInputEvents implements InputEvents {
    private final RuntimeLogger logger;
    private final HorizonEventBus<RuntimeMouseClickEvent> mouseClickBus = new HorizonEventBus<>();
    /**
     * Holds the type:className keys already logged; entries are never removed.
     */
    private final Set<String> loggedScreens = ConcurrentHashMap.newKeySet();
    /**
     * The last click seen on each thread, compared by identity, so a repeat delivery of the same
     * screen and event objects on that thread is ignored.
     */
    private final ThreadLocal<SeenMouseClick> lastMouseClick = new ThreadLocal<>();

    public RuntimeInputEvents(RuntimeLogger logger) {
        this.logger = logger;
    }

    @Override
    public Subscription onMouseClick(MouseClickHandler handler) {
        return mouseClickBus.subscribe(handler::onMouseClick);
    }

    public boolean fireMouseClick(Object screen, Object mouseEvent) {
        // The same click can reach this hook more than once; handle it only the first time.
        SeenMouseClick previous = lastMouseClick.get();
        // The check uses identity (==), not equals, so a new event object with the same values
        // still counts as a fresh click. Only the latest click is remembered, so the sequence A,
        // B, A handles all three.
        if (previous != null && previous.screen == screen && previous.mouseEvent == mouseEvent) {
            return false;
        }
        // The click is stored before the NONE check, so a click with no screen still blocks its
        // own duplicate.
        lastMouseClick.set(new SeenMouseClick(screen, mouseEvent));

        RuntimeScreenRef screenRef = RuntimeScreenRef.of(screen);
        if (screenRef.type() == ScreenType.NONE) {
            // Returning false tells the hook that nothing consumed the click.
            return false;
        }

        // Failed reads give 0.0, so a click whose position cannot be read is reported at 0,0;
        // Math.round turns 12.5 into 13.
        int mouseX = (int) Math.round(readDouble(mouseEvent, "u"));
        int mouseY = (int) Math.round(readDouble(mouseEvent, "v"));
        // -1 marks a button that could not be read, and isLeftButton treats it as not the left
        // button.
        int button = readInt(mouseEvent, "t");

        // Clicks on UNKNOWN screens are still published but never logged.
        if (screenRef.type() != ScreenType.UNKNOWN) {
            String key = screenRef.type() + ":" + screenRef.className();
            if (loggedScreens.add(key)) {
                logger.info("Input hook active: " + screenRef.type()
                    + " [" + screenRef.className() + "] " + screenRef.width() + "x" + screenRef.height());
            }
        }

        RuntimeMouseClickEvent event = new RuntimeMouseClickEvent(screenRef, mouseX, mouseY, button);
        mouseClickBus.publish(event, logger);
        // True only if some handler called consume(); the handlers after it still run, because
        // publish does not stop early.
        return event.consumed();
    }

    private static double readDouble(Object target, String methodName) {
        if (target == null) {
            return 0.0D;
        }
        try {
            // getDeclaredMethod searches only the event's own class, not its superclasses;
            // setAccessible allows non-public methods. A method declared higher up gives the
            // default value.
            Method method = target.getClass().getDeclaredMethod(methodName);
            method.setAccessible(true);
            Object value = method.invoke(target);
            return value instanceof Number ? ((Number) value).doubleValue() : 0.0D;
        } catch (Throwable ignored) {
            return 0.0D;
        }
    }

    private record SeenMouseClick(Object screen, Object mouseEvent) {
    }

    private static int readInt(Object target, String methodName) {
        if (target == null) {
            return -1;
        }
        try {
            Method method = target.getClass().getDeclaredMethod(methodName);
            method.setAccessible(true);
            Object value = method.invoke(target);
            return value instanceof Number ? ((Number) value).intValue() : -1;
        } catch (Throwable ignored) {
            return -1;
        }
    }
}
