package sk.belvifen.valnevo.mvc.view.toolbar;

import mvcbase.MvpView;

import screens.ToolbarHost;

public interface ToolbarViewMvc extends MvpView {


    public int getMenuResId();

    public void setNavigationListener(NavigationListener listener);

    public void bindToScreen(ToolbarHost host);

    public interface NavigationListener {
        public void onNavigationClick();

        /**
         * Returning true consumes the long click.
         */
        public boolean onNavigationLongClick();
    }

}
