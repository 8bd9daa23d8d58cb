/*
 * Reads string, int, boolean and varint values from a ServerMessageEvent payload.
 */
package tr.com.evtetec.client.api.network;

public interface HorizonPayloadReader {
    String readString();

    int readInt();

    boolean readBoolean();

    int readVarInt();
}
