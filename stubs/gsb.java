// Stand-in for Minecraft 1.21.11's Screen (obfuscated gsb), not the game's code: only the width (o) and
// height (p) fields that RuntimeScreenRef reads.
public class gsb {
    protected int o;
    protected int p;

    public gsb(int width, int height) {
        this.o = width;
        this.p = height;
    }
}
