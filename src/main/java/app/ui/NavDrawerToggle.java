package app.ui;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import app.util.AndroidUtils;

import c.b_2;

/**
 * Drawer toggle that also hides the soft keyboard, using the activity passed to the constructor.
 */
public class NavDrawerToggle extends b_2 {
    private Activity activity;

    public NavDrawerToggle(Activity activity2, DrawerLayout drawerLayout, Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(activity2, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.activity = activity2;
    }

    @Override
    public void c(View drawerView) {
        // The superclass handler runs before the keyboard is hidden.
        super.c(drawerView);
        AndroidUtils.hideKeyboard(this.activity);
    }
}
