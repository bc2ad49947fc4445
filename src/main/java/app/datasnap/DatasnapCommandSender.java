/*
 * Runs a named command with its parameter string by sending it once through the given
 * RequestSender. It reports success with no data, or turns a server error or protocol exception
 * into a failure result through ErrorMapper.
 */
package app.datasnap;

import app.command.CommandExecutor;
import app.model6.OperationResult;
import app.net.client.ProtocolException;
import app.net.client.RequestSender;
import app.net.client.ServerErrorException;
import app.net.command.NamedCommand;

public class DatasnapCommandSender implements CommandExecutor {

    private final RequestSender client;
    private final ErrorMapper errorMapper = new ErrorMapper();

    public DatasnapCommandSender(RequestSender client) {
        this.client = client;
    }

    @Override
    public OperationResult<Void> executeCommand(String name, String parameters) {
        try {
            client.send(new NamedCommand(name, parameters));
            // Reaching this line only means send returned without throwing; any reply content is
            // discarded.
            return OperationResult.success(null);
        }
        catch(ServerErrorException serverErr){
            return errorMapper.serverFailure(serverErr);
        }
        catch (ProtocolException ex) {
            return errorMapper.failure(ex);
        }
    }
}
