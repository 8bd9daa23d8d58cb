/*
 * Delivered to ServerMessageHandler; carries the channel name and a payload reader.
 */
package tr.com.evtetec.client.api.network;

public interface ServerMessageEvent {
    String channel();

    HorizonPayloadReader payload();
}
