/*
 * Five descriptors, indexed 0 to 4: the Long key _id, a boxed Long recordId that can be null, and
 * three String columns named field, value and originalValue.
 */
package sk.belvifen.valnevo.v11.dao;

import q4.g_2;

public class LocalRecordValueDao$Properties {
	public static final g_2 Id = new g_2(0, Long.class, "id", true, "_id");
	public static final g_2 RecordId = new g_2(1, Long.class, "recordId", false, "RECORD_ID");
	public static final g_2 Field = new g_2(2, String.class, "field", false, "FIELD");
	public static final g_2 Value = new g_2(3, String.class, "value", false, "VALUE");
	public static final g_2 OriginalValue = new g_2(4, String.class, "originalValue", false, "ORIGINAL_VALUE");
}
