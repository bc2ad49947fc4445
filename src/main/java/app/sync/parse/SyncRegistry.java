/*
 * Keeps ItemSync handlers in a private Executor under keys built from a category's name and a
 * handler class. register passes key and handler to the executor. execute passes the key to the
 * executor and casts what comes back to the key's class.
 */
package app.sync.parse;

import app.model6.RemoteRecord;

import app.sync.request.DownloadCategory;

public class SyncRegistry {
    private final Executor executor = new Executor();

    <T extends RemoteRecord, R extends ItemSync<T>> ItemSync<T> execute(ProcessorKey<T, R> key) {
        return key.type.cast(executor.execute(key));
    }
    public <T extends RemoteRecord, R extends ItemSync<T>> void register(ProcessorKey<T, R> key, R handler) {
        executor.register(key, handler);
    }

    public static final class ProcessorKey<T extends RemoteRecord, R extends ItemSync<T>> extends Executor.Key<R> {
        public ProcessorKey(DownloadCategory name, Class<R> type) {
            super(name.toString(), type);
        }
    }
}
