/*
 * Binds the view with id recycler_view into the target's itemGrid field when constructed, and
 * unbind clears that field and releases the target.
 */
package sk.belvifen.valnevo.mvc.view.keyboard;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.belvifen.valnevo.R;

public class ItemGridKeyboardViewMvcImpl_ViewBinding implements Unbinder {
  private ItemGridKeyboardViewMvcImpl target;

  public ItemGridKeyboardViewMvcImpl_ViewBinding(ItemGridKeyboardViewMvcImpl target, View source) {
    this.target = target;

    target.itemGrid = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'itemGrid'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ItemGridKeyboardViewMvcImpl target = this.target;
    // A second unbind throws, because the first one nulls the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemGrid = null;
  }
}
