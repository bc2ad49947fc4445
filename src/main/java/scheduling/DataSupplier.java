/*
 * Adapts a DataSource to Loader.Supplier: each get call reads the source again and returns what it
 * yields, and the static create is the only way to build one.
 */
package scheduling;

import loading.Loader;
import storage.DataSource;

final class DataSupplier implements Loader.Supplier {
    private final DataSource source;

    private DataSupplier(DataSource source) {
        this.source = source;
    }

    public static Loader.Supplier create(DataSource source) {
        return new DataSupplier(source);
    }

    @Override
    public Object get() {
        return this.source.read();
    }
}
