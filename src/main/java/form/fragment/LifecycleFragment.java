/*
 * Routes system back presses to an overridable onBackPressed that delegates to a NavigationHost.
 * The host is created in onCreate, which runs before onViewCreated reads isBackEnabled, and the
 * callback is registered only when that check returns true.
 */
package form.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;

import app.navhost.NavigationHost;

import sk.belvifen.valnevo.mvc.controler.fragment.BaseFragment;

public abstract class LifecycleFragment extends BaseFragment {

    protected NavigationHost backPressHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.backPressHelper = new NavigationHost(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (this.backPressHelper.isBackEnabled()) {
            requireActivity().getOnBackPressedDispatcher()
                    .addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
                        @Override
                        public void handleOnBackPressed() {
                            onBackPressed();
                        }
                    });
        }
    }

    protected void onBackPressed() {
        this.backPressHelper.onBack();
    }
}
