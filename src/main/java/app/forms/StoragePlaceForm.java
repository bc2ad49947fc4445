/*
 * Form for editing the storage place of one price-list item; an id of 0 yields an empty record.
 * newItem reads the item's current location, getInputError limits code 1111 input to 10
 * characters, and report code 2222 opens a scanner. Saving goes through the StoragePlaceSaver
 * passed in.
 */
package app.forms;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.contact.repo.PriceListStore;
import app.invoice2.ValueRecord;
import scanner.ScanLauncher;
import scanner.ScanSettings;
import order.ProductItem;
import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.mvc.view.form.FormViewWithListeners;
import sk.belvifen.valnevo.mvc.view.form.StoragePlaceFormView;
import sk.belvifen.valnevo.mvc.view.form.row.simple.SpinnerRowViewMvc;

class StoragePlaceForm extends BaseFormManager<ValueRecord>
		implements RowController.ReportController<ValueRecord> {
	private final ScanLauncher navigator;
	private final ScanSettings host;
	private final Context context3;
	private final long id;

	StoragePlaceForm(Context context, long id, ScanLauncher navigator, ScanSettings host,
					 StoragePlaceSaver saver) {
		super(context, saver);
		this.context3 = context;
		this.id = id;
		this.navigator = navigator;
		this.host = host;
	}

	@Override
	public FormViewWithListeners<ValueRecord> createView(LayoutInflater inflater, ViewGroup parent,
														 ValueRecord value) {
		return new StoragePlaceFormView(inflater, parent, value);
	}


	@Override
	public ValueRecord newItem() {

		// An id of 0 returns the shared EMPTY record without loading an item.
		if (id == 0) {
			return ValueRecord.EMPTY;
		} else {
			boolean editor = MKValnevoApplication.getComponent().getPreferences().isCameraEnabled();
			// For a non-zero id the item is expected to exist, because its location is read
			// directly.
			ProductItem item = PriceListStore.findById(id);
			return new ValueRecord(item.getStorageLocation(), editor);
		}
	}

	@Override
	public ValueRecord createRow(int attr, SpinnerRowViewMvc.SpinnerItem item) {
		// This form has no spinner rows.
		rejectSpinners();
		return null;
	}

	@Override
	public CharSequence getInputError(ValueRecord record, int code, CharSequence value) {
		CharSequence message;
		switch (code) {
			case 1111:
				// Up to 10 characters pass and 11 fail, so "ABCDEFGHIJ" is accepted while
				// "ABCDEFGHIJK" is rejected.
				if (value.length() > 10) {
					message = context3.getString(R.string.form_storage_place_max_length);
				} else {
					message = null;
				}
				break;
			default:
				message = null;
		}
		return message;
	}

	@Override
	public int getReportCount(int code) {
		int count;
		switch (code) {
			case 2222:
				// Only code 2222 reports a count, and the count equals the code.
				count = code;
				break;
			default:
				count = 0;
				break;
		}
		return count;
	}

	@Override
	public ReportInfo getReport(int code) {
		ReportInfo result;
		switch (code) {
			case 2222:
				// Refers to the same 1111 code that getInputError checks.
				result = new ReportInfo(
						1111, false, host);
				break;
			default:
				result = null;
				break;
		}
		return result;
	}

	@Override
	public Intent getReportIntent(int code) {
		Intent result;
		switch (code) {
			case 2222:
				result = navigator.createScanIntent(
						host, context3);
				break;
			default:
				result = null;
		}
		return result;
	}

}
