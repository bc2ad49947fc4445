package app.filelog;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;

/**
 * Reads the end of the app's log file (network.log in the files directory), at most maxSize bytes.
 */
public class FileLog {

    private final File file;
    private final int maxSize;

    public FileLog(File folder, String name, int maxSize) {
        this.file = new File(folder, name);
        this.maxSize = maxSize;
    }

    public String read() {
        if (!file.exists()) {
            return "";
        }
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            long start = Math.max(0, in.length() - maxSize);
            byte[] bytes = new byte[(int) (in.length() - start)];
            in.seek(start);
            in.readFully(bytes);
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }
}
