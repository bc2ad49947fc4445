/*
 * Exposes an item paired with a Boolean as LiveData, and maps an item to a ResultKind.
 */
package viewmodel3;

import androidx.lifecycle.LiveData;

import kotlin.Pair;
import app.model5.ResultKind;

public interface ItemStateSource<T> {

    LiveData<Pair<T, Boolean>> getState();

    ResultKind toItemState(T item);

}
