/*
 * Root of the row binder chain: fills txtKey from the txt_key view and clears it on unbind.
 * Subclass binders call this constructor first and this unbind last.
 */
package sk.belvifen.valnevo.view.rows;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.belvifen.valnevo.R;

public class KeyedRow_ViewBinding implements Unbinder {

    private KeyedRow target;
    
    public KeyedRow_ViewBinding(KeyedRow target, View view) {
        this.target = target;
        target.txtKey = Utils.findRequiredViewAsType(view, R.id.txt_key, "field 'txtKey'", TextView.class);
    }
    
    @Override
    public void unbind() {
        final KeyedRow target = this.target;
        // A repeated unbind finds target null and throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.txtKey = null;
    }
}
