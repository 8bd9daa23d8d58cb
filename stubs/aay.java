// Stand-in for Minecraft 1.21.11's packet type (obfuscated aay), not the game's code.
public interface aay {
}
