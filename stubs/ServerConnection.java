// Stand-in for the Minecraft 1.21.11 client's server connection, not the game's code and no server: b(aay)
// takes each packet, keeps the channel it carries and prints it.
import java.util.ArrayList;
import java.util.List;

public class ServerConnection {
    public final List<String> channels = new ArrayList<>();

    public void b(aay packet) {
        String channel = ((ace) ((aby) packet).payload()).channel().id();
        channels.add(channel);
        System.out.println("[ServerConnection] custom payload packet on " + channel);
    }
}
