package sk.belvifen.valnevo.v9.dao;

import de.greenrobot.dao.Property;

/**
 * Properties of entity 'LocalRecordValue'.
 * Can be used for referencing column names.
 */
public class LocalRecordValueDao$Properties {
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    /**
     * RecordId is a boxed Long, so it can be null. Value and OriginalValue are both declared as
     * String.
     */
    public final static Property RecordId = new Property(1, Long.class, "recordId", false, "RECORD_ID");
    public final static Property Field = new Property(2, String.class, "field", false, "FIELD");
    public final static Property Value = new Property(3, String.class, "value", false, "VALUE");
    public final static Property OriginalValue = new Property(4, String.class, "originalValue", false, "ORIGINAL_VALUE");
};
