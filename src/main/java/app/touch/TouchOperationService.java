package app.touch;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.repository.TouchOperationRepository;

/**
 * The downloaded touch operations, by name (grid keyboard settings).
 */
public class TouchOperationService {
    private final TouchOperationRepository repository;

    public TouchOperationService(TouchOperationRepository repository) {
        this.repository = repository;
    }

    public LiveData<List<String>> getOperations() {
        return repository.observeNames();
    }
}
