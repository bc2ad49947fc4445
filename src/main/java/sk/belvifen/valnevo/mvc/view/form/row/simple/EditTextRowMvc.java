/*
 * Defines the contract for an editable text row, including its input, IME-action, listener and
 * formatter types. It also provides a builder that collects the row's settings and passes the same
 * values to one of three row classes. Callers set only the fields they need and then call build,
 * buildLegacy or buildLayout. Each call creates a new row from the builder's current field values,
 * so one builder can produce several rows.
 */
package sk.belvifen.valnevo.mvc.view.form.row.simple;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import app.form.edit.EditableTextRow;
import app.form.edit.TextEditor;

import textinput.TextInputView;

public interface EditTextRowMvc extends TextRowViewMvc, TextInputView {
    boolean hasError();

    int length();

    void setInputType(InputType inputType);

    void setImeAction(ImeAction action);

    void setSelection(int position);

    void setTextFormatter(TextFormatter formatter);

    void setEditorActionListener(OnEditorActionListener listener);

    enum InputType {
        TextCaps,
        Text,
        TextMultiLine,
        Numbers,
        None,
    }

    enum ImeAction {
        Default(EditorInfo.IME_ACTION_UNSPECIFIED),
        Done(EditorInfo.IME_ACTION_DONE),
        Search(EditorInfo.IME_ACTION_SEARCH),
        Next(EditorInfo.IME_ACTION_NEXT),
        Send(EditorInfo.IME_ACTION_SEND);

        /**
         * Holds the EditorInfo IME action constant handed to the input method; for example, Next
         * holds EditorInfo.IME_ACTION_NEXT and Default holds IME_ACTION_UNSPECIFIED.
         */
        final int value;

        ImeAction(int value) {
            this.value = value;
        }
    }

    interface OnRowFocusChangeListener {
        void onFocusChanged(int rowId, boolean hasFocus);
    }

    interface OnTextChangeListener {
        void onTextChanged(int rowId, CharSequence text);
    }

    interface TextFormatter {
        /**
         * Receives the row id and the edited text, and returns the text to use in its place.
         */
        CharSequence format(int rowId, CharSequence edit);
    }

    interface OnEditorActionListener {
        boolean onEditorAction(int actionId, CharSequence currentText);
    }

    /**
     * Fields that are never set keep Java defaults: 0 for the row index, focus ids and maxLength,
     * and null for the hint, text, input type, alignment and IME action. These values are passed
     * to the row constructors unchanged.
     */
    class EditTextRowMvcBuilder {
        private int rowIndex;
        private int focusDownId;
        private int focusUpId;
        private CharSequence hint;
        private CharSequence text;
        private InputType inputType;
        private int maxLength;
        private TextAlignment alignment;
        private ImeAction imeAction;
        private LayoutInflater inflater;
        private ViewGroup parent;

        /**
         * The inflater and parent are fixed at construction, and every row built from this builder
         * receives the same pair.
         */
        public EditTextRowMvcBuilder(LayoutInflater inflater, ViewGroup parent) {
            this.inflater = inflater;
            this.parent = parent;
        }

        /**
         * build, buildLegacy and buildLayout pass identical arguments in the same order; only the
         * created class differs, and buildLegacy returns the row as a TextEditor.
         */
        public EditTextRowMvcImpl build() {
            return new EditTextRowMvcImpl(inflater, parent, rowIndex, focusDownId, focusUpId, hint, text, inputType, maxLength, alignment, imeAction);
        }

        public TextEditor buildLegacy() {
            return new EditableTextRow(inflater, parent, rowIndex, focusDownId, focusUpId, hint, text, inputType, maxLength, alignment, imeAction);
        }

        public EditTextRowMvc buildLayout() {
            return new EditTextRowMvcLayout(inflater, parent, rowIndex, focusDownId, focusUpId, hint, text, inputType, maxLength, alignment, imeAction);
        }

        /**
         * Each setter returns this so calls can be chained, e.g. new
         * EditTextRowMvcBuilder(inflater, parent).setRowIndex(3).setHint(hint).build().
         */
        public EditTextRowMvcBuilder setText(CharSequence text) {
            this.text = text;
            return this;
        }

        public EditTextRowMvcBuilder setFocusUpId(int focusUpId) {
            this.focusUpId = focusUpId;
            return this;
        }

        public EditTextRowMvcBuilder setFocusDownId(int focusDownId) {
            this.focusDownId = focusDownId;
            return this;
        }

        public EditTextRowMvcBuilder setAlignment(TextAlignment alignment) {
            this.alignment = alignment;
            return this;
        }

        public EditTextRowMvcBuilder setHint(CharSequence hint) {
            this.hint = hint;
            return this;
        }

        public EditTextRowMvcBuilder setRowIndex(int rowIndex) {
            this.rowIndex = rowIndex;
            return this;
        }

        public EditTextRowMvcBuilder setImeAction(ImeAction action) {
            this.imeAction = action;
            return this;
        }

        public EditTextRowMvcBuilder setMaxLength(int maxLength) {
            this.maxLength = maxLength;
            return this;
        }

        public EditTextRowMvcBuilder setInputType(InputType inputType) {
            this.inputType = inputType;
            return this;
        }
    }
}
