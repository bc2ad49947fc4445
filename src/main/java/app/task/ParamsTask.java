/*
 * Fetches the application parameter profile through a SessionClient that shares this task's
 * logger, stores it as the current settings snapshot and returns null. An ApiException from the
 * fetch propagates, and nothing is stored.
 */
package app.task;

import service.ApiException;
import service.ServerConfig;
import app.client.SessionClient;
import app.util.LogUtils;
import params.AppParams;
import sk.belvifen.valnevo.MKValnevoApplication;

public class ParamsTask extends ConnectedTask {

    private final SessionClient loader2;

    public ParamsTask(ServerConfig serviceConfig, String stationId) {
        super(serviceConfig, stationId);
        loader2 = new SessionClient(serviceConfig, stationId, getSerializer());
    }

    @Override
    public Object execute() throws ApiException {
        AppParams response = loader2.fetchProfile();
        LogUtils.logDebug("TASK:GetParamTask", "Storing data: params");
        MKValnevoApplication.getComponent().getAcsSettings().storeSnapshot(response);
        return null;
    }
}
