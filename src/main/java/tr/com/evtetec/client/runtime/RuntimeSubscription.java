/*
 * Wraps a removal action so that it runs at most once: the flag starts true, and only the
 * unsubscribe() call that switches it to false runs the action, even when several threads call at
 * once. noop() returns one shared subscription that is already inactive and whose unsubscribe does
 * nothing.
 */
package tr.com.evtetec.client.runtime;

import java.util.concurrent.atomic.AtomicBoolean;

import tr.com.evtetec.client.api.event.Subscription;

/** Ilk unsubscribe cagrisinda eylemini bir kez calistiran abonelik. */
public final class RuntimeSubscription implements Subscription {
    private static final Subscription NOOP = new Subscription() {
        @Override
        public void unsubscribe() {
            // no-op
        }

        @Override
        public boolean active() {
            return false;
        }
    };

    private final AtomicBoolean active = new AtomicBoolean(true);
    private final Runnable unsubscribeAction;

    public RuntimeSubscription(Runnable unsubscribeAction) {
        // A null action becomes an empty lambda, so unsubscribe needs no null check.
        this.unsubscribeAction = unsubscribeAction == null ? () -> {
        } : unsubscribeAction;
    }

    public static Subscription noop() {
        return NOOP;
    }

    public void unsubscribe() {
        if (active.compareAndSet(true, false)) {
            unsubscribeAction.run();
        }
    }

    public boolean active() {
        return active.get();
    }
}
