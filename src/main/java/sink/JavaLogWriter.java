package sink;

import java.util.logging.Level;
import java.util.logging.Logger;

import logging.LogWriter;

/**
 * LogWriter on java.util.logging.
 */
public class JavaLogWriter implements LogWriter {

    private final Logger logger = Logger.getLogger("valnevo");

    public JavaLogWriter(int maxSize) {
    }

    private void log(Level level, String tag, String message) {
        logger.log(level, tag + ": " + message);
    }

    @Override
    public void verbose(String tag, String message) {
        log(Level.FINER, tag, message);
    }

    @Override
    public void debug(String tag, String message) {
        log(Level.FINE, tag, message);
    }

    @Override
    public void info(String tag, String message) {
        log(Level.INFO, tag, message);
    }

    @Override
    public void warning(String tag, String message) {
        log(Level.WARNING, tag, message);
    }

    @Override
    public void error(String tag, String message) {
        log(Level.SEVERE, tag, message);
    }

    @Override
    public void logException(Throwable e) {
        logger.log(Level.SEVERE, String.valueOf(e.getMessage()), e);
    }
}
