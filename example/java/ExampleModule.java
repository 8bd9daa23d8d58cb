/*
 * Registers four listeners on load, all logging through one captured logger: screen opens and
 * closes are logged by title, each pause-screen render draws the entry's title at the button spot
 * and logs whether the mouse is over that area, and a left click inside it on a pause screen is
 * consumed and answered with a payload sent to the server. buttonX and buttonY recompute the area
 * from the screen's current size, so the drawn label and the hit test share one box for a given
 * screen size.
 */
import tr.com.evtetec.client.api.logging.HorizonLogger;
import tr.com.evtetec.client.api.module.HorizonContext;
import tr.com.evtetec.client.api.module.HorizonModule;
import tr.com.evtetec.client.api.screen.ScreenRef;
import tr.com.evtetec.client.api.screen.ScreenType;
import tr.com.evtetec.client.ui.HorizonButtonKind;
import tr.com.evtetec.client.ui.HorizonMenuEntry;
import tr.com.evtetec.client.ui.HorizonTheme;

/** Example module: logs screens and, on the pause screen, sends on a channel when its button is clicked. */
public final class ExampleModule implements HorizonModule {
    private static final HorizonMenuEntry PING = new HorizonMenuEntry("ping", "Ping the server",
        HorizonButtonKind.PRIMARY, HorizonTheme.WIDE_BUTTON_WIDTH, HorizonTheme.BUTTON_HEIGHT);

    @Override
    public String id() {
        return "example-module";
    }

    @Override
    public String version() {
        return "1.0.0";
    }

    @Override
    public void onLoad(HorizonContext context) {
        HorizonLogger logger = context.logger();
        context.screens().onOpen(screen -> logger.info("Example: opened " + screen.title()));
        context.screens().onClose(screen -> logger.info("Example: closed " + screen.title()));
        context.render().onScreenRender(event -> {
            if (event.screen().type() == ScreenType.PAUSE) {
                event.draw().drawText(PING.title(), buttonX(event.screen()), buttonY(event.screen()));
                logger.info("Example: drew '" + PING.title() + "', hovered: " + event.draw().isMouseOver(
                    buttonX(event.screen()), buttonY(event.screen()), PING.width(), PING.height()));
            }
        });
        context.input().onMouseClick(event -> {
            ScreenRef screen = event.screen();
            // If any of the three checks fails, the click passes untouched; the hit box is the
            // same one the render listener reports hovering for.
            if (screen.type() != ScreenType.PAUSE || !event.isLeftButton()
                || !event.isInside(buttonX(screen), buttonY(screen), PING.width(), PING.height())) {
                return;
            }
            // Consuming comes before the log and the send, and marks the click as handled for the
            // runtime's caller.
            event.consume();
            logger.info("Example: '" + PING.title() + "' clicked");
            context.network().sendToServer("horizon:" + PING.id(), writer -> {
                writer.writeString(PING.title());
                writer.writeVarInt(300);
            });
        });
    }

    private static int buttonX(ScreenRef screen) {
        return (screen.width() - PING.width()) / 2;
    }

    private static int buttonY(ScreenRef screen) {
        return screen.height() / 2;
    }
}
