/*
 * Publishes an OperationResult of Long as LiveData and accepts a selected id.
 */
package viewmodel3;

import androidx.lifecycle.LiveData;

import app.model6.OperationResult;

public interface SelectionSource {

    LiveData<OperationResult<Long>> getItems();

    void select(long id);

}
