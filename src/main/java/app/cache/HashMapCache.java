/*
 * Keeps values in a HashMap through weak references, so a value can disappear once nothing else
 * holds it strongly, and get then returns null for that key. One ReentrantLock guards the map. The
 * plain operations take and release that lock themselves. The Unlocked variants touch the map
 * directly and rely on the caller calling lock first and unlock afterwards.
 */
package app.cache;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.locks.ReentrantLock;

public class HashMapCache<K, T> implements Cache<K, T> {
    private final HashMap<K, Reference<T>> map;
    private final ReentrantLock lock;

    public HashMapCache() {
        map = new HashMap<>();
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
    public void removeAll(Iterable<K> iterable) {
        lock.lock();
        try {
            for (K entry :
                    iterable) {
                map.remove(entry);
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void clear() {
        lock.lock();
        try {
            map.clear();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void trim(int capacity) {
        // The hash map manages its own capacity.
    }

    @Override
    public T get(K key) {
        Reference<T> ref;
        lock.lock();
        try {
            ref = map.get(key);
        } finally {
            lock.unlock();
        }
        // The reference is read after the lock is released; a null result means either the key has
        // no entry or its value was already collected.
        if (ref != null) {
            return ref.get();
        }
        return null;
    }

    @Override
    public T getUnlocked(K key) {
        Reference<T> ref = map.get(key);
        if (ref != null) {
            return ref.get();
        }
        return null;
    }

    @Override
    public void put(K key, T object) {
        lock.lock();
        try {
            // Only a WeakReference is stored, so the cache alone never keeps the object alive.
            map.put(key, new WeakReference<>(object));
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void putUnlocked(K key, T object) {
        map.put(key, new WeakReference<>(object));
    }

    @Override
    public void remove(K key) {
        lock.lock();
        try {
            map.remove(key);
        } finally {
            lock.unlock();
        }
    }
}
