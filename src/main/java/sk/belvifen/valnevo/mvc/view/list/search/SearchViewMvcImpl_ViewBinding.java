/*
 * Fills the two bound fields of a search view from a root view, and sets them back to null on
 * unbind.
 */
package sk.belvifen.valnevo.mvc.view.list.search;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import sk.belvifen.valnevo.R;

public class SearchViewMvcImpl_ViewBinding implements Unbinder {
    private SearchViewMvcImpl target;

    public SearchViewMvcImpl_ViewBinding(SearchViewMvcImpl target, View source) {
        this.target = target;

        // Fails at once if the id is missing or the view has a different type; the quoted field
        // name appears in that error.
        target.tilSearch = Utils.findRequiredViewAsType(source, R.id.til_search_layout, "field 'tilSearch'", TextInputLayout.class);
        target.txtSearch = Utils.findRequiredViewAsType(source, R.id.txt_search, "field 'txtSearch'", EditText.class);
    }

    @Override
    public void unbind() {
        SearchViewMvcImpl target = this.target;
        // Unbinding works once; a second call throws because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tilSearch = null;
        target.txtSearch = null;
    }
}
