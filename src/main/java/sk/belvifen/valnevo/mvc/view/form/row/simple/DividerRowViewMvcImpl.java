/*
 * Builds a divider row from its own layout. A null or empty caption sets the text view to GONE, so
 * it takes no space; otherwise the caption is shown.
 */
package sk.belvifen.valnevo.mvc.view.form.row.simple;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import sk.belvifen.valnevo.R;

public class DividerRowViewMvcImpl extends TextRowViewMvcAbstract {

    public DividerRowViewMvcImpl(LayoutInflater inflater, ViewGroup parent, int id, CharSequence text) {
        super(inflater, parent, R.layout.view_row_divider, id);

        if (TextUtils.isEmpty(text))
            mTxt.setVisibility(View.GONE);
        else
            mTxt.setText(text);
    }
}
