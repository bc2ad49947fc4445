package app.layout;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * Room DAO base of the stock-side tables: replace all rows and observe them.
 */
public interface BaseDao<T> {

    int deleteAll();

    void insertAll(List<T> items);

    LiveData<List<T>> getAllLive();
}
