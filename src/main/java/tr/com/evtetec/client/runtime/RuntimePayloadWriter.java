/*
 * Appends each write in call order to one in-memory buffer: strings as a VarInt byte count then
 * their UTF-8 bytes, ints as four big-endian bytes, booleans as one byte, and size() gives the
 * bytes written so far.
 */
package tr.com.evtetec.client.runtime;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import tr.com.evtetec.client.api.network.HorizonPayloadWriter;

/** Oyunun kendi ag bicimiyle bir bayt tamponuna yazan {@link HorizonPayloadWriter}. */
public final class RuntimePayloadWriter implements HorizonPayloadWriter {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    @Override
    public void writeString(String value) {
        byte[] utf8 = value.getBytes(StandardCharsets.UTF_8);
        writeVarInt(utf8.length);
        bytes.writeBytes(utf8);
    }

    @Override
    public void writeInt(int value) {
        bytes.write(value >>> 24);
        bytes.write(value >>> 16);
        bytes.write(value >>> 8);
        bytes.write(value);
    }

    @Override
    public void writeBoolean(boolean value) {
        bytes.write(value ? 1 : 0);
    }

    @Override
    public void writeVarInt(int value) {
        // Seven bits per byte, high bit set while more follow: 300 becomes 0xAC then 0x02; the
        // unsigned shift ends the loop for negatives after five bytes.
        while ((value & ~0x7F) != 0) {
            bytes.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        bytes.write(value);
    }

    public int size() {
        return bytes.size();
    }
}
