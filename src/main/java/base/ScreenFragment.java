package base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.navhost.NavigationHost;

/**
 * Base of the navigation-graph screens: the host gives the nav controller and the results the
 * screen pushed on top of this one left behind.
 */
public abstract class ScreenFragment extends Fragment {

    protected NavigationHost host;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        host = new NavigationHost(this);
    }

    protected void setTitle(CharSequence title) {
        requireActivity().setTitle(title);
    }
}
