/*
 * Keyed cache contract whose plain methods lock themselves, while the Unlocked variants expect the
 * caller to hold the lock.
 */
package app.cache;

public interface Cache<K, T> {
    void clear();

    void put(K key, T object);

    T get(K key);

    void remove(K key);

    void trim(int capacity);

    void lock();

    void unlock();

    void putUnlocked(K key, T object);

    T getUnlocked(K key);

    void removeAll(Iterable<K> keys);
}
