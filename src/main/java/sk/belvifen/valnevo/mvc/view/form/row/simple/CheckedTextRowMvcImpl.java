/*
 * A left-aligned text row whose CheckedTextView flips its checked state on each tap and reports
 * the new state, with the row index, to an optional listener. It builds on the text row base with
 * a checked-text layout. checkedTxt and the base's text field are both bound to R.id.txt_text, so
 * they name the same view.
 */
package sk.belvifen.valnevo.mvc.view.form.row.simple;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import sk.belvifen.valnevo.R;

public class CheckedTextRowMvcImpl extends TextRowViewMvcImpl implements CheckableRowViewMvc, View.OnClickListener {

    @BindView(R.id.txt_text)
    CheckedTextView checkedTxt;

    @Nullable
    private CheckableRowViewMvc.OnCheckedChangeListener checkedListener;

    public CheckedTextRowMvcImpl(LayoutInflater inflater,
                                 @Nullable ViewGroup parent,
                                 int rowIndex,
                                 CharSequence text,
                                 @Nullable TextRowViewMvc.TextSize textSize,
                                 @Nullable TextRowViewMvc.TextColor textColor) {
        super(inflater, parent, R.layout.view_row_text_checked, rowIndex, text,
                TextRowViewMvc.TextAlignment.LEFT,
                textSize, textColor);

        // The whole text view is the tap target; onClick below toggles the state.
        checkedTxt.setOnClickListener(this);
    }

    private void notifyChecked(boolean checked) {
        if (checkedListener != null) {
            // The row index is sent so one listener can serve several rows.
            checkedListener.onCheckedChanged(getIndex(), checked);
        }
    }

    public boolean isChecked() {
        return checkedTxt.isChecked();
    }

    public void setOnCheckedChangeListener(CheckableRowViewMvc.OnCheckedChangeListener listener) {
        checkedListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Each tap inverts the current state, e.g. unchecked becomes checked and the listener gets
        // true.
        setChecked(!isChecked());
    }

    /**
     * This notifies even when value equals the current state, so calls from code are reported as
     * well as taps.
     */
    @Override
    public void setChecked(boolean value) {
        checkedTxt.setChecked(value);

        notifyChecked(value);
    }
}
