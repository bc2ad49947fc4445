package app.store;

import app.dao.SortimentDaoBase;
import app.data.model.IdLabelCodeRecord;
import app.model6.BranchInfo;
import mapper.DocumentMapper;

/**
 * Assortments (ssortimenty).
 */
public class AssortmentStore extends RecordStore<BranchInfo, IdLabelCodeRecord> {

    public AssortmentStore(SortimentDaoBase dao, DocumentMapper mapper) {
        super(dao, mapper);
    }
}
