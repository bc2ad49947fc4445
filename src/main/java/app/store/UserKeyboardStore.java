package app.store;

import app.dao.NamedRecordDao;
import app.data.model.LocationRecord;
import app.model6.LineItem;
import mapper.PartnerMapper;

/**
 * User keyboards (suzivklavesnice): grid size and PLU layout text of each keyboard page.
 */
public class UserKeyboardStore extends RecordStore<LineItem, LocationRecord> {
    private final NamedRecordDao keyboardDao;

    public UserKeyboardStore(NamedRecordDao dao, PartnerMapper mapper) {
        super(dao, mapper);
        this.keyboardDao = dao;
    }

    public LineItem findByName(String name) {
        LocationRecord record = keyboardDao.findByName(name);
        return record == null ? null : mapper.toSource(record);
    }
}
