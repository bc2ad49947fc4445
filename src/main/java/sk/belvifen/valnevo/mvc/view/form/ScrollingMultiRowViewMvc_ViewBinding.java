/*
 * Sets ScrollingMultiRowViewMvc's scrollView to the R.id.frame_container view of a source view,
 * which must be a NestedScrollView, and clears the field on unbind.
 */
package sk.belvifen.valnevo.mvc.view.form;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.belvifen.valnevo.R;

public class ScrollingMultiRowViewMvc_ViewBinding implements Unbinder {
    private ScrollingMultiRowViewMvc target;

    public ScrollingMultiRowViewMvc_ViewBinding(ScrollingMultiRowViewMvc target, View source) {
        this.target = target;

        target.scrollView = Utils.findRequiredViewAsType(source, R.id.frame_container, "field 'scrollView'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        ScrollingMultiRowViewMvc target = this.target;
        // A second unbind throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.scrollView = null;
    }
}
