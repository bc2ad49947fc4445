/*
 * Lazily creates a SingleLiveEvent of progress events and exposes it as mutable so callers can
 * publish to it.
 */
package livedata;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ProgressViewModel extends ViewModel {

    private MutableLiveData<ProgressEvent> events;

    public MutableLiveData<ProgressEvent> getProgressEvents() {
        if (events == null) {
            events = new SingleLiveEvent<>();
        }
        return events;
    }
}
