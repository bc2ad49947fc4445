/*
 * Fetches the uzivatelia JSON from the server, hands it to UserSyncParser and returns the parser's
 * result. Cancellation is checked before the request and again before parsing.
 */
package app.task;

import org.json.JSONObject;

import app.sync3.UserSyncParser;
import service.BaseServiceException;
import service.ServerConfig;

public class UsersTask extends ConnectedTask {

    private UserSyncParser userUpdater;

    public UsersTask(ServerConfig serviceConfig, String stationId) {
        super(serviceConfig, stationId);
        this.userUpdater = new UserSyncParser();
    }

    @Override
    public Integer execute() throws BaseServiceException {
        checkCancelled();

        JSONObject response = getLoader().fetchJson("uzivatelia");
        checkCancelled();
        return userUpdater.parseUsers(response);
    }
}
