package sink;

import android.util.Log;

import logging.LogWriter;

/**
 * LogWriter on android.util.Log.
 */
public class LogcatLogWriter implements LogWriter {


    public LogcatLogWriter(int maxSize) {
    }

    @Override
    public void verbose(String tag, String message) {
        Log.v(tag, message);
    }

    @Override
    public void debug(String tag, String message) {
        Log.d(tag, message);
    }

    @Override
    public void info(String tag, String message) {
        Log.i(tag, message);
    }

    @Override
    public void warning(String tag, String message) {
        Log.w(tag, message);
    }

    @Override
    public void error(String tag, String message) {
        Log.e(tag, message);
    }

    @Override
    public void logException(Throwable e) {
        Log.e("LOG", String.valueOf(e.getMessage()), e);
    }
}
