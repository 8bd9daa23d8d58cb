// Stand-in for Minecraft 1.21.11's discarded payload (obfuscated ace), not the game's code: a payload that
// carries only its channel.
public record ace(amo channel) implements acd {
}
