package app.client;

import java.util.Map;

import app.network.request.GetDatabaseListRequest;
import app.network.request.GetDeviceParamRequest;
import app.network.request.RegisterDeviceRequest;

import service.ApiException;
import service.ServerConfig;

import logging.LogWriter;

import params.AppParams;

public class SessionClient extends BaseClient {

    public SessionClient(ServerConfig settings, String name, LogWriter logWriter) {
        super(settings, name, logWriter);
    }

    public Map<String, String> fetchPreferences() {
        return execute(new GetDatabaseListRequest(getName(), getTimeout(), queryString(), getCache()));
    }

    public AppParams fetchProfile() throws ApiException {
        checkDatabaseSelected();
        String queryString = queryString();
        request.BaseRequest baseRequest = new request.BaseRequest(getName(), queryString, getDatabase());

        return execute(new GetDeviceParamRequest(getTimeout(), baseRequest.toJson(), getCache()));
    }

    public void sendAck(String message) {
        checkDatabaseSelected();

        String str = queryString();

        execute(new RegisterDeviceRequest(getName(), getTimeout(), str, getDatabase(), message, getCache()));
    }

    public boolean hasSession() {
        return queryString() != null;
    }

}
