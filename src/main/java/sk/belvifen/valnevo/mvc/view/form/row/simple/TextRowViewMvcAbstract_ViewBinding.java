/*
 * Points mTxt at the R.id.txt_text TextView in the given source view and clears it on unbind.
 * Subclass bindings call this constructor first and this unbind last.
 */
package sk.belvifen.valnevo.mvc.view.form.row.simple;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.belvifen.valnevo.R;

public class TextRowViewMvcAbstract_ViewBinding implements Unbinder {
  private TextRowViewMvcAbstract target;

  public TextRowViewMvcAbstract_ViewBinding(TextRowViewMvcAbstract target, View source) {
    this.target = target;

    target.mTxt = Utils.findRequiredViewAsType(source, R.id.txt_text, "field 'mTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    TextRowViewMvcAbstract target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxt = null;
  }
}
