package sk.belvifen.valnevo.v14.dao;

import de.greenrobot.dao.Property;

/**
 * Five entries, indexed 0 to 4. Only Id passes true as the fourth argument.
 */
public class LocalRecordValueDao$Properties
{
    public static final Property Id;
    public static final Property RecordId;
    public static final Property Field;
    public static final Property Value;
    public static final Property OriginalValue;

    public LocalRecordValueDao$Properties() {
    }

    static {
        Id = new Property(0, Long.class, "id", true, "_id");
        // RecordId is boxed Long.class, so it can hold null.
        RecordId = new Property(1, Long.class, "recordId", false, "RECORD_ID");
        Field = new Property(2, String.class, "field", false, "FIELD");
        Value = new Property(3, String.class, "value", false, "VALUE");
        OriginalValue = new Property(4, String.class, "originalValue", false, "ORIGINAL_VALUE");
    }
}
