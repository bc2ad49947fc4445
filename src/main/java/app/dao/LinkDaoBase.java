/*
 * Abstract DAO type fixing BaseKeyboardDao's entity to SimpleIdLabelCodeRecord, with no members of
 * its own.
 */
package app.dao;

import app.data.model.SimpleIdLabelCodeRecord;
import app.db.base.BaseKeyboardDao;

public abstract class LinkDaoBase extends BaseKeyboardDao<SimpleIdLabelCodeRecord> {

}
