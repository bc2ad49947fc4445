package app.repository;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.model6.OrderInfo;
import app.store.TouchOperationStore;

public class TouchOperationRepository extends SavingRepository<OrderInfo> {
    private final TouchOperationStore store;

    public TouchOperationRepository(TouchOperationStore store) {
        super(store);
        this.store = store;
    }

    public OrderInfo findByName(String name) {
        return store.findByName(name);
    }

    public LiveData<List<String>> observeNames() {
        return store.observeNames();
    }
}
