/*
 * Concrete row with the empty layout and nothing to bind; keyed rows build on it.
 */
package sk.belvifen.valnevo.view.rows;

import android.content.Context;

import sk.belvifen.valnevo.R;

/**
 * Empty row
 */
public class EmptyRow extends BaseRow {

    @Override
    int getLayoutRes() {
        return R.layout.row_empty;
    }

    @Override
    protected void onBind(Context context) {
    }
}
