// Stand-in for the pause screen of Minecraft 1.21.11 (obfuscated grx), not the game's code: a plain screen of that name.
public class grx extends gsb {
    public grx(int width, int height) {
        super(width, height);
    }
}
