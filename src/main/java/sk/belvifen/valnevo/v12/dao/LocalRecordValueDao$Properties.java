package sk.belvifen.valnevo.v12.dao;

import de.greenrobot.dao.Property;

/**
 * Properties of entity LocalRecordValue.
*/
public class LocalRecordValueDao$Properties {
    /**
     * Column descriptors for LocalRecordValue, with positions 0 to 4.
     */
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    /**
     * RecordId is a boxed Long and may be null.
     */
    public final static Property RecordId = new Property(1, Long.class, "recordId", false, "RECORD_ID");
    public final static Property Field = new Property(2, String.class, "field", false, "FIELD");
    /**
     * Value and OriginalValue are both String, so each value is kept as text.
     */
    public final static Property Value = new Property(3, String.class, "value", false, "VALUE");
    public final static Property OriginalValue = new Property(4, String.class, "originalValue", false, "ORIGINAL_VALUE");
}
