/*
 * Mutable slot naming an adapter, a position in it and a payload; reset empties it, after which
 * isValid returns false.
 */
package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

public class WrapperPosition {
    public RecyclerView.Adapter adapter;
    public int position = -1;
    public Object payload;

    public void reset() {
        adapter = null;
        payload = null;
        position = -1;
    }

    public boolean isValid() {
        return adapter != null && position != RecyclerView.NO_POSITION;
    }
}
