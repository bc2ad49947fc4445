package app.repository;

import java.util.List;

import app.model6.ErrorCode;
import app.model6.OperationResult;
import app.model6.RemoteRecord;
import app.store.RecordStore;
import app.sync.parse.RecordSaver;

/**
 * Stores the downloaded rows of one table, replacing the rows stored before.
 */
public abstract class SavingRepository<T extends RemoteRecord> implements RecordSaver<T> {
    private final RecordStore<T, ?> store;

    protected SavingRepository(RecordStore<T, ?> store) {
        this.store = store;
    }

    @Override
    public OperationResult<Void> store(List<T> records) {
        try {
            store.replaceAll(records);
            return OperationResult.success(null);
        } catch (RuntimeException e) {
            return OperationResult.failure(ErrorCode.INTERNAL_ERROR, e.getMessage());
        }
    }
}
