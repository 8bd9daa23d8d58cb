// Stand-in for Minecraft 1.21.11's identifier (obfuscated amo), not the game's code: a(String) makes one.
public record amo(String id) {
    public static amo a(String id) {
        return new amo(id);
    }
}
