import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import tr.com.evtetec.client.api.module.HorizonContext;
import tr.com.evtetec.client.api.module.HorizonModule;
import tr.com.evtetec.client.runtime.HorizonRuntime;

/** The runtime starts once per JVM: every test goes through its static hooks as the game calls them. */
class HorizonRuntimeTest {
    @TempDir
    static Path home;

    @BeforeAll
    static void startAsTheGameDoes() {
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
            assertSame(HorizonRuntime.context(), ContextModule.context);
            String log = log();
            assertTrue(log.contains("Failed to load module"), log);
            assertTrue(log.contains("Loaded module: context-module"), log);
            assertTrue(log.contains("Module scan complete. Loaded: 1"), log);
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
