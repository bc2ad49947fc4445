package sk.belvifen.valnevo.mvc.view.form;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import documents.LayoutUtils;
import formgroup.AbstractFormGroup;
import app.invoice2.InvoiceRecord;
import mvc.MvpView;
import sk.belvifen.valnevo.mvc.view.form.row.simple.ClickableRowViewMvc;
import sk.belvifen.valnevo.mvc.view.form.row.simple.EditTextRowMvc;
import sk.belvifen.valnevo.mvc.view.form.row.simple.EditTextRowMvc.ImeAction;
import sk.belvifen.valnevo.mvc.view.form.row.simple.SpinnerRowViewMvc;
import view.ActivatableView;

/**
 * Base form that routes text, spinner and click events from its rows to the subclass hooks by row
 * index, then passes them to the registered listeners.
 */
abstract class AbstractFormView<T extends InvoiceRecord> extends AbstractFormGroup implements
		FormViewWithListeners<T>, EditTextRowMvc.TextFormatter, SpinnerRowViewMvc.OnItemSelectedListener, ClickableRowViewMvc.OnRowClickListener {

	final T value;
	private EditTextRowMvc.OnEditorActionListener doneCallback;
	private ValueValidator<T> valueValidator;
	private ValueChangeListener<T> valueChangeListener;
	private ValueFilter<T> valueFilter;
	private RowChangeListener rowChangeListener;
	private FocusListener focusListener;

	AbstractFormView(LayoutInflater inflater, ViewGroup parent, List<ActivatableView> rows, boolean optional, T value) {
		super(inflater, parent, rows, null, optional);
		// value is assigned only after the super constructor, so code run from the super
		// constructor sees it as null.
		this.value = value;
		// Lets the form itself take focus in touch mode.
		getRootView().setFocusableInTouchMode(true);
		getChildViews();
		// Runs after the super call, which provides the rows.
		attachListeners();
	}

	private void attachListeners() {
		// Each row gets at most one listener, checked in this order. A row that is both an edit
		// row and clickable gets only the formatter.
		for (ActivatableView row : getItems()) {
			if (row instanceof EditTextRowMvc) {
				((EditTextRowMvc) row).setTextFormatter(this);
			} else if (row instanceof SpinnerRowViewMvc) {
				((SpinnerRowViewMvc) row).setSelectionListener(this);
			} else if(row instanceof ClickableRowViewMvc) {
				((ClickableRowViewMvc) row).setClickListener(this);
			}
		}
	}

	@Override
	protected LinearLayout.LayoutParams createLayoutParams(ActivatableView childView,
														   int index, int total, float dividerThickness,
														   Resources resources) {
		// Every row spans the full width, wraps its height and has zero weight. Position, total
		// and divider thickness do not change the result.
		return LayoutUtils.createLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
				0.0F, childView.getThemeAttributes(resources));
	}

	/**
	 * Shows all data contained within provided value object.
	 *
	 * @param value object to be bound
	 */
	@Override
	public boolean bindValue(T value) {
		// Check if data is valid
		if (!isBindable(value)) {
			// The previous content stays on screen but disabled.
			setEnabled(false);
			return false;
		}
		setEnabled(true);

		// Temporary holder for last visible edit view in scrolled editable fields for last IME action handler
		EditTextRowMvc lastEditedRow = null;

		// Iterate all editors and refresh values
		final Collection<MvpView> rows = getChildViews();
		for (MvpView childView : rows) {
			if (childView instanceof EditTextRowMvc) {
				EditTextRowMvc editor = (EditTextRowMvc) childView;
				onBindRow(editor, value);
				// Every editor first gets Next, so only the last visible one, changed below, ends
				// input.
				editor.setImeAction(ImeAction.Next);
				if (childView.isVisible()) {
					lastEditedRow = editor;
				}
			} else if (childView instanceof SpinnerRowViewMvc) {
				// Make selection on all shown spinners
				onBindCheckedRow((SpinnerRowViewMvc) childView, value);
			}
		}

		// Bind IME action handler
		if (lastEditedRow != null) {
			// Set callback to object or standard
			final ImeAction action;
			// With a done callback, the last visible editor sends and reports to it. Otherwise it
			// shows Done and keeps its existing listener.
			if (doneCallback != null) {
				lastEditedRow.setEditorActionListener(doneCallback);
				action = ImeAction.Send;
			} else {
				action = ImeAction.Done;
			}
			lastEditedRow.setImeAction(action);
		}
		return true;
	}

	/**
	 * Fills a spinner row from the value object being bound.
	 *
	 * @param view spinner row to be filled
	 * @param data value object being bound
	 */
	protected void onBindCheckedRow(SpinnerRowViewMvc view, T data) {

	}

	/**
	 * Checks whether the value object can be shown in this form
	 *
	 * @param data to be verified
	 * @return <code>true</code> if <code>data</code> is valid and can be shown
	 */
	protected abstract boolean isBindable(T data);

	/**
	 * Returns the validator of this form. It might return null
	 *
	 * @return validator set for this form
	 */
	ValueValidator<T> getValueValidator() {
		return valueValidator;
	}

	/**
	 * Fills an edit row from the value object being bound
	 *
	 * @param row  view which should retrieve value from object
	 * @param data object to be displayed on layout
	 */
	protected abstract void onBindRow(EditTextRowMvc row, T data);

	ActivatableView getRow(int index) {
		final Collection<MvpView> rows = getChildViews();
		if (!(rows instanceof List)) {
			throw new IllegalStateException("Rows in Form View are not in List collection");
		}
		// index is a position in the child view list, not a row id.
		return (ActivatableView) ((List) rows).get(index);
	}

	/**
	 * Called when the text of an edit row of this form changes.
	 *
	 * @param row   editText view whose text changed
	 * @param value current data which is inserted into field
	 */
	protected abstract void onRowTextChanged(EditTextRowMvc row, CharSequence value);


	/**
	 * Called on find of first {@link SpinnerRowViewMvc} with specified ID when a selection was made in it.
	 *
	 * @param view     in which selection was made
	 * @param position (index) of selected item
	 */
	protected void onRowChecked(SpinnerRowViewMvc view, int position) {
	}

	/**
	 * Changes callback for edit views which notifies about edited value.
	 *
	 * @param listener for notifying about user finish of key entry
	 */
	@Override
	public void setValueChangeListener(ValueChangeListener<T> listener) {
		valueChangeListener = listener;
	}

	@Override
	public void setValueFilter(ValueFilter<T> listener) {
		valueFilter = listener;
	}

	/**
	 * Callback listener on selection made by user in a spinner row.
	 *
	 * @param listener for notifying about selections in rows
	 */
	@Override
	public void setRowChangeListener(RowChangeListener listener) {
		rowChangeListener = listener;
	}

	/**
	 * Returns current value object listened and bound for this view
	 *
	 * @return current value
	 */
	@Override
	public T getValue() {
		return value;
	}

	@Override
	public void setDoneCallback(EditTextRowMvc.OnEditorActionListener action) {
		doneCallback = action;
	}

	/**
	 * Handler for selections made in spinner rows of this form.
	 *
	 * @param rowId    id of the row in which the selection was made
	 * @param position of selected item
	 * @param value    selected item
	 */
	@Override
	public void onItemSelected(int rowId, int position, SpinnerRowViewMvc.SpinnerItem value) {
		Iterator<MvpView> iter = getChildViews().iterator();
		while (iter.hasNext()) {
			MvpView nextRow = iter.next();
			// Only modified rows are searched, and only the first spinner with rowId gets
			// onRowChecked. The listener is notified even when no row matched.
			if (!(nextRow instanceof ActivatableView) || !((ActivatableView) nextRow).isModified()) {
				continue;
			}
			// Row that triggered the event must be found and get this call.
			if (nextRow instanceof SpinnerRowViewMvc) {
				SpinnerRowViewMvc checkedView = (SpinnerRowViewMvc) nextRow;
				if (checkedView.getIndex() == rowId) {
					onRowChecked(checkedView, position);
					break;
				}
			}
		}
		if (rowChangeListener != null) {
			rowChangeListener.onItemSelected(rowId, value);
		}
	}

	@Override
	public void setFocusListener(FocusListener listener) {
		focusListener = listener;
	}

	/**
	 * Called only if row is clickable
	 *
	 * @param viewId associated with clicked row
	 */
	@Override
	public void onRowClicked(int viewId) {
		if (focusListener != null) {
			focusListener.onFocus(viewId);
		}
	}

	@Override
	public CharSequence format(int viewId, CharSequence value) {
		Iterator<MvpView> iter = getChildViews().iterator();
		while (iter.hasNext()) {
			MvpView nextRow = iter.next();
			// Same search as in onItemSelected: the subclass hook runs only for the first modified
			// edit row with this id.
			if (!(nextRow instanceof ActivatableView) || !((ActivatableView) nextRow).isModified()) {
				continue;
			}
			// Row that triggered the event must be found and get this call.
			if (nextRow instanceof EditTextRowMvc) {
				EditTextRowMvc editedView = (EditTextRowMvc) nextRow;
				if (editedView.getIndex() == viewId) {
					onRowTextChanged(editedView, value);
					break;
				}
			}
		}
		// The validator's warning is returned, or null when no validator is set, meaning the text
		// is accepted.
		return (valueValidator != null) ? valueValidator.format(getValue(), viewId, value) : null;
	}

	@Override
	public void setValueValidator(FormView.ValueValidator<T> validator) {
		valueValidator = validator;
	}

	@Override
	public void clearFocus() {
		View formView = getRootView();
		if (formView instanceof ViewGroup) {
			// Only the direct focused child of the form's root view is cleared.
			View focused = ((ViewGroup) formView).getFocusedChild();
			if (focused != null) {
				focused.clearFocus();
			}
		}
	}

	@Override
	public boolean isValid() {
		final T value = getValue();
		// Iterate all editors and check if new value for this field is acceptable
		Iterator<ActivatableView> iter = getItems().iterator();
		// Without a validator every form is valid. Otherwise the first edit row with a non-null
		// warning makes it invalid.
		while (iter.hasNext() && valueValidator != null) {
			ActivatableView nextRow = iter.next();
			if (!(nextRow instanceof EditTextRowMvc)) {
				continue;
			}
			EditTextRowMvc editedView = (EditTextRowMvc) nextRow;
			if (valueValidator.format(value, editedView.getIndex(), editedView.getText()) != null) {
				return false;
			}
		}
		return true;
	}
}
