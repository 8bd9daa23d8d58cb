/*
 * Returned by each handler registration here; offers unsubscribe and an active check.
 */
package tr.com.evtetec.client.api.event;

public interface Subscription {
    void unsubscribe();

    boolean active();
}
