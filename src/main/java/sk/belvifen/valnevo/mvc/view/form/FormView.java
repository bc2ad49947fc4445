package sk.belvifen.valnevo.mvc.view.form;

import formgroup.FormGroup;
import app.invoice2.InvoiceRecord;

/**
 * View which shows data contained in Value object and receive all events from external sources and
 * processes them into internal value container visible later to it's observer
 *
 * @param <T> value container class
 */
public interface FormView<T extends InvoiceRecord> extends FormGroup {

	/**
	 * Binds value object to the set of views which are represented by single items.
	 * If data object is not acceptable for the view, disables view
	 *
	 * @param value to be transferred from model to view group
	 * @return true if value was bound and is acceptable
	 */
	boolean bindValue(T value);

	/**
	 * Returns the value object of this form.
	 *
	 * @return value edited by the form
	 */
	T getValue();

	/**
	 * Changes callback which notifies about clicked rows
	 *
	 * @param listener for notifying about clicked rows
	 */
	void setFocusListener(FormViewWithListeners.FocusListener listener);

	/**
	 * Sets validator used for checking and formatting edited values
	 */
	void setValueValidator(ValueValidator<T> listener);

	/**
	 * Clears focus of the focused child of this form view
	 */
	void clearFocus();

	/**
	 * Checks all editable fields with the validator
	 *
	 * @return true if all of editable fields are valid
	 */
	boolean isValid();

	/**
	 * Changes callback for edit views which notifies about edited value.
	 *
	 * @param listener for notifying about user finish of key entry
	 */
	void setValueChangeListener(ValueChangeListener<T> listener);

	/**
	 * Sets filter applied to values of fields.
	 * @param filter returning the filtered value
	 */
	void setValueFilter(ValueFilter<T> filter);


	/**
	 * Filter applied to value of a field
	 */
	interface ValueFilter<U extends InvoiceRecord> {
		/**
		 * Returns the value to use in place of the given one after filtering the field with
		 * fieldId.
		 */
		U apply(U value, int fieldId);
	}

	/**
	 * Observable callback called when all IME actions are done
	 */
	interface DoneCallback {
		/**
		 * Takes no arguments. Whoever registers it is only told that input finished, not which
		 * field finished it.
		 */
		void refresh();
	}

	/**
	 * Listener notified with the edited value, the field id and the entered text
	 *
	 * @param <U> object type which is edited within form
	 */
	interface ValueChangeListener<U extends InvoiceRecord> {
		/**
		 * Returns the value object to use after the change. Implementations may return the given
		 * instance or another one.
		 */
		U onValueChanged(U value, int fieldId, CharSequence text);
	}

	/**
	 * Determines if current value is correct or not
	 *
	 * @param <U> object type which is guarded by this listener
	 */
	interface ValueValidator<U extends InvoiceRecord> {
		/**
		 * Called when an editor action is performed on a field.
		 * @param value of current model processed by view
		 * @param actionId field(focusable view) identifier which triggered action, usually bound to row
		 * @param text (value of the view) used as commit value in update
		 * @return true if event has been processed without issues
		 */
		boolean validate(U value, int actionId, CharSequence text );

		/**
		 * Checks the text of a field, and composes a message
		 * @param value of current model processed by view
		 * @param actionId field(focusable view) identifier which triggered action, usually bound to row
		 * @param text (value of the view) used as commit value in update
		 * @return text of warning to be displayed, or null if the text is valid.
		 */
		CharSequence format(U value, int actionId, CharSequence text);
	}
}
