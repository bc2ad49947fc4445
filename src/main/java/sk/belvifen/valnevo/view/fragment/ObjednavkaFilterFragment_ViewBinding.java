/*
 * Binds the fragment's view fields to views of the inflated layout and clears them again. The
 * constructor looks up each id in the source view and fails if a view is missing or has the wrong
 * type. unbind sets every field back to null and can run only once, because the cleared target
 * makes a second call throw.
 */
package sk.belvifen.valnevo.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.belvifen.valnevo.R;

public class ObjednavkaFilterFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null marks the bindings as cleared.
   */
  private ObjednavkaFilterFragment target;

  public ObjednavkaFilterFragment_ViewBinding(ObjednavkaFilterFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field when the id is absent or the
    // view has another class, so the layout and the fields must stay in step.
    target.btnNacitat = Utils.findRequiredViewAsType(source, R.id.btn_nacitat, "field 'btnNacitat'", Button.class);
    target.btnClear = Utils.findRequiredViewAsType(source, R.id.btn_clear, "field 'btnClear'", Button.class);
    target.btnUpdate = Utils.findRequiredViewAsType(source, R.id.btn_update_data, "field 'btnUpdate'", Button.class);
    target.txtFirma = Utils.findRequiredViewAsType(source, R.id.txt_firma, "field 'txtFirma'", EditText.class);
    target.btnScanFirma = Utils.findRequiredViewAsType(source, R.id.btn_scan_firma, "field 'btnScanFirma'", Button.class);
    target.txtPrevadzka = Utils.findRequiredViewAsType(source, R.id.txt_prevadzka, "field 'txtPrevadzka'", EditText.class);
    // Row containers need only a plain View, so they are looked up without a type check.
    target.rowTermin = Utils.findRequiredView(source, R.id.row_termin, "field 'rowTermin'");
    target.txtTermin = Utils.findRequiredViewAsType(source, R.id.txt_termin_value, "field 'txtTermin'", TextView.class);
    target.rowFilter = Utils.findRequiredView(source, R.id.row_filter_type, "field 'rowFilter'");
    target.txtFilter = Utils.findRequiredViewAsType(source, R.id.txt_filter_type_value, "field 'txtFilter'", TextView.class);
    target.rowLinka = Utils.findRequiredView(source, R.id.row_linka, "field 'rowLinka'");
    target.txtLinka = Utils.findRequiredViewAsType(source, R.id.txt_linka_value, "field 'txtLinka'", TextView.class);
    target.rowVybavitelnost = Utils.findRequiredView(source, R.id.row_vybavitelnost, "field 'rowVybavitelnost'");
    target.txtVybavitelnost = Utils.findRequiredViewAsType(source, R.id.txt_vybavitelnost_value, "field 'txtVybavitelnost'", TextView.class);
  }

  @Override
  public void unbind() {
    ObjednavkaFilterFragment target = this.target;
    // A second unbind throws here; the fragment's unbindViews nulls its unbinder so that it never
    // calls this twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after its view is destroyed.
    target.btnNacitat = null;
    target.btnClear = null;
    target.btnUpdate = null;
    target.txtFirma = null;
    target.btnScanFirma = null;
    target.txtPrevadzka = null;
    target.rowTermin = null;
    target.txtTermin = null;
    target.rowFilter = null;
    target.txtFilter = null;
    target.rowLinka = null;
    target.txtLinka = null;
    target.rowVybavitelnost = null;
    target.txtVybavitelnost = null;
  }
}
