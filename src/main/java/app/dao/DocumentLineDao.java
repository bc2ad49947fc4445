/*
 * Abstract data access for StockLine: lists the lines of one document id, or fetches one line by
 * id.
 */
package app.dao;

import app.data.model.StockLine;
import app.db.base.BaseKeyboardDao;

import java.util.List;

public abstract class DocumentLineDao extends BaseKeyboardDao<StockLine> {
    public abstract List<StockLine> listByDocumentId(long documentId);

    public abstract StockLine findById(long id);
}
