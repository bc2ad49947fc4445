/*
 * Declares five column descriptors for a table keyed by a Long id in _id. Each row stores string
 * field, value and originalValue columns against a Long recordId.
 */
package sk.belvifen.valnevo.v13.dao;

import orm.ColumnProperty;

public class LocalRecordValueDao$Properties  {
        public final static ColumnProperty Id = new ColumnProperty(0, Long.class, "id", true, "_id");
        /**
         * RecordId has the same boxed Long type as LocalRecordDao$Properties.Id.
         */
        public final static ColumnProperty RecordId = new ColumnProperty(1, Long.class, "recordId", false, "RECORD_ID");
        public final static ColumnProperty Field = new ColumnProperty(2, String.class, "field", false, "FIELD");
        public final static ColumnProperty Value = new ColumnProperty(3, String.class, "value", false, "VALUE");
        public final static ColumnProperty OriginalValue = new ColumnProperty(4, String.class, "originalValue", false, "ORIGINAL_VALUE");
    }
