/*
 * Inflates a toolbar layout, optionally sets scroll flags so the toolbar scrolls with content, and
 * can install the toolbar as an activity's support action bar. Navigation clicks and long clicks
 * arrive here and are forwarded to one listener, which may be null; before setNavigationListener
 * runs, nothing is forwarded.
 */
package sk.belvifen.valnevo.mvc.view.toolbar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;

import mvc.BaseFrameView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import sk.belvifen.valnevo.R;

import app.util.AndroidUtils;

public class ToolbarViewMvcImpl  extends BaseFrameView implements ToolbarViewMvc, View.OnClickListener, View.OnLongClickListener {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    private NavigationListener navigationListener;

    /**
     * Package-private constructor that takes any layout id; the public one passes the app bar
     * layout.
     */
    ToolbarViewMvcImpl(LayoutInflater inflater, ViewGroup container, int layoutId) {
        super(inflater, container, layoutId);
    }

    public ToolbarViewMvcImpl(LayoutInflater inflater, ViewGroup container, boolean collapseScroll) {
        this(inflater, container, R.layout.view_layout_app_bar);

        // With collapseScroll true, SCROLL makes the toolbar scroll off with the content and
        // ENTER_ALWAYS brings it back on any downward scroll; with false the flags are 0 and the
        // toolbar stays fixed.
        int flags = collapseScroll ? AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS: 0;
        // The cast requires the toolbar's parent to be an AppBarLayout.
        AppBarLayout.LayoutParams scrollFlags = (AppBarLayout.LayoutParams) mToolbar.getLayoutParams();
        scrollFlags.setScrollFlags(flags);
    }

    @Override
    public int getMenuResId() {
        return -2;
    }

    @Override
    public void setNavigationListener(NavigationListener listener) {
        navigationListener = listener;
        // Takes the toolbar's first child as the navigation button. Long clicks are wired only
        // when that child is an ImageButton; otherwise only clicks reach the listener.
        mToolbar.setNavigationOnClickListener(this);
        View navButton = mToolbar.getChildAt(0);
        if (navButton instanceof ImageButton) {
            navButton.setOnLongClickListener(this);
        }
    }

    @Override
    public void bindToScreen(AppCompatActivity host) {
        host.setSupportActionBar(mToolbar);
        // The action bar is read back after installing the toolbar and set up only when it is not
        // null.
        ActionBar actionBar = host.getSupportActionBar();
        if (actionBar != null) {
            AndroidUtils.setupToolbar(actionBar, null);
        }
    }

    @Override
    public void onClick(View v) {
        if (navigationListener != null) {
            navigationListener.onNavigationClick();
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Returns false when no listener is set, so the long press counts as not consumed.
        return navigationListener != null && navigationListener.onNavigationLongClick();
    }
}
