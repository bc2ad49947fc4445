/*
 * Creates an extra EAN entry as a ProductEan row for one price-list item. buildRecord turns an
 * EanAddAnother form record into a LocalRecord on table "sean" holding four values: EAN, POPIS,
 * POCET and PLU. validate requires that count and table. storeLocal builds and saves the entry
 * from the modified values and keeps its id as the record's parent id, which cleanupLocal later
 * uses to delete the entry.
 */
package app.forms;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.contact.ContactException;
import app.contact.repo.EanStore;
import app.contact.repo.PriceListStore;
import app.invoice2.ItemRecord;
import app.util.FormatUtils;
import app.util.LogUtils;
import order.LocalRecord;
import order.LocalRecordValue;
import order.ProductEan;
import order.ProductItem;

/**
 * Saves additional EAN codes of an item to the sean table.
 */
class EanTableSaver extends BaseRecordSaver<ItemRecord> {

	/**
	 * Loaded once by parentId; supplies the item id and name for new records.
	 */
	private ProductItem item;

	EanTableSaver(long parentId) {
		item = PriceListStore.findById(parentId);
	}

	/**
	 * Only the EAN is checked for emptiness; the quantity and description are used as given, and
	 * the returned entry is not saved.
	 */
	private ProductEan createEanRecord(String ean, double quantity, String description) throws ContactException {
		if (TextUtils.isEmpty(ean)) {
			throw new ContactException(-10012,
					"Code value cannot be empty");
		}
		return new ProductEan(null, null, ean, item.getItemId(), quantity, description);
	}

	/**
	 * version selects the modified or the original text of each value. POCET and PLU are parsed,
	 * and any other key throws AssertionError.
	 */
	private void copyColumns(ProductEan eanRecord, LocalRecord record, LocalRecordValue.ValueVersion version) {
		for (LocalRecordValue localValue : record.getValues()) {
			String columnValue = localValue.getValue(version);
			switch (localValue.getKey()) {
				case "EAN":
					eanRecord.setEan(columnValue);
					break;
				case "POCET":
					double quantity = FormatUtils.parseDouble(columnValue);
					eanRecord.setQuantity(quantity);
					break;
				case "POPIS":
					eanRecord.setDescription(columnValue);
					break;
				case "PLU":
					eanRecord.setPlu(FormatUtils.parseLong(columnValue));
					break;
				default:
					throw new AssertionError("Unknown column name");

			}
		}
	}

	@Override
	protected void validate(LocalRecord record) {
		// Exactly four values are required, matching what buildRecord creates.
		if (record.getValues().size() != 4 || !"sean".equals(record.getTableName())) {
			throw new IllegalArgumentException(
					"Passed record does not insert item to ean table");
		}
	}

	@Override
	public void storeLocal(LocalRecord record, boolean remote) {
		ProductEan eanRecord = new ProductEan(null);
		// Set first, then overwritten by the PLU value that buildRecord always includes.
		eanRecord.setPlu(item.getItemId());
		copyColumns(eanRecord, record, LocalRecordValue.ValueVersion.Modified);

		EanStore.save(eanRecord);

		// The new entry's id is stored in the record so cleanupLocal can find it.
		record.setParentId(eanRecord.getId());
		record.update();
	}

	@Override
	public void cleanupLocal(LocalRecord record) {
		ProductEan eanRecord = EanStore.findById(record.getParentId());
		if (eanRecord != null) {
			// Only entries whose product number is null are deleted; all others are kept.
			if (eanRecord.getProductNo() == null) {
				EanStore.deleteById(eanRecord.getId());
			}
		}
	}

	@Override
	public LocalRecord buildRecord(long contactId, ItemRecord value) throws ContactException {
		LogUtils.logVerbose("FORM:SecondCodeDb", "Local Record:[" + value.getIndex() + "|" +
				value.getLabel() + "|" + value.getCode() + "|" + value.getText() + "]");

		ItemCodeForm.ItemCodeAction action = (ItemCodeForm.ItemCodeAction) value.findItem().getValue();

		switch (action) {
			case EanAddAnother:
				double quantity;
				try {
					// Quantity text that fails to parse falls back to 1, so "abc" gives a quantity
					// of 1.
					quantity = FormatUtils.parseDouble(value.getCode());
				} catch (NumberFormatException e) {
					quantity = 1;
				}
				ProductEan eanRecord = createEanRecord(value.getLabel(), quantity, value.getText());

				// The parent id starts as 0, and storeLocal replaces it with the saved entry's id.
				LocalRecord record = new LocalRecord(null, 0, null,
						"sean", "ID", item.getName(), null);

				List<LocalRecordValue> values = new ArrayList<>(4);
				// The values carry no original text, since they describe a new row rather than a
				// change.
				values.add(new LocalRecordValue(null, null,
						"EAN", eanRecord.getEan(), null));
				values.add(new LocalRecordValue(null, null,
						"POPIS", eanRecord.getDescription(), null));
				values.add(new LocalRecordValue(null, null,
						"POCET", FormatUtils.formatDecimal(eanRecord.getQuantity()), null));
				values.add(new LocalRecordValue(null, null,
						"PLU", Long.toString(eanRecord.getPlu()), null));

				record.setValues(values);

				return record;
			default:
				// Any action other than EanAddAnother is rejected.
				throw new AssertionError("Unknown enum value");
		}
	}
}
