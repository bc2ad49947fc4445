package app.repository;

import app.model6.LineItem;
import app.store.UserKeyboardStore;

public class UserKeyboardRepository extends SavingRepository<LineItem> {
    private final UserKeyboardStore store;

    public UserKeyboardRepository(UserKeyboardStore store) {
        super(store);
        this.store = store;
    }

    public LineItem findByName(String name) {
        return store.findByName(name);
    }
}
