package app.repository;

import app.model6.BranchInfo;
import app.store.AssortmentStore;

public class AssortmentRepository extends SavingRepository<BranchInfo> {

    public AssortmentRepository(AssortmentStore store) {
        super(store);
    }
}
