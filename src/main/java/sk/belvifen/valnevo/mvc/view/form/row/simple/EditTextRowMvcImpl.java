/*
 * A form row around an EditText. It tracks whether the text differs from its starting text,
 * applies an input type with matching filters, and reports focus changes and Enter presses to
 * optional listeners. The constructor sets listeners, focus order, hint, single-line mode and IME
 * action. It then sets the input type and only after that the starting text, so the caps and
 * length filters already apply to it. On focus loss the optional formatter's result becomes the
 * error text, and edits clear a shown error.
 */
package sk.belvifen.valnevo.mvc.view.form.row.simple;

import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.DimenRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import app.textinput.SimpleTextWatcher;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import sk.belvifen.valnevo.R;

public class EditTextRowMvcImpl extends RowViewMvcAbstract implements EditTextRowMvc, View.OnFocusChangeListener, View.OnKeyListener {

    @BindView(R.id.txt_input)
    public EditText mTxt;

    /**
     * The baseline for isModified and the text clear puts back. Null and empty both count as
     * matching empty text.
     */
    @Nullable
    private final CharSequence defaultText;

    @Nullable
    private TextFormatter textFormatter;

    @Nullable
    private OnRowFocusChangeListener rowFocusListener;

    @Nullable
    private OnEditorActionListener editorActionListener;

    /**
     * Zero or negative means no length filter.
     */
    private final int maxLength;

    /**
     * The last type given to setInputType. applyFilters reads it to decide on the caps filter.
     */
    private InputType inputType;

    /**
     * Takes a layout id so a subclass can supply its own layout, which must hold R.id.txt_input.
     */
    EditTextRowMvcImpl(LayoutInflater inflater,
                       @Nullable ViewGroup parent,
                       @LayoutRes int layoutResId,
                       int rowIndex,
                       @IdRes int focusDownId,
                       @IdRes int focusUpId,
                       CharSequence hint,
                       CharSequence text,
                       InputType inputType,
                       int maxLength,
                       TextRowViewMvc.TextAlignment gravity,
                       @Nullable ImeAction imeOption) {
        super(inflater, parent, layoutResId, rowIndex);

        this.defaultText = text;
        this.maxLength = maxLength;

        // Multi-line rows skip the single-line setup; all other types are held to one line.
        configureInput(focusDownId, focusUpId, gravity, hint, imeOption,
                inputType != InputType.TextMultiLine);

        setInputType(inputType);
        setText(text);
    }

    @SuppressWarnings({"SameParameterValue", "unused"})
    public EditTextRowMvcImpl(LayoutInflater inflater,
                              @Nullable ViewGroup parent,
                              int rowIndex,
                              @IdRes int focusDownId,
                              @IdRes int focusUpId,
                              CharSequence hint,
                              CharSequence text,
                              InputType inputType,
                              int maxLength,
                              TextRowViewMvc.TextAlignment gravity,
                              @Nullable ImeAction imeOption) {

        this(inflater, parent, R.layout.view_row_text_edit, rowIndex, focusDownId, focusUpId,
                hint, text, inputType, maxLength, gravity, imeOption);
    }

    /**
     * With default null and text "", this matches. With default "abc" and text "abc ", it does
     * not, because equals is exact.
     */
    private boolean matchesDefault(String text) {
        if (TextUtils.isEmpty(defaultText)) {
            return TextUtils.isEmpty(text);
        } else {
            return text.equals(defaultText.toString());
        }
    }

    /**
     * Enter counts as handled only if a listener exists and returns true. Otherwise the key goes
     * on to the EditText.
     */
    private boolean runEditorAction() {
        return editorActionListener != null &&
                editorActionListener.onEditorAction(getIndex(), getText());
    }

    private void notifyFocusChanged(int index, boolean hasFocus) {
        if (rowFocusListener != null) {
            rowFocusListener.onFocusChanged(index, hasFocus);
        }
    }

    /**
     * Returns null when no formatter is set. Passing that to setErrorText removes any shown error.
     */
    @Nullable
    private CharSequence formatText() {
        CharSequence formatedText = null;
        if (textFormatter != null) {
            formatedText = textFormatter.format(getIndex(), mTxt.getText());
        }

        return formatedText;
    }

    private void configureInput(int focusDownId,
                                int focusUpId,
                                TextRowViewMvc.TextAlignment gravity,
                                CharSequence hint,
                                @Nullable ImeAction imeOption,
                                boolean singleLine) {
        mTxt.setOnFocusChangeListener(this);
        mTxt.setOnKeyListener(this);

        // The view id becomes the row index so onFocusChange can recognize its own view.
        mTxt.setId(getIndex());
        mTxt.setNextFocusDownId(focusDownId);
        mTxt.setNextFocusUpId(focusUpId);
        mTxt.setHint(hint);
        if (singleLine) {
            mTxt.setMaxLines(1);
            mTxt.setSingleLine();
        }
        if (gravity != null) {
            mTxt.setGravity(gravity.getGravity());
        }

        // A shown error is cleared as soon as the text changes. The check skips setErrorText when
        // there is nothing to clear.
        mTxt.addTextChangedListener(new SimpleTextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);

                if (mTxt.getError() != null) {
                    setErrorText(null);
                }
            }
        });

        setImeAction(imeOption);
    }

    /**
     * Builds a new filter list that replaces any filters set before. TextCaps with maxLength 10
     * gives AllCaps then LengthFilter(10), and Text with maxLength 0 gives no filters.
     */
    private void applyFilters() {
        List<InputFilter> inputFilters = new ArrayList<>();
        if (InputType.TextCaps == inputType) {
            inputFilters.add(new InputFilter.AllCaps());
        }

        if (maxLength > 0) {
            inputFilters.add(new InputFilter.LengthFilter(maxLength));
        }

        mTxt.setFilters(inputFilters.toArray(new InputFilter[0]));
    }

    /**
     * Only ENTER on ACTION_UP counts, so one press fires the action once instead of on both down
     * and up.
     */
    private boolean isEnterKeyUp(KeyEvent event) {
        return event.getKeyCode() == KeyEvent.KEYCODE_ENTER &&
                event.getAction() == KeyEvent.ACTION_UP;
    }

    /**
     * With text length 5, a selection of 8 becomes 5 and -2 becomes 0, so setSelection never gets
     * an index outside the text.
     */
    private int clampSelection(int selection) {
        if (selection < 0) {
            selection = 0;
        } else if (selection > mTxt.length()) {
            selection = mTxt.length();
        }
        return selection;
    }

    @DimenRes
    @Override
    int getVerticalMarginRes() {
        return R.dimen.margin_none;
    }


    public int getSelectionEnd() {
        return mTxt.getSelectionEnd();
    }

    public int getSelectionStart() {
        return mTxt.getSelectionStart();
    }

    @Override
    public void addWatcher(TextWatcher watcher) {
        mTxt.addTextChangedListener(watcher);
    }

    void setErrorText(@Nullable CharSequence errorText) {
        mTxt.setError(errorText);
    }

    public void setRowFocusChangeListener(OnRowFocusChangeListener listener) {
        rowFocusListener = listener;
    }

    @Override
    public void resetState() {
        // Selects the whole text rather than clearing it.
        mTxt.selectAll();
    }

    @Override
    public boolean hasError() {
        //  true if an error is shown
        return !TextUtils.isEmpty(mTxt.getError());
    }

    @Override
    public void onDestroyView() {
        //  release formatter and focus listener
        textFormatter = null;
        rowFocusListener = null;

        super.onDestroyView();
    }

    @Override
    public boolean isModified() {
        // Compares the live text with defaultText through matchesDefault.
        return !matchesDefault(getText());
    }

    @Override
    public void clear() {
        // Puts back the starting text, or empties the field when it was null. The text watcher
        // then clears any shown error.
        mTxt.setText(defaultText);
    }

    @Override
    public void refresh() {
        // Only moves focus to the field; the text is left as it is.
        mTxt.requestFocus();
    }

    @Override
    public void setText(@Nullable CharSequence text) {
        mTxt.setText(text);
    }

    @Override
    public int length() {
        return mTxt.length();
    }

    @Override
    public void setInputType(InputType type) {
        switch (type) {
            case Numbers:
                mTxt.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
                // Switching to Numbers strips all but digits and dots from the current text, e.g.
                // "12a.5b" becomes "12.5".
                mTxt.setText(mTxt.getText().toString().replaceAll("[^\\d.]", ""));
                break;
            case TextCaps:
                mTxt.setInputType(android.text.InputType.TYPE_CLASS_TEXT
                        | android.text.InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
                break;
            case TextMultiLine:
                mTxt.setInputType(android.text.InputType.TYPE_CLASS_TEXT
                        | android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                // Long lines wrap instead of scrolling sideways.
                mTxt.setHorizontallyScrolling(false);
                break;
            case Text:
                mTxt.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
                break;
            case None:
                mTxt.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
                //  focusable, but no keyboard
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mTxt.setShowSoftInputOnFocus(false);
                } else {
                    // setShowSoftInputOnFocus only exists from API 21, so older devices get a
                    // selectable text instead.
                    mTxt.setTextIsSelectable(true);
                }
                break;
        }

        // The field must be stored before applyFilters reads it.
        this.inputType = type;
        applyFilters();
    }

    /**
     * Notifies the focus listener and, on focus loss, shows the formatter's
     * result as the error text.
     *
     * @param v        changed view
     * @param hasFocus true, if the view got focus
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Views whose id is not this row's index are ignored, and so are calls after unbind has
        // nulled mTxt.
        if (v.getId() == this.getIndex() && mTxt != null) {

            //  notify the focus listener
            notifyFocusChanged(getIndex(), hasFocus);

            if (!hasFocus) {
                // On leaving the field, the formatter's result is shown as the error; with no
                // formatter the error is cleared.
                setErrorText(formatText());
            }
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        return isEnterKeyUp(event) && runEditorAction();
    }

    @Override
    public void setImeAction(@Nullable ImeAction imeOption) {
        // A SEARCH action already on the field is kept, and a null option leaves the current
        // action as it is.
        if (imeOption != null && mTxt.getImeOptions() != android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH) {
            mTxt.setImeOptions(imeOption.value);
        }
    }

    @Override
    public void setSelection(int position) {
        position = clampSelection(position);

        // The position was clamped above, so out-of-range values from callers cannot reach the
        // EditText.
        mTxt.setSelection(position);
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        mTxt.setEnabled(isEnabled);
    }

    @Override
    public void setTextFormatter(TextFormatter formatter) {
        textFormatter = formatter;
    }

    @Override
    public String getText() {
        return mTxt.getText().toString();
    }

    @Override
    public void setEditorActionListener(@Nullable OnEditorActionListener actionListener) {
        editorActionListener = actionListener;
    }
}
