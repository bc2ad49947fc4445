/*
 * Edits a record's single value in one capitalised text row, id 1111, limited to 10 characters,
 * below a title divider. When the record is active, a camera button sits beside the row. Typed
 * text goes through onRowTextChanged into the form's own record, and binding shows that record's
 * value rather than the value of the record passed in.
 */
package sk.belvifen.valnevo.mvc.view.form;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import app.form.edit.PairedRow;
import app.invoice2.ValueRecord;
import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.mvc.view.form.row.simple.ButtonRowViewMvcImageImpl;
import sk.belvifen.valnevo.mvc.view.form.row.simple.DividerRowViewMvcImpl;
import sk.belvifen.valnevo.mvc.view.form.row.simple.EditTextRowMvc;
import sk.belvifen.valnevo.mvc.view.form.row.simple.EditTextRowMvc.InputType;
import view.ActivatableView;

public class StoragePlaceFormView extends AbstractFormView<ValueRecord> {

	public StoragePlaceFormView(LayoutInflater inflater, ViewGroup parent, ValueRecord record) {
		// The rows read the record's value before clear is called on the record.
		super(inflater, parent, createRows(inflater, parent, record), true, record);
		value.clear();
	}

	private static List<ActivatableView> createRows(LayoutInflater inflater, ViewGroup parent,
													ValueRecord record) {
		final List<ActivatableView> rows = new ArrayList<>(2);
		rows.add(new DividerRowViewMvcImpl(inflater, parent, 0,
				inflater.getContext().getString(R.string.form_storage_place_title)));
		ActivatableView multiView = new EditTextRowMvc.EditTextRowMvcBuilder(inflater, parent)
				.setRowIndex(1111)
				.setHint(inflater.getContext().getString(R.string.form_storage_place_hint))
				.setText(record.getValue())
				.setInputType(InputType.TextCaps)
				.setMaxLength(10)
				.buildLayout();
		if (record.isActive()) {
			Drawable icon = androidx.appcompat.content.res.AppCompatResources.getDrawable(inflater.getContext(), R.drawable.ic_camera_gray_24_vec);
			ButtonRowViewMvcImageImpl buttonRow = new ButtonRowViewMvcImageImpl(inflater, parent, 2222, icon);
			// The edit row is replaced by a pair of editor and camera button (id 2222), so the
			// form still holds two rows.
			multiView = new PairedRow(inflater, parent, 0, (EditTextRowMvc) multiView, buttonRow);
		}
		rows.add(multiView);
		return rows;
	}

	@Override
	protected boolean isBindable(ValueRecord value) {
		// Every record, null included, is accepted, so bindValue always enables this form.
		return true;
	}

	@Override
	protected void onRowTextChanged(EditTextRowMvc row, CharSequence text) {
		String value = text.toString();
		switch (row.getIndex()) {
			case 1111:
				this.value.setValue(value);
				break;
		}
	}

	@Override
	protected void onBindRow(EditTextRowMvc row, ValueRecord value) {
		switch (row.getIndex()) {
			case 1111:
				// Reads the form's own record, not the bound one, and leaves the row's text as it
				// is when that value is null.
				if (this.value.getValue() != null) {
					row.setText(this.value.getValue());
				}
				break;
		}
	}
}
