package app.repository;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.data.EntitySource;
import app.model6.ServiceInfo;
import app.store.LineStore;

public class LineRepository extends SavingRepository<ServiceInfo> implements EntitySource<ServiceInfo> {

    private final LineStore store;

    public LineRepository(LineStore store) {
        super(store);
        this.store = store;
    }

    @Override
    public LiveData<List<ServiceInfo>> observeAll() {
        return store.observeAll();
    }
}
