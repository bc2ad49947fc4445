package sk.belvifen.valnevo.mvc.view.toolbar;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.belvifen.valnevo.R;

/**
 * Fills the toolbar field from the inflated view and clears it again on unbind.
 */
public class ToolbarViewMvcImpl_ViewBinding implements Unbinder {
  private ToolbarViewMvcImpl target;

  @UiThread
  public ToolbarViewMvcImpl_ViewBinding(ToolbarViewMvcImpl target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ToolbarViewMvcImpl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
  }
}
