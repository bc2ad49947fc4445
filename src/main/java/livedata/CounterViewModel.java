/*
 * Holds an integer counter for observers; each set value is delivered once because the backing
 * LiveData is a SingleLiveEvent.
 */
package livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class CounterViewModel extends BindableViewModel {

    private MutableLiveData<Integer> counter;

    private MutableLiveData<Integer> ensureCounter() {
        if (counter == null) {
            counter = new SingleLiveEvent<>();
        }
        return counter;
    }

    public LiveData<Integer> getCounter() {
        return ensureCounter();
    }

    /**
     * Uses setValue, so it must run on the main thread.
     */
    public void setCounter(int value) {
        ensureCounter().setValue(value);
    }
}
