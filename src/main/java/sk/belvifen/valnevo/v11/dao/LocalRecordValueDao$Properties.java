package sk.belvifen.valnevo.v11.dao;

import de.greenrobot.dao.Property;

/**
 * Indexes run 0 to 4. recordId is a boxed Long. Value and OriginalValue are separate String
 * entries side by side.
 */
public class LocalRecordValueDao$Properties {
	public static final Property Id = new Property(0, Long.class, "id", true, "_id");
	public static final Property RecordId = new Property(1, Long.class, "recordId", false, "RECORD_ID");
	public static final Property Field = new Property(2, String.class, "field", false, "FIELD");
	public static final Property Value = new Property(3, String.class, "value", false, "VALUE");
	public static final Property OriginalValue = new Property(4, String.class, "originalValue", false, "ORIGINAL_VALUE");
}
