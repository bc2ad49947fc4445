/*
 * Declares the five columns of the LocalRecordValue entity as static ColumnProperty constants
 * indexed 0 to 4, with the boolean flag argument true only on Id.
 */
package sk.belvifen.valnevo.v12.dao;

import orm.ColumnProperty;

/**
 * Properties of entity LocalRecordValue.
*/
public class LocalRecordValueDao$Properties {
    public final static ColumnProperty Id = new ColumnProperty(0, Long.class, "id", true, "_id");
    /**
     * RecordId is a boxed Long column, and the remaining three columns, FIELD, VALUE and
     * ORIGINAL_VALUE, are all declared as String.
     */
    public final static ColumnProperty RecordId = new ColumnProperty(1, Long.class, "recordId", false, "RECORD_ID");
    public final static ColumnProperty Field = new ColumnProperty(2, String.class, "field", false, "FIELD");
    public final static ColumnProperty Value = new ColumnProperty(3, String.class, "value", false, "VALUE");
    public final static ColumnProperty OriginalValue = new ColumnProperty(4, String.class, "originalValue", false, "ORIGINAL_VALUE");
}
