package sk.belvifen.valnevo.view.activity;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.internal.Utils;

import sk.belvifen.valnevo.R;

/**
 * Binds MainActivity's drawer on top of the QuickSearchActivity fields.
 */
public class MainActivity_ViewBinding extends QuickSearchActivity_ViewBinding {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    super(target, source);
    this.target = target;

    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawer = null;

    super.unbind();
  }
}
