package persistence;

/**
 * The part every ledger DAO shares.
 */
public interface EntityDao<E> {
    int deleteAll();
}
