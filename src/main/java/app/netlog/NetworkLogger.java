package app.netlog;

import app.command.CommandExecutor;
import app.filelog.FileLog;
import app.model6.OperationResult;

/**
 * The diagnostics upload of the data screen: sends the text of the app's log file to the back
 * office under the device's log name (SaveLogData).
 */
public class NetworkLogger {

    private final String path;
    private final CommandExecutor sender;
    private final FileLog log;
    private String text;

    public NetworkLogger(String path, CommandExecutor sender, FileLog log) {
        this.path = path;
        this.sender = sender;
        this.log = log;
    }

    /**
     * Re-reads the log file, so the next report sends its current text.
     */
    public void reload() {
        text = log.read();
    }

    public OperationResult<Void> report() {
        if (text == null) {
            reload();
        }
        return sender.executeCommand(path, text);
    }
}
