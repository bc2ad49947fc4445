/*
 * Represents one key of a record with an original and a modified string value. ValueChange is a
 * pair without a session, used to collect edits before they are copied into such rows.
 */
package order;

import app.model6.RemoteEntity;
import app.schema.DaoSession;
import sk.belvifen.valnevo.dao.LocalRecordValueDao;

public class LocalRecordValue implements RemoteEntity {

	private transient DaoSession session;

	private transient LocalRecordValueDao dao;

	private Long valueId;

	private Long recordId;

	private String key;

	private String modifiedValue;

	private String originalValue;

	public LocalRecordValue() {
	}

	public LocalRecordValue(Long valueId, Long recordId, String key, String modifiedValue, String originalValue) {
		this.valueId = valueId;
		this.recordId = recordId;
		this.key = key;
		this.modifiedValue = modifiedValue;
		this.originalValue = originalValue;
	}

	public void setModifiedValue(String modifiedValue) {
		this.modifiedValue = modifiedValue;
	}

	public void setValueId(Long valueId) {
		this.valueId = valueId;
	}

	public String getModifiedValue() {
		return modifiedValue;
	}

	@Override
	public Long getId() {
		return valueId;
	}

	public void attachSession(DaoSession daoSession) {
		this.session = daoSession;
		this.dao = daoSession != null ? daoSession.getLocalRecordValueDao() : null;
	}

	public String getKey() {
		return key;
	}

	public String getOriginalValue() {
		return originalValue;
	}

	/**
	 * Picks a value by version; a null argument makes the enum switch throw NullPointerException,
	 * and the trailing AssertionError is reached only for a constant not handled above.
	 */
	public String getValue(ValueVersion original) {

		switch (original) {
			case Original:
				return getOriginalValue();
			case Modified:
				return getModifiedValue();
		}

		throw new AssertionError("Unknown enum value");
	}

	public enum ValueVersion {
		Original, Modified
	}

	public Long getRecordId() {
		return recordId;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public void setOriginalValue(String originalValue) {
		this.originalValue = originalValue;
	}

	public void setRecordId(Long recordId) {
		this.recordId = recordId;
	}

	/**
	 * The original value is fixed at creation and only the modified value changes, so repeated
	 * edits of one key keep the first original.
	 */
	public static class ValueChange {

		private final String originalValue;

		private String modifiedValue;

		public ValueChange(String originalValue, String modifiedValue) {
			this.originalValue = originalValue;
			this.modifiedValue = modifiedValue;
		}

		public String getModifiedValue() {
			return modifiedValue;
		}

		public String getOriginalValue() {
			return originalValue;
		}

		public void setModifiedValue(String modifiedValue) {
			this.modifiedValue = modifiedValue;
		}
	}
}
