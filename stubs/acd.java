// Stand-in for Minecraft 1.21.11's custom payload type (obfuscated acd), not the game's code.
public interface acd {
}
