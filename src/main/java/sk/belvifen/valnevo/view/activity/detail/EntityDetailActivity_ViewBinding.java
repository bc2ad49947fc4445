/*
 * Binds the fab field of an EntityDetailActivity to the view with id fab, found in the window's
 * decor view unless a source view is given, and clears it on unbind.
 */
package sk.belvifen.valnevo.view.activity.detail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import sk.belvifen.valnevo.R;

public class EntityDetailActivity_ViewBinding implements Unbinder {
  private EntityDetailActivity target;

  public EntityDetailActivity_ViewBinding(EntityDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EntityDetailActivity_ViewBinding(EntityDetailActivity target, View source) {
    this.target = target;

    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", ExtendedFloatingActionButton.class);
  }

  @Override
  public void unbind() {
    EntityDetailActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fab = null;
  }
}
