package sk.belvifen.valnevo.v7.dao;

import de.greenrobot.dao.Property;

public class LocalRecordValueDao$Properties {
  public static final Property Id = new Property(0, Long.class, "id", true, "_id");

  /**
   * RecordId is a boxed Long, so a value row can be stored with a null record id.
   */
  public static final Property RecordId = new Property(1, Long.class, "recordId", false, "RECORD_ID");

  public static final Property Field = new Property(2, String.class, "field", false, "FIELD");

  public static final Property Value = new Property(3, String.class, "value", false, "VALUE");

  public static final Property OriginalValue = new Property(4, String.class, "originalValue", false, "ORIGINAL_VALUE");
}
