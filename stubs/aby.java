// Stand-in for Minecraft 1.21.11's serverbound custom payload packet (obfuscated aby), not the game's code.
public record aby(acd payload) implements aay {
}
