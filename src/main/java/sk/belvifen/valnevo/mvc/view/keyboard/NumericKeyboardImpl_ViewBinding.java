/*
 * Looks up the sixteen keypad buttons by id in the source view and assigns each to its
 * NumericKeyboardImpl field, checked as a Button. unbind then nulls all sixteen fields and
 * releases the target so it can't be cleared twice.
 */
package sk.belvifen.valnevo.mvc.view.keyboard;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.belvifen.valnevo.R;

public class NumericKeyboardImpl_ViewBinding implements Unbinder {
  private NumericKeyboardImpl target;

  public NumericKeyboardImpl_ViewBinding(NumericKeyboardImpl target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing from the source view or the view is not a
    // Button, so the layout must hold all sixteen buttons.
    target.btnNum0 = Utils.findRequiredViewAsType(source, R.id.btn_0, "field 'btnNum0'", Button.class);
    target.btnNum1 = Utils.findRequiredViewAsType(source, R.id.btn_1, "field 'btnNum1'", Button.class);
    target.btnNum2 = Utils.findRequiredViewAsType(source, R.id.btn_2, "field 'btnNum2'", Button.class);
    target.btnNum3 = Utils.findRequiredViewAsType(source, R.id.btn_3, "field 'btnNum3'", Button.class);
    target.btnNum4 = Utils.findRequiredViewAsType(source, R.id.btn_4, "field 'btnNum4'", Button.class);
    target.btnNum5 = Utils.findRequiredViewAsType(source, R.id.btn_5, "field 'btnNum5'", Button.class);
    target.btnNum6 = Utils.findRequiredViewAsType(source, R.id.btn_6, "field 'btnNum6'", Button.class);
    target.btnNum7 = Utils.findRequiredViewAsType(source, R.id.btn_7, "field 'btnNum7'", Button.class);
    target.btnNum8 = Utils.findRequiredViewAsType(source, R.id.btn_8, "field 'btnNum8'", Button.class);
    target.btnNum9 = Utils.findRequiredViewAsType(source, R.id.btn_9, "field 'btnNum9'", Button.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
    target.btnDecimalPoint = Utils.findRequiredViewAsType(source, R.id.btn_point, "field 'btnDecimalPoint'", Button.class);
    // The arrow buttons are required like the others, even though reset later hides them.
    target.btnArrowUp = Utils.findRequiredViewAsType(source, R.id.btn_up, "field 'btnArrowUp'", Button.class);
    target.btnArrowDown = Utils.findRequiredViewAsType(source, R.id.btn_down, "field 'btnArrowDown'", Button.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
    target.btnNok = Utils.findRequiredViewAsType(source, R.id.btn_nok, "field 'btnNok'", Button.class);
  }

  @Override
  public void unbind() {
    NumericKeyboardImpl target = this.target;
    // A second unbind throws IllegalStateException, because the first call nulls the stored
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, target methods that touch the buttons, such as reset or
    // setArrowsVisible, would throw; the target's listener field is not cleared here.
    target.btnNum0 = null;
    target.btnNum1 = null;
    target.btnNum2 = null;
    target.btnNum3 = null;
    target.btnNum4 = null;
    target.btnNum5 = null;
    target.btnNum6 = null;
    target.btnNum7 = null;
    target.btnNum8 = null;
    target.btnNum9 = null;
    target.btnDelete = null;
    target.btnDecimalPoint = null;
    target.btnArrowUp = null;
    target.btnArrowDown = null;
    target.btnOk = null;
    target.btnNok = null;
  }
}
