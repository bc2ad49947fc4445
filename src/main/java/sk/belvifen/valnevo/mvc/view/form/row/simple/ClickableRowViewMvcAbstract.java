/*
 * Base class for rows that only react to taps. Each click is forwarded to the registered listener
 * along with this row's id. These rows never report themselves as modified, and calls to clear are
 * ignored.
 */
package sk.belvifen.valnevo.mvc.view.form.row.simple;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

abstract class ClickableRowViewMvcAbstract extends RowViewMvcAbstract
    implements ClickableRowViewMvc, View.OnClickListener {
    private OnRowClickListener listener;

    ClickableRowViewMvcAbstract(LayoutInflater inflater, ViewGroup parent, @LayoutRes int layout, int id) {
        super(inflater, parent, layout, id);
    }

    @Override
    public boolean isModified() {
        return false;
    }

    @Override
    public void clear() {
        // Not supported
    }

    @Override
    public void setClickListener(OnRowClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // A click that arrives before any listener is set, or after the listener was set to null,
        // is dropped without any call.
        if (null != listener)
            listener.onRowClicked(getIndex());
    }
}
