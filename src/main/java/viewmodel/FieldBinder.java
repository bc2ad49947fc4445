/*
 * A bindable view model that maps field keys to binding ids and raises a change notification for
 * each requested field. A key without an id stops with AssertionError.
 */
package viewmodel;

import java.util.Map;
import java.util.Set;

import livedata.BindableViewModel;

public class FieldBinder<T> extends BindableViewModel {

    private final Map<T,Integer> idByField;

    public FieldBinder(Map<T,Integer> idByField) {
        this.idByField =  idByField;
    }

    private int lookupId(T field) {
        Integer id = idByField.get(field);
        if (id == null) {
            throw new AssertionError("Unknown mapping of binding resource for field identifier: "+field);
        }
        return id;
    }

    private void bindField(T field) {
        notifyChange(lookupId(field));
    }

    protected void bindFields(Set<T> fields) {
        // Notifications follow the iteration order of the given set.
        for (T field : fields) {
            bindField(field);
        }
    }

}
