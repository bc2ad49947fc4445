/*
 * Five column descriptors: the key Id, a boxed Long RecordId, and three String columns for a field
 * name, its value and its earlier value.
 */
package sk.belvifen.valnevo.v8.dao;

import q4.g_2;

public class LocalRecordValueDao$Properties {
   public final static g_2 Id = new g_2(0, Long.class, "id", true, "_id");
   public final static g_2 RecordId = new g_2(1, Long.class, "recordId", false, "RECORD_ID");
   public final static g_2 Field = new g_2(2, String.class, "field", false, "FIELD");
   public final static g_2 Value = new g_2(3, String.class, "value", false, "VALUE");
   public final static g_2 OriginalValue = new g_2(4, String.class, "originalValue", false, "ORIGINAL_VALUE");
}
