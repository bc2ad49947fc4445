package sink;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import logging.LogWriter;

/**
 * LogWriter appending to a file in the given folder. maxSize is in megabytes: a longer file is
 * started anew.
 */
public class FileLogWriter implements LogWriter {

    private final long maxBytes;
    private final File file;

    public FileLogWriter(int maxSize, String fileName, File folder) {
        this.maxBytes = maxSize * 1024L * 1024L;
        this.file = new File(folder, fileName);
    }

    private synchronized void write(String level, String tag, String message) {
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        boolean append = file.length() < maxBytes;
        try (FileWriter writer = new FileWriter(file, append)) {
            writer.write(time + " " + level + "/" + tag + ": " + message + "\n");
        } catch (IOException e) {
            // logging must never break the caller
        }
    }

    @Override
    public void verbose(String tag, String message) {
        write("V", tag, message);
    }

    @Override
    public void debug(String tag, String message) {
        write("D", tag, message);
    }

    @Override
    public void info(String tag, String message) {
        write("I", tag, message);
    }

    @Override
    public void warning(String tag, String message) {
        write("W", tag, message);
    }

    @Override
    public void error(String tag, String message) {
        write("E", tag, message);
    }

    @Override
    public void logException(Throwable e) {
        StringWriter trace = new StringWriter();
        e.printStackTrace(new PrintWriter(trace));
        write("E", "EXCEPTION", trace.toString());
    }
}
