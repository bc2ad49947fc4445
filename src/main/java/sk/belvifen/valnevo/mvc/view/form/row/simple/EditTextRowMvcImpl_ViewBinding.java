/*
 * Points mTxt at the R.id.txt_input EditText in the given source view and nulls it on unbind. A
 * missing view or one of another type makes the lookup fail.
 */
package sk.belvifen.valnevo.mvc.view.form.row.simple;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.belvifen.valnevo.R;

public class EditTextRowMvcImpl_ViewBinding implements Unbinder {
  private EditTextRowMvcImpl target;

  public EditTextRowMvcImpl_ViewBinding(EditTextRowMvcImpl target, View source) {
    this.target = target;

    target.mTxt = Utils.findRequiredViewAsType(source, R.id.txt_input, "field 'mTxt'", EditText.class);
  }

  @Override
  public void unbind() {
    EditTextRowMvcImpl target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxt = null;
  }
}
