/*
 * Generic publish/subscribe list. subscribe adds a consumer and returns a handle that removes it
 * again. publish calls every consumer in registration order, and a failure in one consumer does
 * not stop the others.
 */
package tr.com.evtetec.client.runtime;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import tr.com.evtetec.client.api.event.Subscription;

public final class HorizonEventBus<T> {
    /**
     * The copy-on-write list lets handlers subscribe or unsubscribe during publish; the running
     * loop keeps iterating the snapshot taken when it began.
     */
    private final List<Consumer<T>> handlers = new CopyOnWriteArrayList<>();

    public Subscription subscribe(Consumer<T> consumer) {
        handlers.add(consumer);
        // remove(consumer) drops one equal entry, so a consumer subscribed twice needs two
        // unsubscribes.
        return new RuntimeSubscription(() -> handlers.remove(consumer));
    }

    public void publish(T event, RuntimeLogger logger) {
        for (Consumer<T> handler : handlers) {
            try {
                handler.accept(event);
            } catch (Throwable throwable) {
                if (logger != null) {
                    logger.error("Event handler failed", throwable);
                }
            }
        }
    }

    public int size() {
        return handlers.size();
    }
}
