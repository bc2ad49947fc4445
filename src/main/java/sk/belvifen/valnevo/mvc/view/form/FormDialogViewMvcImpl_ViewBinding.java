/*
 * Sets FormDialogViewMvcImpl's llContainer to the R.id.ll_container view of a source view, failing
 * if that view is absent or not a LinearLayout, and clears the field again on unbind.
 */
package sk.belvifen.valnevo.mvc.view.form;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.belvifen.valnevo.R;

public class FormDialogViewMvcImpl_ViewBinding implements Unbinder {
    private FormDialogViewMvcImpl target;

    public FormDialogViewMvcImpl_ViewBinding(FormDialogViewMvcImpl target, View source) {
        this.target = target;

        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FormDialogViewMvcImpl target = this.target;
        // A second unbind throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llContainer = null;
    }
}
