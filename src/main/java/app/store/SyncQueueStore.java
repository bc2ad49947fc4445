package app.store;

import java.util.List;

import app.dao.DocumentLineDao;
import app.dao.ProductDetailLookup;
import app.data.model.StockLine;
import mapper.OrderMapper;
import trading.Position;

/**
 * Positions (spohyby) of the open stock document, each read back with its price-list details.
 */
public class SyncQueueStore extends RecordStore<Position, StockLine> {
    private final DocumentLineDao lineDao;
    private final ProductDetailLookup details;

    public SyncQueueStore(DocumentLineDao dao, OrderMapper mapper, ProductDetailLookup details) {
        super(dao, mapper);
        this.lineDao = dao;
        this.details = details;
    }

    public List<Position> getByDocumentId(long documentId) {
        List<StockLine> lines = lineDao.listByDocumentId(documentId);
        for (StockLine line : lines) {
            line.setLocation(details.findDetail(line.getProductId()));
        }
        return mapper.toSourceList(lines);
    }

    public Position save(Position position) {
        StockLine line = mapper.toTarget(position);
        lineDao.update(line);
        line.setLocation(details.findDetail(line.getProductId()));
        return mapper.toSource(line);
    }

    public void insertAll(List<Position> positions) {
        dao.insertAll(mapper.toTargetList(positions));
    }

    public void clear() {
        dao.deleteAll();
    }
}
