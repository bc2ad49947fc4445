/*
 * Binder that fills the fragment's three view fields from the inflated layout and later clears
 * them. The constructor fails if any of the ids is missing or has the wrong type, and a binding
 * can be released only once.
 */
package sk.belvifen.valnevo.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.belvifen.valnevo.R;

public class ObjednavkaWarningFragment_ViewBinding implements Unbinder {

    private ObjednavkaWarningFragment target;

    public ObjednavkaWarningFragment_ViewBinding(ObjednavkaWarningFragment target, View view) {
        this.target = target;
        target.txtWarning = Utils.findRequiredViewAsType(view, R.id.txt_warning, "field 'txtWarning'", TextView.class);
        target.btnContinue = Utils.findRequiredViewAsType(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
        target.btnUnlock = Utils.findRequiredViewAsType(view, R.id.btn_unlock, "field 'btnUnlock'", Button.class);
    }

    @Override
    public void unbind() {
        final ObjednavkaWarningFragment target = this.target;
        // A second call finds target already null and throws IllegalStateException.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtWarning = null;
        target.btnContinue = null;
        target.btnUnlock = null;
    }
}
