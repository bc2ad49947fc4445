/*
 * Fills the six view fields of a ListViewHolder by looking up their ids in the row view, and
 * clears them again on unbind. The description strings name each field, so a missing view or a
 * wrong type fails at construction with that field named. ListViewHolder creates one of these
 * through ButterKnife.bind and keeps it as its unbinder.
 */
package sk.belvifen.valnevo.view.adapter.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.belvifen.valnevo.R;

public class ListAdapter$ListViewHolder_ViewBinding implements Unbinder {
  private ListAdapter.ListViewHolder target;

  public ListAdapter$ListViewHolder_ViewBinding(ListAdapter.ListViewHolder target, View source) {
    this.target = target;

    target.rowView = Utils.findRequiredView(source, R.id.rl_list_row, "field 'rowView'");
    target.icon = Utils.findRequiredViewAsType(source, R.id.img_row_icon, "field 'icon'", ImageView.class);
    target.iconText = Utils.findRequiredViewAsType(source, R.id.txt_icon_text, "field 'iconText'", TextView.class);
    target.primaryTextLeft = Utils.findRequiredViewAsType(source, R.id.txt_row_primary_text_left, "field 'primaryTextLeft'", TextView.class);
    target.primaryTextRight = Utils.findRequiredViewAsType(source, R.id.txt_row_primary_text_right, "field 'primaryTextRight'", TextView.class);
    target.secondaryRow = Utils.findRequiredViewAsType(source, R.id.ll_row_secondary, "field 'secondaryRow'", LinearLayout.class);
  }

  /**
   * A second call throws, because target is cleared on the first call before the fields are
   * nulled.
   */
  @Override
  public void unbind() {
    ListAdapter.ListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rowView = null;
    target.icon = null;
    target.iconText = null;
    target.primaryTextLeft = null;
    target.primaryTextRight = null;
    target.secondaryRow = null;
  }
}
