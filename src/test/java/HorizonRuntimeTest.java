/*
 * Starts the runtime once for the whole class with user.home pointed at a temporary directory,
 * then checks each hook as the game calls it: nested tests subscribe through the runtime's
 * context, call the static hooks, unsubscribe, and assert on what their handlers received or on
 * the runtime log file. Because the runtime, its handlers and the log are shared across tests,
 * each test removes its subscriptions before asserting, and log checks use contains since the file
 * accumulates lines from every test.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import tr.com.evtetec.client.api.event.Subscription;
import tr.com.evtetec.client.api.input.MouseClickEvent;
import tr.com.evtetec.client.api.module.HorizonContext;
import tr.com.evtetec.client.api.module.HorizonModule;
import tr.com.evtetec.client.api.render.ScreenRenderEvent;
import tr.com.evtetec.client.api.screen.ScreenEvents;
import tr.com.evtetec.client.api.screen.ScreenType;
import tr.com.evtetec.client.runtime.HorizonRuntime;

/** The runtime starts once per JVM: every test goes through its static hooks as the game calls them. */
class HorizonRuntimeTest {
    @TempDir
    static Path home;

    @BeforeAll
    static void startAsTheGameDoes() {
        // Set before start() so the runtime's log is written under the temporary home that log()
        // reads from.
        System.setProperty("user.home", home.toString());
        HorizonRuntime.start();
    }

    static String log() throws IOException {
        return Files.readString(home.resolve(".horizon/logs/horizon-runtime-log.txt"));
    }

    @Nested
    class Start {
        @Test
        void loadsEveryListedModuleAndLogsTheOneThatFails() throws IOException {
            // The context handed to ContextModule.onLoad must be the very one the runtime exposes;
            // the log must show UnbuildableModule's constructor failure while the scan still
            // counts one loaded module.
            assertSame(HorizonRuntime.context(), ContextModule.context);
            String log = log();
            assertTrue(log.contains("Failed to load module"), log);
            assertTrue(log.contains("module cannot be built"), log);
            assertTrue(log.contains("Loaded module: context-module"), log);
            assertTrue(log.contains("Module scan complete. Loaded: 1"), log);
        }
    }

    @Nested
    class Screens {
        @Test
        void changeClosesTheOldScreenThenOpensTheNewOneOnce() {
            ScreenEvents screens = HorizonRuntime.context().screens();
            List<String> heard = new ArrayList<>();
            Subscription open = screens.onOpen(screen -> heard.add("open " + screen.type() + " " + screen.title()
                + " " + screen.width() + "x" + screen.height()));
            Subscription close = screens.onClose(screen -> heard.add("close " + screen.type()));
            gsb title = new gsd(320, 240);

            HorizonRuntime.onCurrentScreenChanged(title);
            // Repeating the same screen must not fire a second open.
            HorizonRuntime.onCurrentScreenChanged(title);
            HorizonRuntime.onCurrentScreenChanged(new grx(640, 480));
            assertTrue(screens.isCurrent(ScreenType.PAUSE));
            // Unsubscribing before clearing the screen keeps the final close of the pause screen
            // out of the list, so three entries are expected.
            open.unsubscribe();
            close.unsubscribe();
            HorizonRuntime.onCurrentScreenChanged(null);

            assertEquals(List.of("open TITLE Title Screen 320x240", "close TITLE", "open PAUSE Pause Screen 640x480"),
                heard);
            // With no screen the current reference reports NONE instead of being null.
            assertEquals(ScreenType.NONE, screens.currentScreen().type());
        }
    }

    @Nested
    class Render {
        @Test
        void renderReachesHandlersWithTheScreenMouseAndGraphicsButNotWithoutAScreen() {
            List<ScreenRenderEvent> events = new ArrayList<>();
            Subscription subscription = HorizonRuntime.context().render().onScreenRender(events::add);
            Object graphics = new Object();

            HorizonRuntime.onScreenRender(new gwb(400, 300), graphics, 10, 20, 0.5F);
            // A render with a null screen must reach no handler, so only one event is recorded.
            HorizonRuntime.onScreenRender(null, graphics, 10, 20, 0.5F);
            subscription.unsubscribe();

            assertEquals(1, events.size());
            ScreenRenderEvent event = events.get(0);
            assertEquals(ScreenType.OPTIONS, event.screen().type());
            assertEquals(400, event.screen().width());
            assertEquals(List.of(10, 20, 0.5F), List.of(event.mouseX(), event.mouseY(), event.tickDelta()));
            assertSame(graphics, event.draw().raw());
            // The 1 by 1 box at the mouse position counts as hovered, while a box starting one
            // pixel right of it does not.
            assertTrue(event.draw().isMouseOver(10, 20, 1, 1));
            assertFalse(event.draw().isMouseOver(11, 20, 5, 5));
        }
    }

    @Nested
    class Click {
        @Test
        void clickReachesHandlersOnceAndReturnsWhetherOneConsumedIt() throws IOException {
            List<MouseClickEvent> events = new ArrayList<>();
            // Registered first and throws on every click; the runtime must log the failure and
            // still call the next handler.
            Subscription failing = HorizonRuntime.context().input().onMouseClick(event -> {
                throw new IllegalStateException("handler broke");
            });
            Subscription consuming = HorizonRuntime.context().input().onMouseClick(event -> {
                events.add(event);
                if (event.isLeftButton()) {
                    event.consume();
                }
            });
            gsb pause = new grx(640, 480);
            // Fractional coordinates arrive as 11 and 20, so the runtime rounds rather than
            // truncates.
            MouseButtonEvent left = new MouseButtonEvent(10.6, 20.4, 0);

            assertTrue(HorizonRuntime.onMouseClick(pause, left));
            // Passing the very same event object again reaches no handler and reports false; with
            // the right button below, handlers see it but nothing consumes it, so the list ends
            // with two events.
            assertFalse(HorizonRuntime.onMouseClick(pause, left));
            assertFalse(HorizonRuntime.onMouseClick(pause, new MouseButtonEvent(10.6, 20.4, 1)));
            failing.unsubscribe();
            consuming.unsubscribe();

            assertEquals(2, events.size());
            assertEquals(List.of(11, 20, 0), List.of(events.get(0).mouseX(), events.get(0).mouseY(),
                events.get(0).button()));
            assertTrue(log().contains("Event handler failed"));
        }
    }

    @Nested
    class Send {
        @Test
        void sendPutsOnePacketOnTheConnectionWithTheLowerCasedChannel() throws IOException {
            ServerConnection connection = new ServerConnection();
            gfj.V().connect(connection);
            try {
                // The mixed-case channel reaches the connection lower-cased, while the channel
                // without a namespace and the one whose writer throws put nothing on it.
                HorizonRuntime.sendToServer("Horizon:Ping");
                HorizonRuntime.sendToServer("ping");
                HorizonRuntime.context().network().sendToServer("horizon:broken", writer -> {
                    throw new IllegalStateException("payload broke");
                });
            } finally {
                // Detaching in finally leaves no connection for the offline send and for later
                // tests even if a send throws.
                gfj.V().connect(null);
            }
            HorizonRuntime.sendToServer("horizon:offline");

            assertEquals(List.of("horizon:ping"), connection.channels);
            String log = log();
            assertTrue(log.contains("Network payload writer failed for horizon:broken"), log);
            assertTrue(log.contains("no active server connection for horizon:offline"), log);
        }

        @Test
        void payloadWriterCountsTheBytesOfTheGamesWireFormat() throws IOException {
            HorizonRuntime.context().network().sendToServer("horizon:bytes", writer -> {
                writer.writeVarInt(300);
                writer.writeString("\u015f");
                writer.writeInt(-1);
                writer.writeBoolean(true);
            });

            String log = log();
            // Ten bytes: two for VarInt 300, three for the string (one length byte and two UTF-8
            // bytes), four for the int and one for the boolean.
            assertTrue(log.contains("horizon:bytes (10 bytes)"), log);
        }
    }

    /**
     * Its constructor throws, so loading fails before onLoad is reached.
     */
    public static class UnbuildableModule extends FailingModule {
        public UnbuildableModule() {
            throw new IllegalStateException("module cannot be built");
        }
    }

    public static class FailingModule implements HorizonModule {
        public String id() {
            return "failing-module";
        }

        public String version() {
            return "1";
        }

        public void onLoad(HorizonContext context) {
            throw new IllegalStateException("module broke");
        }
    }

    public static class ContextModule implements HorizonModule {
        /**
         * Static so the test can read, after start, the context the runtime passed to onLoad.
         */
        static HorizonContext context;

        public String id() {
            return "context-module";
        }

        public String version() {
            return "1";
        }

        public void onLoad(HorizonContext context) {
            ContextModule.context = context;
        }
    }
}
