/*
 * Looks up each bound view of a MultipleRowInputDialog in the inflated layout, stores it in the
 * matching field, and clears those fields on unbind. ButterKnife.bind in setupDialog creates this
 * object, and release calls unbind. The constructor needs every listed id present with the stated
 * type, and unbind may run only once.
 */
package sk.belvifen.valnevo.view.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.belvifen.valnevo.R;

public class MultipleRowInputDialog_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null marks the bindings as cleared.
     */
    private MultipleRowInputDialog target;

    public MultipleRowInputDialog_ViewBinding(MultipleRowInputDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with the quoted field description when an id is missing or
        // the view has another type, so binding fails for a layout lacking any of these views.
        target.b0 = Utils.findRequiredViewAsType(source, R.id.btn_0, "field 'b0'", Button.class);
        target.b1 = Utils.findRequiredViewAsType(source, R.id.btn_1, "field 'b1'", Button.class);
        target.b2 = Utils.findRequiredViewAsType(source, R.id.btn_2, "field 'b2'", Button.class);
        target.b3 = Utils.findRequiredViewAsType(source, R.id.btn_3, "field 'b3'", Button.class);
        target.b4 = Utils.findRequiredViewAsType(source, R.id.btn_4, "field 'b4'", Button.class);
        target.b5 = Utils.findRequiredViewAsType(source, R.id.btn_5, "field 'b5'", Button.class);
        target.b6 = Utils.findRequiredViewAsType(source, R.id.btn_6, "field 'b6'", Button.class);
        target.b7 = Utils.findRequiredViewAsType(source, R.id.btn_7, "field 'b7'", Button.class);
        target.b8 = Utils.findRequiredViewAsType(source, R.id.btn_8, "field 'b8'", Button.class);
        target.b9 = Utils.findRequiredViewAsType(source, R.id.btn_9, "field 'b9'", Button.class);
        target.bdel = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'bdel'", ImageButton.class);
        target.bpoint = Utils.findRequiredViewAsType(source, R.id.btn_point, "field 'bpoint'", Button.class);
        target.bUp = Utils.findRequiredViewAsType(source, R.id.btn_up, "field 'bUp'", ImageButton.class);
        target.bDown = Utils.findRequiredViewAsType(source, R.id.btn_down, "field 'bDown'", ImageButton.class);
        target.bOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'bOk'", ImageButton.class);
        target.bNok = Utils.findRequiredViewAsType(source, R.id.btn_nok, "field 'bNok'", ImageButton.class);
        target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
        target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", Button.class);
        target.txtScanner = Utils.findRequiredViewAsType(source, R.id.txt_scanner, "field 'txtScanner'", EditText.class);
        // keyboard and bottomBtns are plain View fields, so only the id's presence is checked, not
        // a type.
        target.keyboard = Utils.findRequiredView(source, R.id.kb_numeric, "field 'keyboard'");
        target.bottomBtns = Utils.findRequiredView(source, R.id.bottom_btns, "field 'bottomBtns'");
        target.rlError = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rlError'", RelativeLayout.class);
        target.txtError = Utils.findRequiredViewAsType(source, R.id.txt_error, "field 'txtError'", TextView.class);
        target.btnError = Utils.findRequiredViewAsType(source, R.id.btn_error, "field 'btnError'", TextView.class);
    }

    @Override
    public void unbind() {
        // A second call throws IllegalStateException; the dialog avoids it by nulling its unbinder
        // after the first call.
        MultipleRowInputDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Drops the dialog's references to its views; after this the dialog must not touch any
        // bound view.
        target.b0 = null;
        target.b1 = null;
        target.b2 = null;

        target.b3 = null;
        target.b4 = null;
        target.b5 = null;
        target.b6 = null;
        target.b7 = null;
        target.b8 = null;
        target.b9 = null;
        target.bdel = null;
        target.bpoint = null;
        target.bUp = null;
        target.bDown = null;
        target.bOk = null;
        target.bNok = null;
        target.btnConfirm = null;
        target.btnCancel = null;
        target.btnEdit = null;
        target.txtScanner = null;
        target.keyboard = null;
        target.bottomBtns = null;
        target.rlError = null;
        target.txtError = null;
        target.btnError = null;
    }

}
