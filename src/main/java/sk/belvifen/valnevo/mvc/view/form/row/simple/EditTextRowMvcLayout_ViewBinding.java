/*
 * Binds mLayout to R.id.txt_input_layout after the parent binding has bound mTxt. On unbind it
 * clears mLayout first and then lets the parent clear mTxt.
 */
package sk.belvifen.valnevo.mvc.view.form.row.simple;

import android.view.View;

import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import sk.belvifen.valnevo.R;

public class EditTextRowMvcLayout_ViewBinding extends EditTextRowMvcImpl_ViewBinding {
  private EditTextRowMvcLayout target;

  public EditTextRowMvcLayout_ViewBinding(EditTextRowMvcLayout target, View source) {
    super(target, source);

    this.target = target;

    target.mLayout = Utils.findRequiredViewAsType(source, R.id.txt_input_layout, "field 'mLayout'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    EditTextRowMvcLayout target = this.target;
    // Unbinding twice throws, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayout = null;

    super.unbind();
  }
}
