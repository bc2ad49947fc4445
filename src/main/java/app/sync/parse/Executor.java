package app.sync.parse;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one handler per key and hands it back for any equal key (same name and class).
 */
public class Executor {

    private final Map<Key<?>, Object> handlers = new HashMap<>();

    <R> void register(Key<R> key, R handler) {
        handlers.put(key, handler);
    }

    Object execute(Key<?> key) {
        return handlers.get(key);
    }

    public static class Key<R> {
        final String name;
        final Class<R> type;

        public Key(String name, Class<R> type) {
            this.name = name;
            this.type = type;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Key && name.equals(((Key<?>) o).name) && type.equals(((Key<?>) o).type);
        }

        @Override
        public int hashCode() {
            return name.hashCode() * 31 + type.hashCode();
        }
    }
}
