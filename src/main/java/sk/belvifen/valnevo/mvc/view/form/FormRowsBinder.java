/*
 * Turns an OptionList into form rows: a centred header with the list key, then one row per choice,
 * shaped by the choice's kind. These rows are wrapped in a linear group inside a scrolling view.
 * build must run first, since it fills the row list and creates the scroll view; getScrollView
 * returns null until then. bindValues later pushes choice values onto rows matched by id and sets
 * each row's enabled state. The listeners given to the constructor are attached to rows as they
 * are created, so row events go straight to the owner.
 */
package sk.belvifen.valnevo.mvc.view.form;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import app.dialog.KeyboardFormDialog;
import app.form.edit.LabeledInputRow;
import app.form.edit.PairedRow;
import app.form.edit.WeightedLinearRow;
import formgroup.FormGroup;
import formgroup.LinearFormGroup;
import app.invoice2.OptionList;
import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.mvc.view.form.row.simple.ButtonRowViewMvcImageImpl;
import sk.belvifen.valnevo.mvc.view.form.row.simple.CheckableRowViewMvc;
import sk.belvifen.valnevo.mvc.view.form.row.simple.CheckedTextRowMvcImpl;
import sk.belvifen.valnevo.mvc.view.form.row.simple.ClickableRowViewMvc;
import sk.belvifen.valnevo.mvc.view.form.row.simple.EditTextRowMvc;
import sk.belvifen.valnevo.mvc.view.form.row.simple.EditTextRowMvcImpl;
import sk.belvifen.valnevo.mvc.view.form.row.simple.TextRowViewMvc;
import sk.belvifen.valnevo.mvc.view.form.row.simple.TextRowViewMvcImpl;
import app.util.AndroidUtils;
import view.ActivatableView;

/**
 * Builds rows of the form layout
 *
 * @see FormView
 */
public class FormRowsBinder {

	/**
	 * Choice list the rows are built from; getValues and setRowValue read and change this same
	 * object.
	 */
	private final OptionList formValues;
	private final List<ActivatableView> rows;
	private final EditTextRowMvc.TextFormatter rowInputListener;
	private final EditTextRowMvc.OnEditorActionListener rowActionListener;
	private final CheckableRowViewMvc.OnCheckedChangeListener checkedChangeListener;
	private final EditTextRowMvc.OnTextChangeListener rowFocusListener;
	private final ClickableRowViewMvc.OnRowClickListener buttonListener;
	/**
	 * Null until build calls buildScrollView.
	 */
	private FormGroup scrollView;

	FormRowsBinder(
			OptionList optionList,
			EditTextRowMvc.TextFormatter rowInputListener,
			EditTextRowMvc.OnEditorActionListener rowActionListener,
			CheckableRowViewMvc.OnCheckedChangeListener checkedChangeListener,
			EditTextRowMvc.OnTextChangeListener rowFocusListener,
			ClickableRowViewMvc.OnRowClickListener buttonListener) {
		this.formValues = optionList;
		this.rowInputListener = rowInputListener;
		this.rowActionListener = rowActionListener;
		this.checkedChangeListener = checkedChangeListener;
		this.rowFocusListener = rowFocusListener;
		this.buttonListener = buttonListener;
		// Starts empty; buildRows fills it, header first.
		this.rows = new ArrayList<>();
	}

	/**
	 * Edit rows take the choice's hint as text. Checkable rows parse the hint with
	 * Boolean.valueOf, so only "true" in any letter case checks them, and null or any other text
	 * unchecks them.
	 */
	private void bindRow(ActivatableView view, OptionList.Choice row, boolean isFormEditable) {
		if (view instanceof EditTextRowMvc) {
			// Main Text row
			((EditTextRowMvc) view).setText(row.getHint());
			// This check sits inside the edit-row branch, so a labeled input gets both the main
			// text and the label; a missing label shows as empty text.
			if (view instanceof LabeledInputRow) {
				((LabeledInputRow) view).setSecondaryText(row.getLabel() != null ? row.getLabel() : "");
			}
		} else if (view instanceof CheckableRowViewMvc) {
			// For binding boolean value
			((CheckableRowViewMvc) view).setChecked(Boolean.valueOf(row.getHint()));
			// Checkbox rows are enabled by the editable mode of the whole form
			view.setEnabled(isFormEditable);
		}
	}

	private void bindRowValue(OptionList formValues, ActivatableView view) {
		OptionList.Choice row = formValues.getItemById(view.getIndex());
		// The id is compared again after the lookup, so a choice returned for another id is never
		// bound to this row.
		if (row != null && row.getId() == view.getIndex()) {
			// This row should share properties of same row from bound collection
			bindRow(view, row, formValues.getBoolean("MODE_EDITABLE"));
		}
	}

	private void bindAllRows(OptionList value) {
		// Values are bound before the enabled state, so updateRowEnabled has the final say over
		// checkable rows that bindRow enabled or disabled.
		for (ActivatableView row : rows) {
			bindRowValue(value, row);
			updateRowEnabled(value, row);
		}
	}

	private void buildRows(LayoutInflater inflater, ViewGroup parent) {
		ActivatableView header = new TextRowViewMvcImpl(inflater, parent, 0, formValues.getKey(),
				TextRowViewMvc.TextAlignment.CENTER, TextRowViewMvc.TextSize.BIG, TextRowViewMvc.TextColor.PRIMARY);
		// The header is the first list entry, which is why checkRowCount subtracts one.
		rows.add(header);
		for (OptionList.Choice row : formValues.getItems()) {
			ActivatableView userRow = createRow(inflater, parent, row);
			if (userRow != null) {
				rows.add(userRow);
			}
		}
	}

	private void buildScrollView(LayoutInflater inflater, ViewGroup parent) {
		LinearFormGroup linearGroup = new LinearFormGroup(inflater, parent, rows);
		scrollView = new ScrollingMultiRowViewMvc(inflater, parent, linearGroup);
	}

	private ActivatableView createRow(LayoutInflater inflater, ViewGroup parent, OptionList.Choice row) {
		// DISABLED and MULTILINE_EDITABLE build the same composite of caption, multi-line editor
		// and camera button; for a DISABLED choice, the whole pair is then disabled.
		switch (row.getKind()) {
			case DISABLED:
			case MULTILINE_EDITABLE:
				EditTextRowMvcImpl multiView = new EditTextRowMvcImpl(inflater, parent,
						row.getId(), row.getRank(), row.getPriority(), null,
						row.getHint(), EditTextRowMvc.InputType.TextMultiLine, 0,
						TextRowViewMvc.TextAlignment.RIGHT, EditTextRowMvc.ImeAction.Next);
				multiView.setTextFormatter(rowInputListener);
				// When the editor loses focus, the soft keyboard is hidden for its text field.
				multiView.setRowFocusChangeListener((int tag, boolean hasFocus) ->
						onEditFocusChanged(inflater, multiView, tag, hasFocus));

				TextRowViewMvcImpl multiCaption = new TextRowViewMvcImpl(inflater, parent, 0,
						row.getKey(), TextRowViewMvc.TextAlignment.LEFT, TextRowViewMvc.TextSize.MEDIUM,
						TextRowViewMvc.TextColor.SECONDARY);
				// Convert vector to drawable resource
				Drawable buttonIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(
						inflater.getContext(), R.drawable.ic_camera_gray_24_vec);
				// Every camera button built here gets id 55556.
				ButtonRowViewMvcImageImpl buttonRowView = new ButtonRowViewMvcImageImpl(
						inflater, parent, 55556, buttonIcon);
				buttonRowView.setClickListener(buttonListener);

				PairedRow pairedRow = new PairedRow(inflater, parent, row.getId(),
						multiCaption, multiView, buttonRowView);
				if (row.getKind() == KeyboardFormDialog.EditMode.DISABLED) {
					pairedRow.setEnabled(false);
				}
				return pairedRow;
			case SCANNER_EDITABLE:
			case EDITABLE:
				LabeledInputRow pairView = LabeledInputRow.createLabeledInput(
						inflater, parent, row.getKey(), row.getLabel(), row.getHint(), row.getId(),
						row.getRank(), row.getPriority(), rowFocusListener);
				pairView.setTextFormatter(rowInputListener);
				pairView.setEditorActionListener(rowActionListener);
				return pairView;
			case CONSTANT:
				// Hint and label are joined with one space; for example, hint "12" and label "kg"
				// give "12 kg". An empty or null label leaves the hint alone.
				String value = row.getHint() + (TextUtils.isEmpty(row.getLabel()) ? "" : " " + row.getLabel());
				float[] weights = {0.4f, 0.6f};
				return WeightedLinearRow.createLabeledPair(inflater, parent, row.getKey(), value, weights);
			case SWITCHABLE:
				CheckedTextRowMvcImpl checkedView = new CheckedTextRowMvcImpl(inflater, parent, row.getId(),
						row.getKey(), TextRowViewMvc.TextSize.MEDIUM, TextRowViewMvc.TextColor.PRIMARY);
				// parseBoolean returns true only for "true" in any letter case; a null hint gives
				// false.
				checkedView.setChecked(Boolean.parseBoolean(row.getHint()));
				checkedView.setOnCheckedChangeListener(checkedChangeListener);
				return checkedView;
			default:
				// A kind with no case here fails at once instead of leaving the row out.
				throw new AssertionError("Unknown enum type");
		}
	}

	private void updateRowEnabled(OptionList value, ActivatableView cell) {
		OptionList.Choice row = value.getItemById(cell.getIndex());
		if (row != null && row.getId() == cell.getIndex()) {
			// A DISABLED choice is disabled; a checkable row is enabled only in editable mode; any
			// other matched row is enabled.
			boolean enabled = row.getKind() != KeyboardFormDialog.EditMode.DISABLED
					&& (!(cell instanceof CheckableRowViewMvc) || value.getBoolean("MODE_EDITABLE"));
			cell.setEnabled(enabled);
		}
	}

	private static void onEditFocusChanged(LayoutInflater inflater, EditTextRowMvcImpl view, int viewId, boolean hasFocus) {
		if (!hasFocus) {
			AndroidUtils.hideKeyboardFor(inflater.getContext(), view.mTxt);
		}
	}

	private void checkRowCount(OptionList value) {
		// For example, three choices need four rows: the header plus one per choice.
		if (rows.size() - 1 != value.getItems().size()) {
			throw new IllegalArgumentException("Value object does not represents same row count as view");
		}
	}

	/**
	 * Bind all or subset of view to property that has same identification
	 *
	 * @param value object to be bound
	 */
	public void bindValues(OptionList value) {
		// Must contain as many items as there are rows below the header
		checkRowCount(value);
		// Records bindable to its rows if mutable
		bindAllRows(value);
	}

	/**
	 * Retrieve form's Value
	 *
	 * @return value belonging to the form
	 */
	OptionList getValues() {
		return formValues;
	}

	FormGroup getScrollView() {
		return scrollView;
	}

	/**
	 * Builds rows of the form layout into list view, but does not bind any value objects to this view.
	 */
	void build(LayoutInflater inflater, ViewGroup parent) {
		// The rows must exist before the scroll view wraps them.
		buildRows(inflater, parent);
		buildScrollView(inflater, parent);
	}

	void focusFirstEditableRow() {
		// The row to focus is the one whose index equals the list total; a total of zero or less
		// focuses nothing.
		final int lastRow = formValues.getTotal();
		if (lastRow <= 0) {
			return;
		}
		for (ActivatableView row : rows) {
			if(row.getIndex() != lastRow) {
				continue;
			}
			row.getRootView().requestFocus();
			if(row instanceof EditTextRowMvc) {
				((EditTextRowMvc)row).refresh();
				// A row rebound while it keeps the focus gains none, so its value is selected here
				// as on focus: a typed value replaces it.
				((EditTextRowMvc)row).resetState();
			}
			// Stops at the first match, so only one row requests focus.
			break;
		}
	}

	void setRowValue(int rowId, String text) {
		OptionList.Choice row = formValues.getItemById(rowId);
		if (row != null) {
			// Only the stored choice changes; the row on screen shows the new hint after the next
			// bindValues. An unknown id is ignored.
			row.setHint(text);
		}
	}
}
