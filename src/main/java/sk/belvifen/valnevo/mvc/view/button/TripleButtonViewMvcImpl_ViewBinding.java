/*
 * Fills the three button fields of TripleButtonViewMvcImpl from the inflated view, and clears them
 * again on unbind. A binding can be unbound only once.
 */
package sk.belvifen.valnevo.mvc.view.button;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.belvifen.valnevo.R;

public class TripleButtonViewMvcImpl_ViewBinding implements Unbinder {
  private TripleButtonViewMvcImpl target;

  @UiThread
  public TripleButtonViewMvcImpl_ViewBinding(TripleButtonViewMvcImpl target, View source) {
    this.target = target;

    // Throws if a view is missing or is not a Button, and the quoted field name is used in the
    // error message.
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", Button.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
  }

  @Override
  public void unbind() {
    TripleButtonViewMvcImpl target = this.target;
    // A second unbind throws, because the target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCancel = null;
    target.btnEdit = null;
    target.btnConfirm = null;
  }
}
