/*
 * Abstract DAO for ItemRecord rows that adds a live, observable list of names and a lookup of one
 * record by name.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import app.data.model.ItemRecord;
import app.db.base.BaseKeyboardDao;

import java.util.List;

/**
 * DAO pre spravu operacii dotyku/klavesnice.
 */
public abstract class TouchOperationDao extends BaseKeyboardDao<ItemRecord> {

    public abstract LiveData<List<String>> observeNames();

    public abstract ItemRecord findByName(String name);
}
