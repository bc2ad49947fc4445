package app.data;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * A local table whose rows can be observed.
 */
public interface EntitySource<T> {
    LiveData<List<T>> observeAll();
}
