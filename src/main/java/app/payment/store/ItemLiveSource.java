package app.payment.store;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.model6.ServiceInfo;
import app.services.ServiceInfoSource;
import app.store.LiveTable;

/**
 * Hands out the table's LiveData of all rows, with no filtering here.
 */
public class ItemLiveSource implements ServiceInfoSource {
    private final LiveTable<ServiceInfo> liveData;

    public ItemLiveSource(LiveTable<ServiceInfo> liveData) {
        this.liveData = liveData;
    }

    @Override
    public LiveData<List<ServiceInfo>> getServiceInfos() {
        return liveData.observeAll();
    }
}
