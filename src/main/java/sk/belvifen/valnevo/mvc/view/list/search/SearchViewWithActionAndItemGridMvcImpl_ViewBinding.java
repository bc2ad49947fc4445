/*
 * Fills the container field of the keypad-and-search view from a root view, and clears it again on
 * unbind.
 */
package sk.belvifen.valnevo.mvc.view.list.search;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.belvifen.valnevo.R;

public class SearchViewWithActionAndItemGridMvcImpl_ViewBinding implements Unbinder {
    private SearchViewWithActionAndItemGridMvcImpl target;

    public SearchViewWithActionAndItemGridMvcImpl_ViewBinding(SearchViewWithActionAndItemGridMvcImpl target, View source) {
        this.target = target;

        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SearchViewWithActionAndItemGridMvcImpl target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llContainer = null;
    }
}
