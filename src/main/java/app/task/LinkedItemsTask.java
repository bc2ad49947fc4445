/*
 * Downloads the POPIS and LINKA columns of the slinky table through QueryTask into a LinkSyncTask.
 * The single spec must be a MainQuerySpec, and forceRefresh goes to both the sync task and that
 * spec.
 */
package app.task;

import app.sync3.LinkSyncTask;
import service.ServerConfig;
import query.MainQuerySpec;
import query.QuerySpec;

public class LinkedItemsTask extends QueryTask {

    private static final String[] LINKED_COLUMNS = {"slinky.POPIS", "slinky.LINKA"};
    private boolean forceRefresh = false;

    public LinkedItemsTask(ServerConfig serviceConfig, String stationId, boolean forceRefresh) {
        super(serviceConfig, stationId, new LinkSyncTask(forceRefresh));
        this.forceRefresh = forceRefresh;
    }

    @Override
    protected QuerySpec[] buildQuerySpecs() {
        return new QuerySpec[]{
                new MainQuerySpec("slinky", LINKED_COLUMNS, null, null, false, forceRefresh, 0,0),
        };
    }
}
