/*
 * Counterpart to HorizonPayloadReader, writing the same four value kinds for a HorizonPayload.
 */
package tr.com.evtetec.client.api.network;

public interface HorizonPayloadWriter {
    void writeString(String value);

    void writeInt(int value);

    void writeBoolean(boolean value);

    void writeVarInt(int value);
}
