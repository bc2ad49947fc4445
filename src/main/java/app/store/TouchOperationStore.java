package app.store;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.dao.TouchOperationDao;
import app.data.model.ItemRecord;
import app.model6.OrderInfo;
import mapper.ContactMapper;

/**
 * Touch operations (sdotykoperacie): each names the keyboard it opens.
 */
public class TouchOperationStore extends RecordStore<OrderInfo, ItemRecord> {
    private final TouchOperationDao operationDao;

    public TouchOperationStore(TouchOperationDao dao, ContactMapper mapper) {
        super(dao, mapper);
        this.operationDao = dao;
    }

    public OrderInfo findByName(String name) {
        ItemRecord record = operationDao.findByName(name);
        return record == null ? null : mapper.toSource(record);
    }

    public LiveData<List<String>> observeNames() {
        return operationDao.observeNames();
    }
}
