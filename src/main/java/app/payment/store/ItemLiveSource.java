/*
 * Exposes service infos as observable live data by returning the entity source's observe-all
 * stream, so observers follow that source's updates.
 */
package app.payment.store;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.model6.ServiceInfo;
import app.services.ServiceInfoSource;
import app.data.EntitySource;

public class ItemLiveSource implements ServiceInfoSource {
    private final EntitySource<ServiceInfo> liveData;

    public ItemLiveSource(EntitySource<ServiceInfo> liveData) {
        this.liveData = liveData;
    }

    @Override
    public LiveData<List<ServiceInfo>> getServiceInfos() {
        return liveData.observeAll();
    }
}
