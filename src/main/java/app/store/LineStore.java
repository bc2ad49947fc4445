package app.store;

import app.dao.LinkDaoBase;
import app.data.model.SimpleIdLabelCodeRecord;
import app.model6.ServiceInfo;
import mapper.StatusMapper;

/**
 * Delivery lines (slinky).
 */
public class LineStore extends RecordStore<ServiceInfo, SimpleIdLabelCodeRecord> {

    public LineStore(LinkDaoBase dao, StatusMapper mapper) {
        super(dao, mapper);
    }
}
