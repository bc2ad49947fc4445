/*
 * Contract for a toolbar view: a menu resource id, a listener for the navigation button's click
 * and long click, and installing the toolbar as an activity's action bar.
 */
package sk.belvifen.valnevo.mvc.view.toolbar;

import mvc.MvpView;

import androidx.appcompat.app.AppCompatActivity;

public interface ToolbarViewMvc extends MvpView {


    public int getMenuResId();

    public void setNavigationListener(NavigationListener listener);

    public void bindToScreen(AppCompatActivity host);

    public interface NavigationListener {
        public void onNavigationClick();

        /**
         * The returned flag reports whether the long click was consumed.
         */
        public boolean onNavigationLongClick();
    }

}
