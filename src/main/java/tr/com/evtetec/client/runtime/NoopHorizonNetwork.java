/*
 * HorizonNetwork implementation that does nothing. Both sendToServer overloads discard their
 * arguments, and onMessage stores no handler and returns RuntimeSubscription.noop().
 */
package tr.com.evtetec.client.runtime;

import tr.com.evtetec.client.api.event.Subscription;
import tr.com.evtetec.client.api.network.HorizonNetwork;
import tr.com.evtetec.client.api.network.HorizonPayload;
import tr.com.evtetec.client.api.network.ServerMessageHandler;

public final class NoopHorizonNetwork implements HorizonNetwork {
    @Override
    public void sendToServer(String channel) {
    }

    @Override
    public void sendToServer(String channel, HorizonPayload payload) {
    }

    @Override
    public Subscription onMessage(String channel, ServerMessageHandler handler) {
        return RuntimeSubscription.noop();
    }
}
