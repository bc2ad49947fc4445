/*
 * Points the image row's mButton at the R.id.button view inside the given source view, and sets
 * the field back to null on unbind. findRequiredViewAsType fails if that view is missing or is not
 * a MaterialButton.
 */
package sk.belvifen.valnevo.mvc.view.form.row.simple;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

import sk.belvifen.valnevo.R;

public class ButtonRowViewMvcImageImpl_ViewBinding implements Unbinder {
  private ButtonRowViewMvcImageImpl target;

  public ButtonRowViewMvcImageImpl_ViewBinding(ButtonRowViewMvcImageImpl target,
      View source) {
    this.target = target;

    target.mButton = Utils.findRequiredViewAsType(source, R.id.button, "field 'mButton'", MaterialButton.class);
  }

  @Override
  public void unbind() {
    ButtonRowViewMvcImageImpl target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButton = null;
  }
}
