package reference;

import app.model6.ItemReference;

/**
 * Finds a partner branch by its id, or by its code within a firm.
 */
public interface ReferenceLookup {

    ItemReference findById(long id);

    ItemReference findByCode(long code, String name);
}
