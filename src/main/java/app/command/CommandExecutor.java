package app.command;

import app.model6.OperationResult;

/**
 * Sends a named command with its parameter text to the back office.
 */
public interface CommandExecutor {

    OperationResult<Void> executeCommand(String name, String parameters);
}
