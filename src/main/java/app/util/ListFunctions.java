package app.util;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Filter, map and find over lists, with Boolean-returning tests.
 */
public final class ListFunctions {

    private ListFunctions() {
    }

    public static <T> List<T> filter(List<T> list, Function<T, Boolean> test) {
        List<T> result = new ArrayList<>();
        for (T item : list) {
            if (Boolean.TRUE.equals(test.apply(item))) result.add(item);
        }
        return result;
    }

    public static <T, R> List<R> map(List<T> list, Function<T, R> mapper) {
        List<R> result = new ArrayList<>(list.size());
        for (T item : list) {
            result.add(mapper.apply(item));
        }
        return result;
    }

    /**
     * The first item passing the test, or null.
     */
    public static <T> T find(List<T> list, Function<T, Boolean> test) {
        for (T item : list) {
            if (Boolean.TRUE.equals(test.apply(item))) return item;
        }
        return null;
    }
}
