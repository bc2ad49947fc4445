/*
 * Declares the ColumnProperty constants for the LocalRecordValue entity, positions 0 to 4, with Id
 * as the only key column.
 */
package sk.belvifen.valnevo.v10.dao;

import orm.ColumnProperty;

/**
 * Column properties of the LocalRecordValue entity.
 */
public class LocalRecordValueDao$Properties {

    public static final ColumnProperty Id = new ColumnProperty(0, Long.class, "id", true, "_id");
    /**
     * RecordId is a boxed Long, so it can be null. Field, Value and OriginalValue are all stored
     * as String.
     */
    public static final ColumnProperty RecordId = new ColumnProperty(1, Long.class, "recordId", false, "RECORD_ID");
    public static final ColumnProperty Field = new ColumnProperty(2, String.class, "field", false, "FIELD");
    public static final ColumnProperty Value = new ColumnProperty(3, String.class, "value", false, "VALUE");
    public static final ColumnProperty OriginalValue = new ColumnProperty(4, String.class, "originalValue", false, "ORIGINAL_VALUE");
}
