/*
 * Routes a download request to the processor held in the registry for its category. download picks
 * a class for each category, and run builds a registry key from that category and class. It then
 * gets the ItemSync for the key and runs its load-then-store batch, returning the store's result.
 */
package app.sync.parse;

import app.loaders.GroupLoader;
import app.loaders.InvoiceLoader;
import app.loaders.OrderLoader;
import app.loaders.PaymentLoader;
import app.loaders.RowLoader;

import app.model6.OperationResult;
import app.model6.RemoteRecord;

import app.sync.request.DownloadCategory;
import app.sync.request.DownloadRequest;
import app.sync.request.Downloader;

/**
 * When this downloader is invoked, it launches the processor
 * that parses the response and stores the records.
 *
 * 1. Decide which processor to run
 * 2. Get the processor (composed of load and store parts)
 * 3. Execute the processor
 */
public class DownloadDispatcher implements Downloader {

    private final SyncRegistry registry;

    public DownloadDispatcher(SyncRegistry registry) {
        this.registry = registry;
    }

    private <T extends RemoteRecord, R extends ItemSync<T>> OperationResult<Void> run(
            DownloadCategory category, DownloadRequest request, Class<R> type) {
        SyncRegistry.ProcessorKey<T, R> key = new SyncRegistry.ProcessorKey<T, R>(category, type);
        // The registry casts the handler it gets back with the key's class before returning it.
        ItemSync<T> processor = registry.execute(key);
        return processor.syncBatch(request);
    }

    @Override
    public OperationResult<Void> download(DownloadCategory category, DownloadRequest request) {
        // A raw Class lets one variable hold each loader class; run then uses it as the ItemSync
        // type of the key.
        final Class recordType;
        switch (category) {
            case STOCK_DOCUMENT: {
                recordType = InvoiceLoader.class;
                break;
            }
            case LINE: {
                recordType = GroupLoader.class;
                break;
            }
            case TOUCH_OPERATIONS: {
                recordType = OrderLoader.class;
                break;
            }
            case ASSORTMENT: {
                recordType = RowLoader.class;
                break;
            }
            case USER_KEYBOARD: {
                recordType = PaymentLoader.class;
                break;
            }
            // Any category not listed, such as STOCK_DOCUMENT_ITEMS, has no processor class and
            // aborts with AssertionError instead of returning a failure result.
            default: {
                throw new AssertionError("Failed to map unknown download category (" + category + ") to processing class.");
            }
        }
        return run(category, request, recordType);
    }
}
