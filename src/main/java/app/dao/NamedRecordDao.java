/*
 * Abstract DAO over LocationRecord rows that adds a lookup of one record by name.
 */
package app.dao;

import app.data.model.LocationRecord;
import app.db.base.BaseKeyboardDao;

public abstract class NamedRecordDao extends BaseKeyboardDao<LocationRecord> {

    public abstract LocationRecord findByName(String name);
}
