package row;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A row of a detail card that builds its own view.
 */
public interface RowItem {
    View createView(Context context, LayoutInflater inflater, ViewGroup container);
}
