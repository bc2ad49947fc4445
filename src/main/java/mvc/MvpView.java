package mvc;

import android.view.View;

/**
 * A view of the MVC screens: one root view, released with onDestroyView.
 */
public interface MvpView {

    View getRootView();

    void onDestroyView();

    void setVisible(boolean visible);

    boolean isVisible();
}
