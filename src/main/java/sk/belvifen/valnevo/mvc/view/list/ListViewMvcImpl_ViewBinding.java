/*
 * Binds the RecyclerView from the inflated view into ListViewMvcImpl by id and clears that field
 * on unbind; a second unbind throws IllegalStateException because the target reference is nulled
 * on the first call.
 */
package sk.belvifen.valnevo.mvc.view.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.belvifen.valnevo.R;

public class ListViewMvcImpl_ViewBinding implements Unbinder {
  private ListViewMvcImpl target;

  public ListViewMvcImpl_ViewBinding(ListViewMvcImpl target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ListViewMvcImpl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
