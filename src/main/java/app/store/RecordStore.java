package app.store;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import java.util.List;

import app.db.base.BaseKeyboardDao;
import app.mapping.AbstractMapper;
import mc.IdentifiedItem;

/**
 * One downloaded table of the branch database: a download replaces all its rows.
 */
public abstract class RecordStore<M, B extends IdentifiedItem> {
    protected final BaseKeyboardDao<B> dao;
    protected final AbstractMapper<M, B> mapper;

    protected RecordStore(BaseKeyboardDao<B> dao, AbstractMapper<M, B> mapper) {
        this.dao = dao;
        this.mapper = mapper;
    }

    public LiveData<List<M>> observeAll() {
        return Transformations.map(dao.getAllLive(), mapper::toSourceList);
    }

    public void replaceAll(List<M> records) {
        dao.deleteAll();
        dao.insertAll(mapper.toTargetList(records));
    }
}
