/*
 * Binds six Button fields of a DokladTypeFragment to views found by id in a given layout, and
 * clears them again on unbind. The constructor fails through findRequiredViewAsType if any id is
 * missing or has the wrong type. unbind may run only once, since it drops the target reference and
 * throws IllegalStateException on a second call.
 */
package sk.belvifen.valnevo.view.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.belvifen.valnevo.R;

public class DokladTypeFragment_ViewBinding implements Unbinder {
  private DokladTypeFragment target;

  public DokladTypeFragment_ViewBinding(DokladTypeFragment target, View source) {
    this.target = target;

    target.btnPrijemka = Utils.findRequiredViewAsType(source, R.id.btn_prijemka, "field 'btnPrijemka'", Button.class);
    target.btnVydajka = Utils.findRequiredViewAsType(source, R.id.btn_vydajka, "field 'btnVydajka'", Button.class);
    target.btnInventura = Utils.findRequiredViewAsType(source, R.id.btn_inventura, "field 'btnInventura'", Button.class);
    target.btnObjednavka = Utils.findRequiredViewAsType(source, R.id.btn_objednavka, "field 'btnObjednavka'", Button.class);
    target.btnTabak = Utils.findRequiredViewAsType(source, R.id.btn_tabak, "field 'btnTabak'", Button.class);
    target.btnPredaj = Utils.findRequiredViewAsType(source, R.id.btn_predaj, "field 'btnPredaj'", Button.class);
  }

  @Override
  public void unbind() {
    DokladTypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call fail the check above.
    this.target = null;

    target.btnPrijemka = null;
    target.btnVydajka = null;
    target.btnInventura = null;
    target.btnObjednavka = null;
    target.btnTabak = null;
    target.btnPredaj = null;
  }
}
