package app.services;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.model6.ServiceInfo;

/** The lines (services) of the agenda, observed as they are downloaded. */
public interface ServiceInfoSource {
    LiveData<List<ServiceInfo>> getServiceInfos();
}
