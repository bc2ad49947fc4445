/*
 * Holds one locally stored record of a named table with its key/value rows, and collects edits to
 * those rows before they are copied into the row list. getValues loads the rows lazily from the
 * DAO session, and getValueMap builds a per-key change map from them. putValue records edits in
 * that map, and applyValues copies the edits back into the loaded rows, adding rows for keys that
 * had none. A session must be attached with attachSession before rows can be loaded; without one
 * and without a preset list, edits go into an empty list.
 */
package order;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.model6.RemoteEntity;
import app.schema.DaoSession;
import documents.DocumentType;
import de.greenrobot.dao.DaoException;
import sk.belvifen.valnevo.dao.LocalRecordDao;

public class LocalRecord implements RemoteEntity {

	private transient DaoSession session;

	private transient LocalRecordDao dao;

	/**
	 * Pending edits keyed by value key; built on first use from the rows and reset only by
	 * setValues.
	 */
	private Map<String, LocalRecordValue.ValueChange> valueMap;

	private List<LocalRecordValue> values;

	private Long recordId;

	private long parentId;

	private Long sourceId;

	private String tableName;

	private String description;

	private String key;

	private String memo;

	public LocalRecord() {
	}

	public LocalRecord(Long recordId, long parentId, Long sourceId, String tableName, String description, String key, String memo) {
		this.recordId = recordId;
		this.parentId = parentId;
		this.sourceId = sourceId;
		this.tableName = tableName;
		this.description = description;
		this.key = key;
		this.memo = memo;
	}

	/**
	 * With a session or a preset list, the map is built from the stored rows; otherwise an empty
	 * list is installed as the rows, so a detached record can still collect edits.
	 */
	private Map<String, LocalRecordValue.ValueChange> getValueMap() {
		if (valueMap == null) {
			List<LocalRecordValue> all = null;
			if (session != null || values != null) {
				all = getValues();
			} else {
				all = new ArrayList<>();
				values = all;
			}

			// The field is assigned before the loop because putValue calls getValueMap again; with
			// the field still null, that call would start building the map again without end.
			valueMap = new HashMap<>(all.size());

			for (LocalRecordValue r : all) {
				putValue(r.getKey(), r.getOriginalValue(), r.getModifiedValue());
			}
		}

		return valueMap;
	}

	/**
	 * Checks row keys, not the change map, so edits not yet copied by applyValues are not seen;
	 * throws DaoException when detached and no rows are loaded.
	 */
	public boolean hasValueForAnyKey(String... keys) {

		for (LocalRecordValue r : getValues()) {
			if (Arrays.asList(keys).contains(r.getKey())) {
				return true;
			}
		}

		return false;
	}

	public void insert() {
		if (dao == null) {
			throw new DaoException("Entity is detached from DAO context");
		}
		dao.refresh(this);
	}

	/**
	 * Only the row list is dropped; the change map stays, and the next getValues queries the
	 * session again.
	 */
	public synchronized void clearValues() {
		values = null;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public List<LocalRecordValue> getValues() {
		if (values == null) {
			if (session == null) {
				throw new DaoException("Entity is detached from DAO context");
			}
			// The query runs outside the lock; if another thread filled the list first, that list
			// is kept and this result is discarded.
			List<LocalRecordValue> valuesNew = session.getLocalRecordValueDao()._queryLocalRecord_Values(recordId);
			synchronized (this) {
				if (values == null) {
					values = valuesNew;
				}
			}
		}
		return values;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public void setRecordId(Long recordId) {
		this.recordId = recordId;
	}

	public void setParentId(long parentId) {
		this.parentId = parentId;
	}

	public void setSourceId(Long sourceId) {
		this.sourceId = sourceId;
	}

	@Deprecated
	public void setValues(List<LocalRecordValue> values) {
		this.values = values;
		// Reset so the change map is rebuilt from the new list on next use.
		valueMap = null;
	}

	public String getMemo() {
		return memo;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public void update() {
		if (dao == null) {
			throw new DaoException("Entity is detached from DAO context");
		}
		dao.update(this);
	}

	/**
	 * An existing key keeps its first original value and only its modified value is replaced:
	 * putValue("A","1","2") then putValue("A","9","3") leaves original "1" and modified "3".
	 */
	public void putValue(String key, String originalValue, String modifiedValue) {

		if (getValueMap().containsKey(key)) {
			getValueMap().get(key).setModifiedValue(modifiedValue);
		} else {
			getValueMap().put(key, new LocalRecordValue.ValueChange(originalValue, modifiedValue));
		}

	}

	@Override
	public Long getId() {
		return recordId;
	}

	public void attachSession(DaoSession daoSession) {
		this.session = daoSession;
		this.dao = daoSession != null ? daoSession.getLocalRecordDao() : null;
	}

	public void applyValues() {

		// With no edits, returns before the rows are loaded.
		if (getValueMap().size() == 0) return;

		List<LocalRecordValue> localRecordValues = getValues();

		for (Map.Entry<String, LocalRecordValue.ValueChange> entry : getValueMap().entrySet()) {

			boolean recordFound = false;

			// Linear search by key; the first row with an equal key receives the edit.
			for (LocalRecordValue r : localRecordValues) {
				if (r.getKey().equals(entry.getKey())) {
					r.setModifiedValue(entry.getValue().getModifiedValue());
					recordFound = true;
					break;
				}
			}

			if (!recordFound) {
				// New rows get a null id and this record's id, and are only added to the in-memory
				// list.
				localRecordValues.add(new LocalRecordValue(null, recordId, entry.getKey(), entry.getValue().getModifiedValue(), entry.getValue().getOriginalValue()));
			}
		}

	}

	public String getKey() {
		return key;
	}

	public long getParentId() {
		return parentId;
	}

	public DocumentType getTableType() {
		// A null table name makes the switch throw NullPointerException, and unknown names throw
		// AssertionError. For example, "scennik" with an "ULOZENIE" entry in the change map gives
		// CennikStoragePlace, and without that entry gives CennikCustomCode.
		switch (getTableName()) {
			case "SCENNIK":
			case "scennik":
				if (getValueMap().containsKey("ULOZENIE")) {
					return DocumentType.CennikStoragePlace;
				}
				// without a storage place the custom code type applies
			case "SEAN":
			case "sean":
				return DocumentType.CennikCustomCode;

			case "adrkontakty":
			case "Adrkontakty":
				return DocumentType.Branch;

			case "adresar":
			case "ADRESAR":
				return DocumentType.Adresar;
			default:
				throw new AssertionError("Unsupported table name");
		}
	}

	public Long getSourceId() {
		return sourceId;
	}

	public String getDescription() {
		return description;
	}

	public String getTableName() {
		return tableName;
	}
}
