/*
 * Binds the coordinatorLayout field of FrameWithToolbarViewMvcImpl to the view with id
 * coordinator_layout inside source, and clears that field on unbind. unbind works only once: it
 * drops its target reference, so a second call throws IllegalStateException.
 */
package sk.belvifen.valnevo.mvc.view.frame;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.belvifen.valnevo.R;

public class FrameWithToolbarViewMvcImpl_ViewBinding implements Unbinder {
  private FrameWithToolbarViewMvcImpl target;

  @UiThread
  public FrameWithToolbarViewMvcImpl_ViewBinding(FrameWithToolbarViewMvcImpl target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, rather than
    // leaving the field null.
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrameWithToolbarViewMvcImpl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinatorLayout = null;
  }
}
