/*
 * An edit-text row wrapped in a Material TextInputLayout, which takes over the hint and the error
 * display from the plain EditText. The superclass gets a null hint, so the hint is shown only by
 * the layout. The hint animation stays off until the first focus change, which turns it on before
 * the base focus handling runs.
 */
package sk.belvifen.valnevo.mvc.view.form.row.simple;

import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DimenRes;
import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import app.textinput.SimpleTextWatcher;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputLayout;

import sk.belvifen.valnevo.R;

public class EditTextRowMvcLayout extends EditTextRowMvcImpl {

    @BindView(R.id.txt_input_layout)
    TextInputLayout mLayout;

    protected EditTextRowMvcLayout(LayoutInflater inflater,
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
        // The superclass configures the EditText first, so mLayout is bound by the time
        // configureHint runs.
        super(inflater, parent, R.layout.view_row_text_input_layout_light, rowIndex, focusDownId, focusUpId,
                null, text, inputType, maxLength, gravity, imeOption);

        configureHint(hint);

        addErrorClearingWatcher();
    }

    private void addErrorClearingWatcher() {
        mTxt.addTextChangedListener(new SimpleTextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);

                // This watcher clears the layout's error on every edit. The base watcher checks
                // the EditText's own error, which setErrorText no longer sets in this class.
                setErrorText(null);
            }
        });
    }

    private void configureHint(CharSequence hint) {
        mLayout.setHintAnimationEnabled(false);
        mLayout.setHint(hint);
    }

    @Override
    void setErrorText(@Nullable CharSequence errorText) {
        // Errors go to the layout instead of the EditText, so the layout draws them below the
        // field.
        mLayout.setError(errorText);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // mLayout is null after unbind, so late focus events are skipped here but still passed to
        // super.
        if (mLayout != null) {
            mLayout.setHintAnimationEnabled(true);
        }
        super.onFocusChange(v, hasFocus);
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        super.setEnabled(isEnabled);

        // The layout is disabled along with the field, so its hint and frame match the field's
        // state.
        mLayout.setEnabled(isEnabled);
    }

    @DimenRes
    @Override
    int getVerticalMarginRes() {
        return R.dimen.margin_tiny;
    }
}
