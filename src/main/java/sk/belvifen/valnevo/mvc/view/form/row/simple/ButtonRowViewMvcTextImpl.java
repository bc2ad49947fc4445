/*
 * A form row with a text button, where this row receives the button's clicks. Its label can be set
 * from a string resource or any CharSequence and read back as a String. The public constructor
 * fixes the button layout. The package-private one lets a caller in this package pass another
 * layout, which must contain R.id.button.
 */
package sk.belvifen.valnevo.mvc.view.form.row.simple;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import butterknife.BindView;

import sk.belvifen.valnevo.R;

/**
 * Row view with button controller
 */
public class ButtonRowViewMvcTextImpl extends ClickableRowViewMvcAbstract implements TextRowViewMvc {

    @BindView(R.id.button)
    Button mButton;

    public ButtonRowViewMvcTextImpl(LayoutInflater inflater,
                                    @Nullable ViewGroup parent,
                                    int rowIndex,
                                    @StringRes int titleId) {
        // The label is set after the delegated constructor returns, because mButton is only bound
        // once the superclass has inflated the layout.
        this(inflater, parent, rowIndex, R.layout.view_row_button, null);

        //  setup controlls
        mButton.setText(titleId);
    }

    /**
     * The trailing Object parameter keeps this signature apart from the public (inflater, parent,
     * int, int) constructor; callers pass null.
     */
    ButtonRowViewMvcTextImpl(LayoutInflater inflater,
                             @Nullable ViewGroup parent,
                             int rowIndex,
                             @LayoutRes int buttonLayoutResId,
                             Object nul) {
        super(inflater, parent, buttonLayoutResId, rowIndex);

        //  setup controlls
        mButton.setOnClickListener(this);
    }

    @Override
    public void setText(CharSequence text) {
        mButton.setText(text);
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        mButton.setEnabled(isEnabled);
    }

    @Override
    public String getText() {
        // Returns the label currently shown, whether it came from a resource id or from setText.
        return mButton.getText().toString();
    }
}
