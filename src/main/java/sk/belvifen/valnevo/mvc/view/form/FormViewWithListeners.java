package sk.belvifen.valnevo.mvc.view.form;

import app.invoice2.InvoiceRecord;
import sk.belvifen.valnevo.mvc.view.form.row.simple.EditTextRowMvc;
import sk.belvifen.valnevo.mvc.view.form.row.simple.SpinnerRowViewMvc;

/**
 * Form view which also notifies about row selections, row clicks and finished editing
 *
 * @param <T> value container class
 */
public interface FormViewWithListeners<T extends InvoiceRecord> extends FormView<T> {

	/**
	 * Changes callback for editable rows and it's helper views
	 *
	 * @param listener for notifying about user action in spinnerView
	 */
	void setRowChangeListener(RowChangeListener listener);

	/**
	 * Changes callback and performed when user finishes editing view
	 * @param action performed when user hits Done button or equivalent
	 */
	void setDoneCallback(EditTextRowMvc.OnEditorActionListener action);

	/**
	 * Changes callback which notifies about clicked rows
	 *
	 * @param listener for notifying when user taps on row
	 */
	@Override
	void setFocusListener(FocusListener listener);

	/**
	 * Callback for form rows's concerned by user interaction
	 */
	interface RowChangeListener {
		/**
		 * Performed when user selected one of the items
		 *
		 * @param index of the row in which the selection was made
		 * @param value choice of value user made in form or dialog
		 */
		void onItemSelected(int index, SpinnerRowViewMvc.SpinnerItem value);
	}

	/**
	 * Notified with the id of the row the user tapped on
	 */
	interface FocusListener {
		/**
		 * viewId is the index of the clicked row, passed on unchanged by onRowClicked. Tapping a
		 * row notifies this listener only; it does not move focus itself.
		 */
		void onFocus(int viewId);
	}
}
