/*
 * Extends the standard drawer toggle so that, each time the drawer opens, it calls
 * AndroidUtils.hideKeyboard with the activity after the base class handling.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import app.util.AndroidUtils;

import androidx.appcompat.app.ActionBarDrawerToggle;

public class NavDrawerToggle extends ActionBarDrawerToggle {
    private Activity activity;

    public NavDrawerToggle(Activity activity2, DrawerLayout drawerLayout, Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(activity2, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.activity = activity2;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
        AndroidUtils.hideKeyboard(this.activity);
    }
}
