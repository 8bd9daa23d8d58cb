/*
 * Starts the runtime and drives its static hooks the way a game loop would: four screens in turn
 * are made current, rendered with the mouse at 427,250 and clicked there, the pause screen also at
 * 10,10; then the screen is cleared and four channel sends are made, the first with no connection
 * and the rest after one is attached.
 */
import java.util.List;

import tr.com.evtetec.client.runtime.HorizonRuntime;

/** The game's part, as the patched client does it, with the stand-in game of stubs/. */
public final class HorizonExample {
    public static void main(String[] args) {
        HorizonRuntime.start();

        gsb pause = new grx(854, 480);
        for (gsb screen : List.of(new gsd(854, 480), new gwb(854, 480), pause, new gua(854, 480))) {
            HorizonRuntime.onCurrentScreenChanged(screen);
            HorizonRuntime.onScreenRender(screen, new Object(), 427, 250, 0.5F);
            if (screen == pause) {
                click(screen, 10, 10);
            }
            click(screen, 427, 250);
        }
        HorizonRuntime.onCurrentScreenChanged(null);

        HorizonRuntime.sendToServer("horizon:hello");
        gfj.V().connect(new ServerConnection());
        HorizonRuntime.sendToServer("Horizon:Hello");
        HorizonRuntime.sendToServer("hello");
    }

    private static void click(gsb screen, double x, double y) {
        boolean consumed = HorizonRuntime.onMouseClick(screen, new MouseButtonEvent(x, y, 0));
        System.out.println("[Example game] left click at " + x + "," + y + " on " + screen.getClass().getName()
            + (consumed ? ": consumed" : ": passed to the screen"));
    }
}
