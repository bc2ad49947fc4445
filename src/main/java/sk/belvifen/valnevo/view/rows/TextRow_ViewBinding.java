/*
 * Middle binder in the chain: after KeyedRow_ViewBinding binds the key, it binds txt_value into
 * txtValue1. On unbind it clears its own field, then calls the parent to clear the key.
 */
package sk.belvifen.valnevo.view.rows;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import sk.belvifen.valnevo.R;

public class TextRow_ViewBinding extends KeyedRow_ViewBinding {

    private TextRow target;

    public TextRow_ViewBinding(TextRow target, View view) {
        super(target, view);
        this.target = target;
        target.txtValue1 = Utils.findRequiredViewAsType(view, R.id.txt_value, "field 'txtValue1'", TextView.class);
    }

    @Override
    public void unbind() {
        final TextRow target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.txtValue1 = null;

        super.unbind();
    }
}
