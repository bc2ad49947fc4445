package core;

/**
 * Builds a value each time it is asked for one.
 */
public interface Provider<T> {
    T get();
}
