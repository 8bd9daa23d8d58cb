/*
 * Sends custom payload packets to the server by reflection. The channel is normalized first, and
 * an optional payload is written into a RuntimePayloadWriter. Then a packet listener, a resource
 * location, a payload object and a packet are obtained through looked-up classes, and the packet
 * is sent. The written bytes are only counted and reported; the packet is built from the channel
 * alone, so the info line always logs bytes=0. Failures are logged and the send abandoned, never
 * thrown. onMessage only logs and returns a no-op handle.
 */
package tr.com.evtetec.client.runtime;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Locale;

import tr.com.evtetec.client.api.event.Subscription;
import tr.com.evtetec.client.api.network.HorizonNetwork;
import tr.com.evtetec.client.api.network.HorizonPayload;
import tr.com.evtetec.client.api.network.ServerMessageHandler;

public final class RuntimeHorizonNetwork implements HorizonNetwork {
    private final RuntimeLogger logger;
    /**
     * Set by logReadyOnce so that the ready line is written at most once per instance.
     */
    private boolean readyLogged;

    public RuntimeHorizonNetwork(RuntimeLogger logger) {
        this.logger = logger;
    }

    @Override
    public void sendToServer(String channel) {
        // A null payload skips the write step entirely; the packet is still sent, built from the
        // channel alone.
        sendToServer(channel, null);
    }

    @Override
    public void sendToServer(String channel, HorizonPayload payload) {
        String safeChannel = normalizeChannel(channel);
        // Null means the channel was rejected; the warning shows the raw argument as passed.
        if (safeChannel == null) {
            logger.warn("Network send skipped: invalid channel '" + channel + "'");
            return;
        }

        RuntimePayloadWriter writer = new RuntimePayloadWriter();
        if (payload != null) {
            try {
                payload.write(writer);
            } catch (Throwable throwable) {
                // A payload whose write throws aborts the whole send, so nothing goes out for that
                // call.
                logger.error("Network payload writer failed for " + safeChannel, throwable);
                return;
            }
        }

        // The writer's bytes are only measured here; the packet built below takes the location
        // alone and never receives them.
        if (writer.size() > 0) {
            logger.warn("Network payload data prepared for " + safeChannel + " (" + writer.size()
                + " bytes), but patch104 sends safe empty custom payload only. Byte payload support comes next.");
        }

        try {
            Object listener = currentPacketListener();
            // A null listener means there is no active connection, which is logged as a skipped
            // send rather than as an error.
            if (listener == null) {
                logger.warn("Network send skipped: no active server connection for " + safeChannel);
                return;
            }

            // Each step needs the result of the one before it: the location feeds the payload
            // object, that feeds the packet, and the packet goes to the listener.
            Object location = createResourceLocation(safeChannel);
            Object discardedPayload = createDiscardedPayload(location);
            Object packet = createServerboundCustomPayloadPacket(discardedPayload);
            sendPacket(listener, packet);
            logger.info("Network sendToServer: " + safeChannel + " bytes=0");
        } catch (Throwable throwable) {
            // Any reflection failure, such as a missing class or method or an exception from an
            // invoked method, ends up here and is logged; the caller never sees it.
            logger.error("Network send failed: " + safeChannel, throwable);
        }
    }

    @Override
    public Subscription onMessage(String channel, ServerMessageHandler handler) {
        // The handler is never stored, so it is never called; the handle returned comes from
        // RuntimeSubscription.noop().
        logger.warn("Network onMessage is not active yet in patch104: " + channel);
        return RuntimeSubscription.noop();
    }

    public void logReadyOnce() {
        if (readyLogged) {
            return;
        }
        readyLogged = true;
        logger.info("Network adapter ready: sendToServer custom payload bridge active");
    }

    /**
     * Trims the channel and lowercases it with Locale.ROOT, then requires the first colon to be
     * neither the first nor the last character. ' Mod:Ping ' becomes 'mod:ping', while ':ping' and
     * 'mod:' return null. Only the first colon is checked, so 'a:b:c' passes.
     */
    private static String normalizeChannel(String channel) {
        if (channel == null) {
            return null;
        }
        String trimmed = channel.trim().toLowerCase(Locale.ROOT);
        if (trimmed.isEmpty()) {
            return null;
        }
        int split = trimmed.indexOf(':');
        if (split <= 0 || split == trimmed.length() - 1) {
            return null;
        }
        return trimmed;
    }

    /**
     * Loads class gfj, invokes its static no-arg method V, then invokes R on the result; a null
     * from V makes this return null.
     */
    private static Object currentPacketListener() throws Exception {
        Class<?> minecraftClass = Class.forName("gfj");
        Object minecraft = minecraftClass.getMethod("V").invoke(null);
        if (minecraft == null) {
            return null;
        }
        return minecraftClass.getMethod("R").invoke(minecraft);
    }

    /**
     * Invokes the static method a(String) on class amo with the normalized channel; anything it
     * throws reaches the catch in sendToServer.
     */
    private static Object createResourceLocation(String channel) throws Exception {
        Class<?> resourceLocationClass = Class.forName("amo");
        return resourceLocationClass.getMethod("a", String.class).invoke(null, channel);
    }

    /**
     * Builds an instance of class ace through its public constructor that takes one amo argument.
     */
    private static Object createDiscardedPayload(Object location) throws Exception {
        Class<?> resourceLocationClass = Class.forName("amo");
        Class<?> discardedPayloadClass = Class.forName("ace");
        Constructor<?> constructor = discardedPayloadClass.getConstructor(resourceLocationClass);
        return constructor.newInstance(location);
    }

    /**
     * The constructor is looked up by the declared parameter type acd, so the payload object
     * passed in must be assignable to acd.
     */
    private static Object createServerboundCustomPayloadPacket(Object payload) throws Exception {
        Class<?> payloadClass = Class.forName("acd");
        Class<?> packetClass = Class.forName("aby");
        Constructor<?> constructor = packetClass.getConstructor(payloadClass);
        return constructor.newInstance(payload);
    }

    /**
     * getMethod finds only public methods, inherited ones included, and this one is looked up with
     * parameter type aay; invoke fails if the packet is not an aay instance.
     */
    private static void sendPacket(Object listener, Object packet) throws Exception {
        Class<?> packetClass = Class.forName("aay");
        Method sendMethod = listener.getClass().getMethod("b", packetClass);
        sendMethod.invoke(listener, packet);
    }
}
