package app.store;

import java.util.List;

import app.dao.ProductDaoBase;
import app.data.model.StockDocument;
import mapper.ItemMapper;
import trading.Order;

/**
 * Stock document headers (sdoklady) of the branch.
 */
public class StockDocumentStore extends RecordStore<Order, StockDocument> {
    private final ProductDaoBase documentDao;

    public StockDocumentStore(ProductDaoBase dao, ItemMapper mapper) {
        super(dao, mapper);
        this.documentDao = dao;
    }

    public List<Order> getAll() {
        return mapper.toSourceList(documentDao.getAll());
    }

    public Order findByNumber(String number) {
        StockDocument document = documentDao.findByName(number);
        return document == null ? null : mapper.toSource(document);
    }

    public Order findById(long id) {
        StockDocument document = documentDao.findById(id);
        return document == null ? null : mapper.toSource(document);
    }

    public long insert(Order document) {
        return documentDao.insert(mapper.toTarget(document));
    }
}
