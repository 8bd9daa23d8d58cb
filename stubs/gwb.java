// Stand-in for the options screen of Minecraft 1.21.11 (obfuscated gwb), not the game's code: a plain screen of that name.
public class gwb extends gsb {
    public gwb(int width, int height) {
        super(width, height);
    }
}
