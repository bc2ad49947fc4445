/*
 * Points mSpinner at the R.id.spinner view in the given source view and nulls it on unbind. A
 * missing view or one of another type makes the lookup fail.
 */
package sk.belvifen.valnevo.mvc.view.form.row.simple;

import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.belvifen.valnevo.R;

public class SpinnerRowMvcImpl_ViewBinding implements Unbinder {
  private SpinnerRowMvcImpl target;

  public SpinnerRowMvcImpl_ViewBinding(SpinnerRowMvcImpl target, View source) {
    this.target = target;

    target.mSpinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'mSpinner'", Spinner.class);
  }

  @Override
  public void unbind() {
    SpinnerRowMvcImpl target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSpinner = null;
  }
}
