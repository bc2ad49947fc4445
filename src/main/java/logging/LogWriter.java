package logging;

/**
 * Destination of the app's log lines (built by app.logging.LoggerFactory for the configured
 * LogTarget).
 */
public interface LogWriter {

    void verbose(String tag, String message);

    void debug(String tag, String message);

    void info(String tag, String message);

    void warning(String tag, String message);

    void error(String tag, String message);

    void logException(Throwable e);
}
