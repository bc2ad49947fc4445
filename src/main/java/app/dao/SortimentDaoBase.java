/*
 * Abstract DAO type fixing BaseKeyboardDao's entity to IdLabelCodeRecord, with no members of its
 * own.
 */
package app.dao;

import app.data.model.IdLabelCodeRecord;
import app.db.base.BaseKeyboardDao;

public abstract class SortimentDaoBase extends BaseKeyboardDao<IdLabelCodeRecord> {

}
