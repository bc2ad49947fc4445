/*
 * Runs one download batch in two steps: the loader parses the request's rows into records, then
 * the saver stores those records and its result is returned. The load's error list is not passed
 * on here.
 */
package app.sync.parse;

import app.model6.LoadResult;
import app.model6.OperationResult;
import app.model6.RemoteRecord;

import app.sync.request.DownloadRequest;

public class ItemSync<T extends RemoteRecord> {

    private final RecordLoader<T> parser;
    private final RecordSaver<T> saver;

    public ItemSync(RecordLoader<T> loader, RecordSaver<T> saver) {
        this.parser = loader;
        this.saver = saver;
    }

    OperationResult<Void> syncBatch(DownloadRequest requred) {
        LoadResult<T> result = parser.load(requred);
        return saver.store(result.getRecords());
    }
}
