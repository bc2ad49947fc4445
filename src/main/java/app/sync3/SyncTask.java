/*
 * Contract for a sync task: run prepares its stores, processAll takes batches, and two counters
 * report results.
 */
package app.sync3;

import java.util.List;

import dataset.DatasetCommand;

public interface SyncTask {

    void run();

    int getLastCount();

    int getTotalCount();

    boolean processAll(List<DatasetCommand> commands);
}
