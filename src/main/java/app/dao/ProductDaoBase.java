/*
 * Abstract DAO for StockDocument on top of BaseKeyboardDao, adding a full listing, a single-string
 * lookup and an id lookup.
 */
package app.dao;

import app.data.model.StockDocument;
import app.db.base.BaseKeyboardDao;
import java.util.List;

public abstract class ProductDaoBase extends BaseKeyboardDao<StockDocument> {
    public abstract List<StockDocument> getAll();

    public abstract StockDocument findByName(String codeOrName);

    public abstract StockDocument findById(long id);
}
