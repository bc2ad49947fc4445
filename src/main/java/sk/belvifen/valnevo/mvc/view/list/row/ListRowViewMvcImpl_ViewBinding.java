/*
 * Assigns the row's views from the inflated layout to ListRowViewMvcImpl by id, failing if any is
 * missing, and nulls all of them on unbind; a second unbind throws IllegalStateException.
 */
package sk.belvifen.valnevo.mvc.view.list.row;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.belvifen.valnevo.R;

public class ListRowViewMvcImpl_ViewBinding implements Unbinder {
  private ListRowViewMvcImpl target;

  public ListRowViewMvcImpl_ViewBinding(ListRowViewMvcImpl target, View source) {
    this.target = target;

    // The frame and the row are bound as plain Views with no type check, while the other views are
    // checked against their expected widget class.
    target.frameView = Utils.findRequiredView(source, R.id.fl_list_row, "field 'frameView'");
    target.rowView = Utils.findRequiredView(source, R.id.rl_list_row, "field 'rowView'");
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_row_icon, "field 'imgIcon'", ImageView.class);
    target.txtIcon = Utils.findRequiredViewAsType(source, R.id.txt_icon_text, "field 'txtIcon'", TextView.class);
    target.txtMain = Utils.findRequiredViewAsType(source, R.id.txt_row_primary_text_left, "field 'txtMain'", TextView.class);
    target.txtMainRight = Utils.findRequiredViewAsType(source, R.id.txt_row_primary_text_right, "field 'txtMainRight'", TextView.class);
    target.llSecondaryRow = Utils.findRequiredViewAsType(source, R.id.ll_row_secondary, "field 'llSecondaryRow'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ListRowViewMvcImpl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind hit the check above instead of nulling the
    // fields again.
    this.target = null;

    target.frameView = null;
    target.rowView = null;
    target.imgIcon = null;
    target.txtIcon = null;
    target.txtMain = null;
    target.txtMainRight = null;
    target.llSecondaryRow = null;
  }
}
