/*
 * Builds five g_2 constants in the static block at positions 0 through 4. Id is the flagged entry.
 */
package sk.belvifen.valnevo.v14.dao;

import q4.g_2;

public class LocalRecordValueDao$Properties
{
    public static final g_2 Id;
    public static final g_2 RecordId;
    public static final g_2 Field;
    public static final g_2 Value;
    public static final g_2 OriginalValue;

    public LocalRecordValueDao$Properties() {
    }

    static {
        Id = new g_2(0, Long.class, "id", true, "_id");
        // RecordId passes the wrapper Long.class. Field, Value and OriginalValue are all Strings.
        RecordId = new g_2(1, Long.class, "recordId", false, "RECORD_ID");
        Field = new g_2(2, String.class, "field", false, "FIELD");
        Value = new g_2(3, String.class, "value", false, "VALUE");
        OriginalValue = new g_2(4, String.class, "originalValue", false, "ORIGINAL_VALUE");
    }
}
