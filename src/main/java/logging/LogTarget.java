package logging;

/**
 * Where the app logs: the file network.log in the files directory, logcat, or java.util.logging.
 */
public enum LogTarget {
    FILE,
    LOGCAT,
    JAVA
}
