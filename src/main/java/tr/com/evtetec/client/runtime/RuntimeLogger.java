/*
 * Writes each message to standard output, and also appends it with a timestamp, plus any stack
 * trace, to a per-user log file. The file path is fixed when the logger is constructed. An
 * IOException while appending is ignored, so a failed file write does not reach the caller.
 */
package tr.com.evtetec.client.runtime;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.time.LocalDateTime;

import tr.com.evtetec.client.api.logging.HorizonLogger;

public final class RuntimeLogger implements HorizonLogger {
    private final String name;
    private final Path logFile;

    public RuntimeLogger(String name) {
        this.name = name;
        this.logFile = resolveLogFile();
    }

    @Override
    public void info(String message) {
        write("INFO", message, null);
    }

    @Override
    public void warn(String message) {
        write("WARN", message, null);
    }

    @Override
    public void error(String message) {
        write("ERROR", message, null);
    }

    @Override
    public void error(String message, Throwable throwable) {
        write("ERROR", message, throwable);
    }

    private void write(String level, String message, Throwable throwable) {
        // The console line has no timestamp; only the copy written to the file is prefixed with
        // LocalDateTime.now().
        String line = "[" + name + "] " + level + " " + message;
        System.out.println(line);

        StringBuilder text = new StringBuilder();
        text.append(LocalDateTime.now()).append(' ').append(line).append(System.lineSeparator());
        if (throwable != null) {
            StringWriter stringWriter = new StringWriter();
            throwable.printStackTrace(new PrintWriter(stringWriter));
            text.append(stringWriter).append(System.lineSeparator());
        }

        try {
            // The logs directory is created on every write, so a deleted folder is recreated; the
            // getParent check covers a path with no parent.
            if (logFile.getParent() != null) {
                Files.createDirectories(logFile.getParent());
            }
            // CREATE together with APPEND creates the file if it is missing and otherwise adds to
            // its end; each call opens and closes the file again.
            Files.writeString(logFile, text.toString(), StandardCharsets.UTF_8,
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException ignored) {
        }
    }

    /**
     * Uses APPDATA when it is set and not blank; otherwise user.home, and if that is unset, the
     * working directory. In each case the file is .horizon/logs/horizon-runtime-log.txt under that
     * folder.
     */
    private static Path resolveLogFile() {
        String appData = System.getenv("APPDATA");
        if (appData != null && !appData.isBlank()) {
            return Path.of(appData, ".horizon", "logs", "horizon-runtime-log.txt");
        }
        return Path.of(System.getProperty("user.home", "."), ".horizon", "logs", "horizon-runtime-log.txt");
    }
}
