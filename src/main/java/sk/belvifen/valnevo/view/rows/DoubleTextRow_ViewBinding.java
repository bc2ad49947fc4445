/*
 * Extends the TextRow binder: the parent constructors bind the key and first value, then this one
 * binds txt_value2. unbind clears txtValue2 and then delegates, so the parent binders release the
 * other fields in turn.
 */
package sk.belvifen.valnevo.view.rows;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import sk.belvifen.valnevo.R;

public class DoubleTextRow_ViewBinding extends TextRow_ViewBinding {

    private DoubleTextRow target;
    
    public DoubleTextRow_ViewBinding(DoubleTextRow target, View view) {
        super(target, view);
        this.target = target;
        target.txtValue2 = Utils.findRequiredViewAsType(view, R.id.txt_value2, "field 'txtValue2'", TextView.class);

    }
    
    @Override
    public void unbind() {
        final DoubleTextRow target = this.target;
        // Each level keeps its own target, so a repeated unbind throws here before it reaches the
        // parent.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.txtValue2 = null;

        super.unbind();
    }
}
