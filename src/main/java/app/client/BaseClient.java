package app.client;

import android.text.TextUtils;

import app.network.request.BaseRequest;
import app.network.request.SecurityCodeRequest;
import app.network.rest.RestClient;
import app.network.rest.RestRequest;

import service.ApiException;
import service.ServerConfig;

import logging.LogWriter;

abstract class BaseClient {

    private RestClient service;
    private final String name;
    private final ServerConfig settings;
    private LogWriter cache;

    BaseClient(ServerConfig settings, String name, LogWriter cache) {
        this.name = name;
        this.settings = settings;
        this.cache = cache;
    }

    private RestClient obtainService() {
        if (service == null) {
            if (TextUtils.isEmpty(settings.getServerAddress())) {
                throw new ApiException(-10001, "Server address is not set.");
            }

            service = RestClient.Factory.createFromConfig(settings, cache);
        }

        return service;
    }

    protected <T> T execute(RestRequest<T> request) {
        return request.parse(obtainService().execute(request));
    }

    void checkDatabaseSelected() {
        if (getDatabase() == null) {
            throw new ApiException(-10002, "Server database is not chosen.");
        }
    }

    protected final String getDatabase() {
        return settings.getDatabase();
    }

    protected final String getName() {
        return name;
    }

    LogWriter getCache() {
        return cache;
    }

    protected final String queryString() {
        BaseRequest<String> request = new SecurityCodeRequest(getName(), getTimeout(), getCache());

        return request.parse(obtainService().execute(request));
    }

    final int getRetryCount() {
        return settings.getRetryCount();
    }

    final int getTimeout() {
        return settings.getTimeout();
    }

}
