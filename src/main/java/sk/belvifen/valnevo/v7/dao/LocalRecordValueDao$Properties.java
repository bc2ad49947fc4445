/*
 * Declares five g_2 column constants, ordinals 0 to 4: the _id key, a boxed Long RecordId, and
 * three String columns, Field, Value and OriginalValue. Because those three are Strings, whatever
 * they hold is kept as text.
 */
package sk.belvifen.valnevo.v7.dao;

import q4.g_2;

public class LocalRecordValueDao$Properties {
  public static final g_2 Id = new g_2(0, Long.class, "id", true, "_id");

  public static final g_2 RecordId = new g_2(1, Long.class, "recordId", false, "RECORD_ID");

  public static final g_2 Field = new g_2(2, String.class, "field", false, "FIELD");

  public static final g_2 Value = new g_2(3, String.class, "value", false, "VALUE");

  public static final g_2 OriginalValue = new g_2(4, String.class, "originalValue", false, "ORIGINAL_VALUE");
}
