/*
 * Declares the write and observe operations that a concrete DAO for IdentifiedItem subtypes must
 * supply, re-declaring the BaseDao ones as abstract.
 */
package app.db.base;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.layout.BaseDao;
import mc.IdentifiedItem;

public abstract class BaseKeyboardDao<T extends IdentifiedItem> implements BaseDao<T> {

  public abstract long insert(T monitorRecord);

  public abstract int update(T monitorRecord);

  @Override
  public abstract int deleteAll();

  @Override
  public abstract void insertAll(List<T> returnStockRecord);

  @Override
  public abstract LiveData<List<T>> getAllLive();
}
