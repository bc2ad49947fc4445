package core;

/**
 * Base of the adapters that expose a repository under other interfaces; the repository's own
 * operations go to the wrapped one.
 */
public abstract class RepositoryDelegate<T> implements Repository<T> {
    private final Repository<T> repository;

    protected RepositoryDelegate(Repository<T> repository) {
        this.repository = repository;
    }

    @Override
    public void deleteAll() {
        repository.deleteAll();
    }
}
