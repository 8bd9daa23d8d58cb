// Stand-in for the title screen of Minecraft 1.21.11 (obfuscated gsd), not the game's code: a plain screen of that name.
public class gsd extends gsb {
    public gsd(int width, int height) {
        super(width, height);
    }
}
