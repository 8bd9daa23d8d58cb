// Stand-in for the Minecraft 1.21.11 client (obfuscated gfj), not the game's code: V() is the running game and
// R() its server connection, null while not connected.
public class gfj {
    private static final gfj GAME = new gfj();
    private ServerConnection connection;

    public static gfj V() {
        return GAME;
    }

    public ServerConnection R() {
        return connection;
    }

    public void connect(ServerConnection connection) {
        this.connection = connection;
    }
}
