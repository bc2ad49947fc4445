/*
 * Works like the HashMap-backed weak cache but keys entries by primitive long in greenDAO's
 * LongHashMap. The Cache methods that take a Long unbox the key and delegate to the matching ById
 * method, so a null key fails with NullPointerException on those paths. One ReentrantLock guards
 * the table. The Unlocked and UnlockedById variants take no lock, and the caller must bracket them
 * with lock and unlock.
 */
package app.cache;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.locks.ReentrantLock;

import de.greenrobot.dao.internal.LongHashMap;

public class WeakLongCache<T> implements Cache<Long, T> {
    private final LongHashMap<Reference<T>> cache;
    private final ReentrantLock lock;

    public WeakLongCache() {
        cache = new LongHashMap<>();
        lock = new ReentrantLock();
    }

    @Override
    public void lock() {
        lock.lock();
    }

    @Override
    public void unlock() {
        lock.unlock();
    }

    @Override
    public void removeAll(Iterable<Long> iterable) {
        lock.lock();
        try {
            for (Long entry : iterable) {
                cache.remove(entry);
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void clear() {
        lock.lock();
        try {
            cache.clear();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void trim(int capacity) {
        // The count is passed to LongHashMap.reserveRoom to size the table, and this happens
        // without taking the lock.
        cache.reserveRoom(capacity);
    }

    @Override
    public T get(Long key) {
        return getLockedById(key);
    }

    @Override
    public T getUnlocked(Long key) {
        return getUnlockedById(key);
    }

    public T getLockedById(long id) {
        Reference<T> ref;
        lock.lock();
        try {
            ref = cache.get(id);
        } finally {
            lock.unlock();
        }
        // A null result means either there is no entry or the referent has already been collected.
        if (ref != null) {
            return ref.get();
        }
        return null;
    }

    public T getUnlockedById(long id) {
        // No locking happens here, so the caller must already hold lock().
        final Reference<T> cacheRef = cache.get(id);
        if (cacheRef != null) {
            return cacheRef.get();
        }
        return null;
    }

    @Override
    public void put(Long key, T object) {
        putLockedById(key, object);
    }

    @Override
    public void putUnlocked(Long key, T object) {
        putUnlockedById(key, object);
    }

    @Override
    public void remove(Long key) {
        lock.lock();
        try {
            cache.remove(key);
        } finally {
            lock.unlock();
        }
    }

    public void putLockedById(long key, T object) {
        lock.lock();
        try {
            cache.put(key, new WeakReference<>(object));
        } finally {
            lock.unlock();
        }
    }

    public void putUnlockedById(long key, T object) {
        // The caller must already hold lock(); like the locked path, this stores only a weak
        // reference.
        cache.put(key, new WeakReference<>(object));
    }
}
