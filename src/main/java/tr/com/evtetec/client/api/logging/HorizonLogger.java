/*
 * Logging interface handed to modules via HorizonContext.logger, with three severity levels.
 */
package tr.com.evtetec.client.api.logging;

public interface HorizonLogger {
    void info(String message);

    void warn(String message);

    void error(String message);

    void error(String message, Throwable error);
}
