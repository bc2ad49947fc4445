/*
 * Stores an item's storage place, in column ULOZENIE, through a LocalRecord on table "scennik".
 * buildRecord reuses a record for the item that already carries ULOZENIE, or creates a new one,
 * and sets the old and new values. storeLocal copies the modified values into the item and flags
 * it stock-tracked. cleanupLocal restores the original values, or deletes the item when it has no
 * item id.
 */
package app.forms;

import app.contact.repo.LocalRecordStore;
import app.contact.repo.PriceListStore;
import app.invoice2.ValueRecord;
import order.LocalRecord;
import order.LocalRecordValue;
import order.ProductItem;

class StoragePlaceSaver extends BaseRecordSaver<ValueRecord> {
	/**
	 * view selects modified or original text, and any key other than ULOZENIE throws
	 * AssertionError. When several ULOZENIE values are present, the last one wins.
	 */
	private void applyStorageColumns(ProductItem item, LocalRecord record,
									 LocalRecordValue.ValueVersion view) {
		// copy the storage place column to the item record
		for (LocalRecordValue localValue : record.getValues()) {
			String columnValue = localValue.getValue(view);
			if (!localValue.getKey().equals("ULOZENIE")) {
				throw new AssertionError("Unknown column name: " + localValue.getKey());
			}
			item.setStorageLocation(columnValue);
		}
	}

	@Override
	protected void validate(LocalRecord record) {
		// At least one value is required; the exact column is checked later by
		// applyStorageColumns.
		if (record.getValues().isEmpty() || !"scennik".equals(record.getTableName())) {
			throw new IllegalArgumentException(
					"Passed record does not update storage place on item from scennik table");
		}
	}

	@Override
	protected void storeLocal(LocalRecord record, boolean remote) {
		ProductItem item = PriceListStore.findById(record.getParentId());
		applyStorageColumns(item, record, LocalRecordValue.ValueVersion.Modified);
		item.setStockTracked(true);
		PriceListStore.save(item);
	}

	@Override
	protected void cleanupLocal(LocalRecord record) {
		ProductItem item = PriceListStore.findById(record.getParentId());
		// Items that are missing or not stock-tracked are left untouched.
		if (item == null || !item.isStockTracked()) {
			return;
		}

		// An item with a null or 0 item id is deleted instead of restored.
		if (item.getItemId() == null || item.getItemId() == 0) {
			PriceListStore.deleteById(item.getId());
			return;
		}

		applyStorageColumns(item, record, LocalRecordValue.ValueVersion.Original);
		PriceListStore.save(item);
	}

	@Override
	public LocalRecord buildRecord(long parentId, ValueRecord value) {
		ProductItem item = PriceListStore.findById(parentId);

		LocalRecord record = LocalRecordStore.findByTableAndItem(
				"scennik", parentId);

		// A record without an ULOZENIE value is replaced by a new one for this item.
		if (record == null || !record.hasValueForAnyKey("ULOZENIE")) {
			record = new LocalRecord(null, parentId, item.getItemId(),
					"scennik", "PLU", item.getName(), null);
		}

		// The item's current location becomes the original value and the form value becomes the
		// new value.
		record.putValue("ULOZENIE", item.getStorageLocation(), value.getValue());
		record.applyValues();

		return record;
	}
}
