/*
 * Keeps at most maxSize elements in an ArrayList by dropping elements from the front whenever an
 * add pushes the size over the limit, so appending behaves like a window over the newest entries.
 * All other List operations go straight to the backing list without checking the limit.
 */
package app.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class BoundedList<T> implements List<T> {

    private final ArrayList<T> items;
    /**
     * The limit is checked after each add. With maxSize 3, appending a, b, c, d leaves b, c, d.
     */
    private final int maxSize;

    public BoundedList(int maxSize) {
        this.maxSize = maxSize;
        // The limit is also the initial capacity, so a negative maxSize makes the ArrayList
        // constructor throw IllegalArgumentException.
        items = new ArrayList<>(maxSize);
    }

    @Override
    public void add(int index, T item) {

        items.add(index, item);

        // The element is inserted before the front is trimmed, so inserting at index 0 into a full
        // list evicts the element just inserted.
        if (size() > maxSize) {
            remove(0);
        }
    }

    @Override
    public boolean add(T t) {

        boolean add = items.add(t);

        if (size() > maxSize) {
            remove(0);
        }

        // Returns the backing list's result even when the new element is evicted, so with maxSize
        // 0 this returns true and leaves the list empty.
        return add;
    }

    @Override
    public boolean addAll(int index, Collection<? extends T> c) {

        boolean addAll = items.addAll(index, c);

        // A loop is needed because a collection can overshoot by several. Size 4 with maxSize 5
        // plus three items gives 7, so the two oldest go.
        while (size() > maxSize) {
            remove(0);
        }
        return addAll;
    }

    @Override
    public boolean addAll(Collection<? extends T> c) {

        boolean addAll = items.addAll(c);

        while (size() > maxSize) {
            remove(0);
        }
        return addAll;
    }

    @Override
    public void clear() {
        items.clear();
    }

    @Override
    public boolean contains(Object item) {
        return items.contains(item);
    }

    @Override
    public boolean containsAll(Collection<?> c) {
        return items.containsAll(c);
    }

    @Override
    public T get(int index) {
        return items.get(index);
    }

    @Override
    public int indexOf(Object o) {
        return items.indexOf(o);
    }

    @Override
    public boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public Iterator<T> iterator() {
        return items.iterator();
    }

    @Override
    public int lastIndexOf(Object o) {
        return items.lastIndexOf(o);
    }

    @Override
    public ListIterator<T> listIterator() {
        return items.listIterator();
    }

    @Override
    public ListIterator<T> listIterator(int index) {
        return items.listIterator(index);
    }

    @Override
    public T remove(int index) {
        return items.remove(index);
    }

    @Override
    public boolean remove(Object item) {
        return items.remove(item);
    }

    @Override
    public boolean removeAll(Collection<?> c) {
        return items.removeAll(c);
    }

    @Override
    public boolean retainAll(Collection<?> c) {
        return items.retainAll(c);
    }

    @Override
    public T set(int index, T item) {
        return items.set(index, item);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public List<T> subList(int start, int end) {
        return items.subList(start, end);
    }

    @Override
    public Object[] toArray() {
        return items.toArray();
    }

    @Override
    public <T1> T1[] toArray(T1[] array) {
        return items.toArray(array);
    }
}
