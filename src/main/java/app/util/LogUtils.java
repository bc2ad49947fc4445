/*
 * Filters log messages by a static level and sends them to a pluggable writer, falling back to
 * Android's Log when no writer is set. Each public log method checks its own threshold: error at
 * 7, warning at 8, debug at 9 and verbose at 10. Debug and verbose messages longer than 4000
 * characters are split into 4000-character chunks before they are written.
 */
package app.util;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Arrays;

import logging.LogWriter;

public class LogUtils {

    private final static String TAG = "UTILS:AppLog";

    /**
     * Compared against fixed thresholds; at 0, the int default, each log method writes nothing.
     */
    private static int logLevel;
    private static LogWriter logWriter;

    public static void logDebug(String tag, @NonNull String msg) {
        if (logLevel >= 9) {
            if (msg.length() > 4000) {
                for (String loopMsg : splitMessage(msg))
                    writeDebug(tag, loopMsg);
            } else {
                writeDebug(tag, msg);
            }
        }
    }

    public static void logError(String tag, @NonNull String msg) {
        if (logLevel >= 7) {
            writeError(tag, msg);
        }
    }

    public static void logException(@NonNull Exception e) {
        if (logLevel >= 9) {
            // Only exceptions that have a message go through logError, with the stack trace
            // flattened by Arrays.toString; printStackTrace below runs either way.
            if (e.getMessage() != null)
                logError(TAG, e.getMessage() + "\n" + Arrays.toString(e.getStackTrace()));
            e.printStackTrace();
        }
    }

    public static void logVerbose(String tag, @NonNull String msg) {
        if (logLevel >= 10) {
            if (msg.length() > 4000) {
                for (String loopMsg : splitMessage(msg))
                    writeVerbose(tag, loopMsg);
            } else {
                writeVerbose(tag, msg);
            }
        }
    }

    public static void logWarning(String tag, @NonNull String msg) {
        if (logLevel >= 8) {
            writeWarning(tag, msg);
        }
    }

    private static void writeDebug(String tag, @NonNull String msg) {
        if (logWriter != null)
            logWriter.debug(tag, msg);
        else
            Log.d(tag, msg);
    }

    private static void writeError(String tag, @NonNull String msg) {
        if (logWriter != null)
            logWriter.error(tag, msg);
        else
            Log.e(tag, msg);
    }

    private static void writeWarning(String tag, @NonNull String msg) {
        if (logWriter != null)
            logWriter.warning(tag, msg);
        else
            Log.w(tag, msg);
    }

    private static void writeVerbose(String tag, @NonNull String msg) {
        if (logWriter != null)
            logWriter.verbose(tag, msg);
        else
            Log.v(tag, msg);
    }

    private static String[] splitMessage(@NonNull String msg) {
        final int maxLength = 4000;
        // Ceiling division: 9000 characters give (9000 + 3999) / 4000 = 3 chunks, covering 0–4000,
        // 4000–8000 and 8000–9000.
        int numChunks = (msg.length() + maxLength - 1) / maxLength;
        String[] chunks = new String[numChunks];

        for (int i = 0, offset = 0; i < numChunks; ++i, offset += maxLength) {
            chunks[i] = msg.substring(offset, Math.min(msg.length(), offset + maxLength));
        }

        return chunks;
    }

    public static void init() {
        try {
            sync();
        } catch (IOException e) {
            // A failed sync is only logged, so init never throws.
            Log.e(TAG, e.getMessage());
        }
    }

    public static void flush() {
    }

    private static void sync() throws IOException {
    }

    public static void setLogWriter(LogWriter logWriter) {
        // Replaces the writer for every later call; passing null brings back the Log fallback.
        LogUtils.logWriter = logWriter;
    }
}
