/*
 * Binds checkedTxt to R.id.txt_text after the parent binding has bound the base text field to that
 * same view. On unbind it clears checkedTxt first and then lets the parent clear its own field.
 */
package sk.belvifen.valnevo.mvc.view.form.row.simple;

import android.view.View;
import android.widget.CheckedTextView;

import butterknife.internal.Utils;

import sk.belvifen.valnevo.R;

public class CheckedTextRowMvcImpl_ViewBinding extends TextRowViewMvcAbstract_ViewBinding {
  private CheckedTextRowMvcImpl target;

  public CheckedTextRowMvcImpl_ViewBinding(CheckedTextRowMvcImpl target, View source) {
    super(target, source);

    this.target = target;

    target.checkedTxt = Utils.findRequiredViewAsType(source, R.id.txt_text, "field 'checkedTxt'", CheckedTextView.class);
  }

  @Override
  public void unbind() {
    CheckedTextRowMvcImpl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkedTxt = null;

    // The parent keeps its own target, so its field is cleared here too, and a repeated unbind
    // already throws above.
    super.unbind();
  }
}
