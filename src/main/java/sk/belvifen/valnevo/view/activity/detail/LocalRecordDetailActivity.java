/*
 * Shows one LocalRecord from LocalRecordStore as two cards: its table, key and memo, then one row
 * per stored value with that value's key and modified value. The record is loaded by getItemId in
 * createCards and again in computeTitle, and a missing record finishes the screen.
 */
package sk.belvifen.valnevo.view.activity.detail;

import android.content.Context;
import android.text.TextUtils;

import app.contact.repo.LocalRecordStore;
import app.contact2.CompositeConstraint;
import app.contact2.Constraint;
import app.contact2.Flag;
import app.contact2.LabeledItem;
import app.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import order.LocalRecord;
import order.LocalRecordValue;

import sk.belvifen.valnevo.R;

public class LocalRecordDetailActivity extends EntityDetailActivity {

	private LocalRecord record;

	/**
	 * Maps the four known table names to label resources; any other name throws
	 * IllegalArgumentException.
	 */
	private int getTableLabel(String tablename) {
		switch (tablename) {
			case "adresar":
				return R.string.label_adresar;
			case "adrkontakty":
				return R.string.detail_label_prevadzka;
			case "sean":
				return R.string.detail_label_ean;
			case "scennik":
				return R.string.label_cennik;
			default:
				throw new IllegalArgumentException("Unknown tablename");
		}
	}

	public static void start(final Context context, final long itemId) {
		start(context, itemId, LocalRecordDetailActivity.class);
	}

	private void loadRecord() {
		record = LocalRecordStore.findById(getItemId());
		if (record != null) {
			record.clearValues();
		}
	}

	@Override
	protected List<Constraint> createCards() {
		final List<Constraint> cards = new ArrayList<>(3);

		loadRecord();
		if (record == null) {
			LogUtils.logWarning("UI:LocalRecordDetailActivity", "Item not found in local database. Item ID: " + getItemId());
			finish();
			return cards;
		}

		// table + item + error
		final List<Flag> itemsInfo = new ArrayList<>(2);
		itemsInfo.add(new LabeledItem(R.string.detail_label_local_record_table, getString(getTableLabel(record.getTableName())), TextUtils.isEmpty(record.getTableName())));
		itemsInfo.add(new LabeledItem(R.string.detail_label_local_record_item, record.getKey(), TextUtils.isEmpty(record.getKey())));
		itemsInfo.add(new LabeledItem(R.string.detail_label_local_record_error, record.getMemo(), TextUtils.isEmpty(record.getMemo())));

		cards.add(new CompositeConstraint(R.string.detail_label_info, itemsInfo));

		// changes
		final List<LocalRecordValue> changeValues = record.getValues();

		final List<Flag> itemsChanges = new ArrayList<>(changeValues.size());
		for (LocalRecordValue pair : changeValues) {
			// Change rows always pass false as the flag, unlike the info rows, which set it for
			// empty values.
			itemsChanges.add(new LabeledItem(pair.getKey(), pair.getModifiedValue(), false));
		}

		cards.add(new CompositeConstraint(R.string.detail_label_local_record_changes, itemsChanges));

		return cards;
	}

	@Override
	protected String computeTitle() {
		loadRecord();
		record = LocalRecordStore.findById(getItemId());
		if (record == null) {
			LogUtils.logWarning("UI:LocalRecordDetailActivity", "Item not found in local database. Item ID: " + getItemId());
			finish();
			// The fallback title reuses the detail_title_cennik string.
			return getString(R.string.detail_title_cennik);
		}

		return record.getKey();
	}
}
