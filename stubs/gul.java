// Stand-in for an inventory screen of Minecraft 1.21.11 (obfuscated gul), not the game's code: a plain screen of that name.
public class gul extends gsb {
    public gul(int width, int height) {
        super(width, height);
    }
}
