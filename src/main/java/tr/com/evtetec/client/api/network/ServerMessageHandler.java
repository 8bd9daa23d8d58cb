/*
 * Callback registered per channel via HorizonNetwork.onMessage, taking a ServerMessageEvent.
 */
package tr.com.evtetec.client.api.network;

@FunctionalInterface
public interface ServerMessageHandler {
    void onMessage(ServerMessageEvent event);
}
