/*
 * Button row built from the keyboard button layout with the given label. It overrides the margin
 * hooks to use small horizontal and tiny vertical margins.
 */
package sk.belvifen.valnevo.mvc.view.form.row.simple;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.DimenRes;

import sk.belvifen.valnevo.R;

public class KeyboardButtonRowViewMvcImpl extends ButtonRowViewMvcTextImpl {
    public KeyboardButtonRowViewMvcImpl(LayoutInflater inflater, ViewGroup parent, int id, String text) {
        super(inflater, parent, id, R.layout.view_row_button_keyboard, null);
        mButton.setText(text);
    }

    @Override
    @DimenRes
    int getHorizontalMarginRes() {
        return R.dimen.margin_small;
    }

    @Override
    @DimenRes
    int getVerticalMarginRes() {
        return R.dimen.margin_tiny;
    }
}
