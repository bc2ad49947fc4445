/*
 * Points the text button row's mButton at the R.id.button view in the given source view and clears
 * it again on unbind. A missing view or one of another type makes the lookup fail.
 */
package sk.belvifen.valnevo.mvc.view.form.row.simple;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.belvifen.valnevo.R;

public class ButtonRowViewMvcTextImpl_ViewBinding implements Unbinder {
  private ButtonRowViewMvcTextImpl target;

  public ButtonRowViewMvcTextImpl_ViewBinding(ButtonRowViewMvcTextImpl target, View source) {
    this.target = target;

    target.mButton = Utils.findRequiredViewAsType(source, R.id.button, "field 'mButton'", Button.class);
  }

  @Override
  public void unbind() {
    ButtonRowViewMvcTextImpl target = this.target;
    // Unbinding twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButton = null;
  }
}
