/*
 * Binds a collapsing toolbar view by running the base toolbar binding and also checking for a
 * collapsing layout. unbind clears its own target and then defers to the base.
 */
package sk.belvifen.valnevo.mvc.view.toolbar;

import android.view.View;

import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import sk.belvifen.valnevo.R;

public class CollapsingToolbarViewMvcImpl_ViewBinding extends ToolbarViewMvcImpl_ViewBinding {
    private CollapsingToolbarViewMvcImpl target;

    public CollapsingToolbarViewMvcImpl_ViewBinding(CollapsingToolbarViewMvcImpl target, View source) {
        super(target, source);

        // The lookup still fails when the layout has no toolbar_layout, even though the result is
        // not kept.
        CollapsingToolbarLayout layout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'collapsingLayout'", CollapsingToolbarLayout.class);
        // The target declares no field for this view.
        this.target = target;
    }

    @Override
    public void unbind() {
        CollapsingToolbarViewMvcImpl target = this.target;
        // A second call throws here, before the base unbind runs.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        super.unbind();
    }
}
