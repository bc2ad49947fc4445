package mvc;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import java.util.ArrayList;
import java.util.Collection;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the MVC views: holds the root view, binds the subclass's @BindView fields on it, and
 * keeps the child views that are destroyed with it.
 */
public abstract class BaseFrameView implements MvpView {

    private final View rootView;
    private final Collection<MvpView> childViews = new ArrayList<>();
    private Unbinder unbinder;

    protected BaseFrameView(LayoutInflater inflater, ViewGroup parent, @LayoutRes int layoutId) {
        this(inflater.inflate(layoutId, parent, false));
    }

    protected BaseFrameView(View rootView) {
        this.rootView = rootView;
        this.unbinder = ButterKnife.bind(this, rootView);
    }

    @Override
    public View getRootView() {
        return rootView;
    }

    public Context getContext() {
        return rootView.getContext();
    }

    public String getString(int resId, Object... args) {
        return getContext().getString(resId, args);
    }

    @Override
    public void setVisible(boolean visible) {
        rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean isVisible() {
        return rootView.getVisibility() == View.VISIBLE;
    }

    /**
     * The modifiable collection of child views; subclasses add theirs to it.
     */
    public Collection<MvpView> getChildViews() {
        return childViews;
    }

    @Override
    public void onDestroyView() {
        for (MvpView child : getChildViews()) {
            child.onDestroyView();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
