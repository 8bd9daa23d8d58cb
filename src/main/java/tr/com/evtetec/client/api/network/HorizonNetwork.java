/*
 * Server channel messaging: send with or without a HorizonPayload, and subscribe handlers per
 * channel.
 */
package tr.com.evtetec.client.api.network;

import tr.com.evtetec.client.api.event.Subscription;

public interface HorizonNetwork {
    void sendToServer(String channel);

    void sendToServer(String channel, HorizonPayload payload);

    Subscription onMessage(String channel, ServerMessageHandler handler);
}
