/*
 * Looks up the required LinearLayout container by id and assigns it to ListWithSearchViewMvcImpl;
 * unbind clears the field and forgets the target, so a second unbind throws IllegalStateException.
 */
package sk.belvifen.valnevo.mvc.view.list;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.belvifen.valnevo.R;

public class ListWithSearchViewMvcImpl_ViewBinding implements Unbinder {
  private ListWithSearchViewMvcImpl target;

  public ListWithSearchViewMvcImpl_ViewBinding(ListWithSearchViewMvcImpl target, View source) {
    this.target = target;

    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ListWithSearchViewMvcImpl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContainer = null;
  }
}
