/*
 * Declares five g_2 constants for LocalRecordValue at positions 0 to 4; Id alone gets the true
 * flag and _id, RecordId is a boxed Long, and Field, Value and OriginalValue are Strings with
 * lower-case property names.
 */
package sk.belvifen.valnevo.v9.dao;

import q4.g_2;

/**
 * Properties of entity 'LocalRecordValue'.
 * Can be used for referencing column names.
 */
public class LocalRecordValueDao$Properties {
    public final static g_2 Id = new g_2(0, Long.class, "id", true, "_id");
    public final static g_2 RecordId = new g_2(1, Long.class, "recordId", false, "RECORD_ID");
    public final static g_2 Field = new g_2(2, String.class, "field", false, "FIELD");
    public final static g_2 Value = new g_2(3, String.class, "value", false, "VALUE");
    public final static g_2 OriginalValue = new g_2(4, String.class, "originalValue", false, "ORIGINAL_VALUE");
};
