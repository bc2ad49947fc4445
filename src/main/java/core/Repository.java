package core;

/**
 * A store of domain rows backed by one local table.
 */
public interface Repository<T> {
    void deleteAll();
}
