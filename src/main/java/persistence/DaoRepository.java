package persistence;

import core.Repository;

/**
 * Repository of domain type D over a DAO of entity type E; the mapper converts D to E for the
 * subclass's inserts.
 */
public abstract class DaoRepository<D, E> implements Repository<D> {
    private final EntityDao<E> dao;
    protected final Object mapper;

    protected DaoRepository(EntityDao<E> dao, Object mapper) {
        this.dao = dao;
        this.mapper = mapper;
    }

    @Override
    public void deleteAll() {
        dao.deleteAll();
    }
}
