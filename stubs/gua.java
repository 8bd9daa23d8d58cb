// Stand-in for an inventory screen of Minecraft 1.21.11 (obfuscated gua), not the game's code: a plain screen of that name.
public class gua extends gsb {
    public gua(int width, int height) {
        super(width, height);
    }
}
