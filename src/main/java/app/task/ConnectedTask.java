/*
 * Gives each networked task one RecordClient built from the server config and station id, plus the
 * LogWriter that client uses. Subclasses reuse that LogWriter for their own clients, so all of a
 * task's output shares one logger.
 */
package app.task;

import app.client.RecordClient;
import service.ServerConfig;
import logging.LogWriter;
import app.logging.LoggerProvider;

abstract class ConnectedTask extends CoreTask {

    private final LogWriter serializer;
    private RecordClient loader;

    ConnectedTask(ServerConfig serviceConfig, String stationId) {
        serializer = LoggerProvider.createLogger();
        loader = new RecordClient(serviceConfig, stationId, false, serializer);
    }

    RecordClient getLoader() {
        return loader;
    }

    public LogWriter getSerializer() {
        return serializer;
    }
}
