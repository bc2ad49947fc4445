/*
 * Builds a screen with a toolbar above a content area, both inside one coordinator layout. The
 * constructor adds the toolbar's app bar first and then adds the content view with a scrolling
 * behaviour, so the content is placed beneath the app bar and follows its scroll. getChildViews
 * appends both parts to the base class's list, so callers that walk the child views reach them.
 */
package sk.belvifen.valnevo.mvc.view.frame;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Collection;

import mvc.BaseFrameView;
import mvc.MvpView;

import app.view.frame.ContainerFrame;
import app.view.frame.ToolbarScreen;

import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.mvc.view.toolbar.ToolbarViewMvc;

public class FrameWithToolbarViewMvcImpl extends BaseFrameView implements ToolbarScreen {
    private ToolbarViewMvc toolbarViewMvc;
    private ContainerFrame contentViewMvc;

    /**
     * Set through FrameWithToolbarViewMvcImpl_ViewBinding from the view with id
     * coordinator_layout.
     */
    @BindView(R.id.coordinator_layout) CoordinatorLayout coordinatorLayout;

    public FrameWithToolbarViewMvcImpl(LayoutInflater inflater, ViewGroup parent, ContainerFrame contentViewMvc, ToolbarViewMvc toolbarViewMvc) {
        super(inflater, parent, R.layout.frame_with_toolbar);

        this.toolbarViewMvc = toolbarViewMvc;
        this.contentViewMvc = contentViewMvc;

        // The toolbar's root view has to be an AppBarLayout; otherwise this cast throws
        // ClassCastException.
        AppBarLayout appBarLayout = (AppBarLayout) this.toolbarViewMvc.getRootView();
        coordinatorLayout.addView(appBarLayout, new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, this.toolbarViewMvc.getMenuResId()));

        CoordinatorLayout.LayoutParams scrollingLayoutParams = new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.MATCH_PARENT);
        // The scrolling behaviour makes the content depend on the app bar, so
        // onDependentViewChanged runs whenever the bar moves.
        scrollingLayoutParams.setBehavior(new AppBarScrollingBehavior());

        coordinatorLayout.addView(this.contentViewMvc.getRootView(), scrollingLayoutParams);
    }

    @Override
    public ToolbarViewMvc getToolbar() {
        return toolbarViewMvc;
    }

    @Override
    public ContainerFrame getFrame() {
        return contentViewMvc;
    }

    @Override
    public Collection<MvpView> getChildViews() {
        // The toolbar and content are added after whatever the base class returns.
        Collection<MvpView> result = super.getChildViews();
        result.add(toolbarViewMvc);
        result.add(contentViewMvc);
        return result;
    }

    /** Keeps the content's bottom padding in step with the app bar's remaining scroll offset. */
    private static class AppBarScrollingBehavior extends AppBarLayout.ScrollingViewBehavior {
        private AppBarLayout appBarLayout;

        public AppBarScrollingBehavior() {}

        @Override
        public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
            // The first dependency seen is cached, and later calls compute the offset from it.
            if (appBarLayout == null) {
                appBarLayout = (AppBarLayout) dependency;
            }

            boolean result = super.onDependentViewChanged(parent, child, dependency);

            // The offset is the total scroll range plus the bar's top. For example, a range of 168
            // with top -168 gives 0, and top 0 gives 168.
            int yOffset = getScrollOffset(appBarLayout);

            // The padding is rewritten, and a new layout requested, only when the value actually
            // differs.
            boolean paddingChanged = yOffset != child.getPaddingBottom();
            if (paddingChanged) {
                child.setPadding(child.getPaddingLeft(), child.getPaddingTop(), child.getPaddingRight(), yOffset);
                child.requestLayout();
            }

            // Reports a change if the base behaviour moved the child or if the padding was
            // updated.
            return result || paddingChanged;
        }

        private int getScrollOffset(AppBarLayout dependency) {
            return dependency.getTotalScrollRange() + dependency.getTop();
        }
    }
}
