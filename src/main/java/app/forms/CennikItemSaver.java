/*
 * Records one change to either the EAN or the KOD column of a single price-list item and applies
 * it to that item. buildRecord turns a form ItemRecord into a LocalRecord on table "scennik" that
 * holds one value with its new and original text. validate checks that shape, storeLocal writes
 * the modified value into the item and flags it stock-tracked, and cleanupLocal writes the
 * original values back. The item is loaded once in the constructor and shared by all these calls,
 * so each instance serves one parent item.
 */
package app.forms;

import android.text.TextUtils;

import java.util.Collections;

import app.contact.ContactException;
import app.contact.repo.PriceListStore;
import app.invoice2.ItemRecord;
import app.util.LogUtils;
import order.LocalRecord;
import order.LocalRecordValue;
import order.ProductItem;

class CennikItemSaver extends BaseRecordSaver<ItemRecord> {

	/**
	 * Loaded once by parentId; every later method reads and writes this same instance.
	 */
	private ProductItem item;

	CennikItemSaver(long parentId) {
		item = PriceListStore.findById(parentId);
	}

	@Override
	protected void validate(LocalRecord record) {
		// Exactly one value is required because storeLocal reads only element 0.
		if (record.getValues().size() != 1 || !"scennik".equals(record.getTableName())) {
			throw new IllegalArgumentException(
					"Passed record does not change item from cennik table");
		}

		LocalRecordValue localValue = record.getValues().get(0);
		if (!"KOD".equals(localValue.getKey()) && !"EAN".equals(localValue.getKey())) {
			throw new IllegalArgumentException(
					"Passed record does not change Kod not Ean from cennik table");
		}
	}

	@Override
	public void storeLocal(LocalRecord record, boolean remote) {
		// Relies on validate having passed: any key other than EAN is treated as KOD here.
		LocalRecordValue localValue = record.getValues().get(0);
		if (localValue.getKey().equals("EAN")) {
			item.setEan(localValue.getModifiedValue());
		} else {
			item.setCode(localValue.getModifiedValue());
		}
		// Set on every store; cleanupLocal restores nothing for items where this flag is false.
		item.setStockTracked(true);

		PriceListStore.save(item);
	}

	@Override
	public void cleanupLocal(LocalRecord record) {
		if (!item.isStockTracked()) {
			return;
		}
		// Each value is restored from its original text, so undoing the record puts back what
		// buildRecord captured from the item.
		for (LocalRecordValue localValue : record.getValues()) {
			switch (localValue.getKey()) {
				case "EAN":
					item.setEan(localValue.getOriginalValue());
					break;
				case "KOD":
					item.setCode(localValue.getOriginalValue());
					break;
				default:
					throw new AssertionError("Unknown column name");
			}
		}
		PriceListStore.save(item);
	}

	@Override
	public LocalRecord buildRecord(long contactId, ItemRecord value) throws ContactException {
		LogUtils.logVerbose("FORM:MainCodeDb", "Local Record:[" + value.getIndex() + "|" +
				value.getLabel() + "|" + value.getCode() + "|" + value.getText() + "]");

		// The action chosen in the spinner decides the column, and the Add and Replace variants of
		// a column are handled the same way. The current item value is kept as the original so it
		// can be restored.
		ItemCodeForm.ItemCodeAction action = (ItemCodeForm.ItemCodeAction) value.findItem().getValue();

		String sqlName;
		String newValue;
		String originalValue;
		switch (action) {
			case EanReplaceMain:
			case EanAddMain:
				sqlName = "EAN";
				newValue = value.getLabel();
				originalValue = item.getEan();
				break;
			case CatalogNumberAdd:
			case CatalogNumberReplace:
				sqlName = "KOD";
				newValue = value.getLabel();
				originalValue = item.getCode();
				break;
			default:
				throw new AssertionError("Unknown enum value");
		}

		// Checked after the switch, so an empty label fails for either column with error code
		// -10012 before any record is built.
		if (TextUtils.isEmpty(newValue)) {
			throw new ContactException(-10012,
					"Code value cannot be empty");
		}

		LocalRecord record = new LocalRecord(null, item.getId(), item.getItemId(),
				"scennik", "PLU", item.getName(), null);
		// The value is linked through record.getId(), read from the record created just above.
		LocalRecordValue localValue = new LocalRecordValue(null, record.getId(),
				sqlName, newValue, originalValue);
		record.setValues(Collections.singletonList(localValue));

		return record;
	}
}
