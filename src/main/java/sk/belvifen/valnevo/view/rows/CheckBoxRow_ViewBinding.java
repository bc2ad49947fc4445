/*
 * Binder for CheckBoxRow whose constructor looks up the required chb_value checked text view; that
 * lookup fails when the id is missing from the layout or has another view type.
 */
package sk.belvifen.valnevo.view.rows;

import android.view.View;
import android.widget.CheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.belvifen.valnevo.R;

public class CheckBoxRow_ViewBinding implements Unbinder {

    private CheckBoxRow target;
    
    public CheckBoxRow_ViewBinding(CheckBoxRow target, View view) {
        CheckedTextView chbValue = Utils.findRequiredViewAsType(view, R.id.chb_value, "field 'chbValue'", CheckedTextView.class);
        throw null;
    }
    
    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
