/*
 * Stores a batch of parsed records and reports success or failure.
 */
package app.sync.parse;

import java.util.List;

import app.model6.OperationResult;
import app.model6.RemoteRecord;

public interface RecordSaver<T extends RemoteRecord> {
    OperationResult<Void> store(List<T> records);
}
