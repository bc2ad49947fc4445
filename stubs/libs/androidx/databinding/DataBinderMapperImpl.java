/* Stand-in for the class the data-binding compiler generates for the app (its runtime is not served by the
 * registry): the merged mapper over the app module's own sk.belvifen.valnevo.DataBinderMapperImpl, loaded by name
 * as feature mappers are. */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        addMapper("sk.belvifen.valnevo");
    }
}
