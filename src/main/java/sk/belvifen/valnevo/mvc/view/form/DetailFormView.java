/*
 * Shows a record's first value as a divider caption below a button row, and edits its second and
 * third values in two text rows with ids 1111 and 2222. The rows are built statically, before the
 * superclass constructor runs; that constructor makes this form the text formatter of the edit
 * rows. Typed text then reaches onRowTextChanged, which writes it into the form's own record.
 * Editor actions go to onEditorAction, which hands them to the validator.
 */
package sk.belvifen.valnevo.mvc.view.form;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import app.form.edit.PairedRow;
import app.invoice2.PairRecord;
import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.mvc.view.form.row.simple.ButtonRowViewMvcImageImpl;
import sk.belvifen.valnevo.mvc.view.form.row.simple.ButtonRowViewMvcTextImpl;
import sk.belvifen.valnevo.mvc.view.form.row.simple.DividerRowViewMvcImpl;
import sk.belvifen.valnevo.mvc.view.form.row.simple.EditTextRowMvc;
import sk.belvifen.valnevo.mvc.view.form.row.simple.EditTextRowMvc.ImeAction;
import sk.belvifen.valnevo.mvc.view.form.row.simple.EditTextRowMvc.InputType;
import sk.belvifen.valnevo.mvc.view.form.row.simple.EditTextRowMvc.OnEditorActionListener;
import view.ActivatableView;

/**
 * Form with the company and establishment rows of a document detail
 */
public class DetailFormView extends AbstractFormView<PairRecord> implements OnEditorActionListener {

	/**
	 * Constructs the form and its rows
	 *
	 * @param inflater used for inflating the rows
	 * @param parent parent of the form layout
	 * @param record value shown and edited by the form
	 */
	public DetailFormView(LayoutInflater inflater, ViewGroup parent, PairRecord record) {
		super(inflater, parent, createRows(inflater, parent, record), false, record);
		// Runs after super, because getRow reads the child views that the superclass constructor
		// set up.
		bindEditorActions();
		value.clearOptional();
	}

	private static List<ActivatableView> createRows(
			LayoutInflater inflater, ViewGroup parent, PairRecord record) {
		final List<ActivatableView> rows = new ArrayList<>(2);
		// The button row gets id 3333 and the divider id 0; only ids 1111 and 2222 are handled by
		// the bind and text-change switches below.
		rows.add(new ButtonRowViewMvcTextImpl(inflater, parent, 3333, R.string.detail_label_polozky));
		rows.add(new DividerRowViewMvcImpl(inflater, parent, 0, record.getFirst()));

		// Focus-down id 2222 moves focus from the company row to the establishment row; the second
		// row's 0 names no next row.
		EditTextRowMvc.EditTextRowMvcBuilder multiViewBuilder = new EditTextRowMvc.EditTextRowMvcBuilder(inflater, parent)
				.setRowIndex(1111)
				.setFocusDownId(2222)
				.setHint(inflater.getContext().getString(R.string.detail_label_firma))
				.setText(record.getSecond())
				.setInputType(InputType.Text)
				.setImeAction(ImeAction.Search);

		EditTextRowMvc multiView1 = multiViewBuilder.buildLayout();
		EditTextRowMvc multiView2 = new EditTextRowMvc.EditTextRowMvcBuilder(inflater, parent)
				.setRowIndex(2222)
				.setFocusDownId(0)
				.setHint(inflater.getContext().getString(R.string.detail_label_prevadzka))
				.setText(record.getThird())
				.setInputType(InputType.Text)
				.setImeAction(ImeAction.Search)
				.buildLayout();

		// For a flagged record, the company row is paired with a camera button row (id 4444) and
		// added as one row, so the list holds four entries either way.
		if (record.isFlagged()) {
			// Convert vector to drawable resource
			Drawable icon = androidx.appcompat.content.res.AppCompatResources.getDrawable(inflater.getContext(), R.drawable.ic_camera_gray_24_vec);
			ButtonRowViewMvcImageImpl buttonRow =
					new ButtonRowViewMvcImageImpl(inflater, parent, 4444, icon);
			rows.add(new PairedRow(inflater, parent, 0, multiView1, buttonRow));
		} else {
			rows.add(multiView1);
		}
		rows.add(multiView2);

		return rows;

	}

	/**
	 * Binds action listener which will listen to actions in EditText views
	 * Initializes this with specific callback listener
	 */
	private void bindEditorActions() {
		((EditTextRowMvc) getRow(2)).setEditorActionListener(this);
		((EditTextRowMvc) getRow(value.isFlagged() ? 4 : 3)).setEditorActionListener(this);
	}

	@Override
	public boolean onEditorAction(int actionId, CharSequence text) {
		ValueValidator<PairRecord> validator = getValueValidator();
		if (validator == null) {
			// Without a validator, the action is reported as not handled.
			return false;
		}
		return validator.validate(value, actionId, text);
	}

	@Override
	protected boolean isBindable(PairRecord value) {
		// A null record, or one with no first value, is refused; bindValue then disables the whole
		// form.
		if (value == null) {
			return false;
		}
		return value.getFirst() != null;
	}

	@Override
	protected void onRowTextChanged(EditTextRowMvc row, CharSequence text) {
		String value = text.toString();
		// Ids other than 1111 and 2222 are ignored, so text from any other row leaves the record
		// unchanged.
		switch (row.getIndex()) {
			case 1111:
				this.value.setSecond(value);
				break;
			case 2222:
				this.value.setThird(value);
				break;
		}
	}

	@Override
	protected void onBindRow(EditTextRowMvc row, PairRecord record) {
		switch (row.getIndex()) {
			case 1111:
				// A null value shows as empty text, but the null itself is still copied into the
				// form's record, so binding another record overwrites this form's values.
				row.setText(record.getSecond() != null ? record.getSecond() : "");
				this.value.setSecond(record.getSecond());
				break;
			case 2222:
				row.setText(record.getThird() != null ? record.getThird() : "");
				this.value.setThird(record.getThird());
				break;
		}
	}
}
