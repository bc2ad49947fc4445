/*
 * Base activity that shows fragments inside a frame beneath a toolbar. onCreate composes the frame
 * and toolbar, built by overridable factories, into viewMvc and binds the toolbar to this
 * activity; fragments are placed in the frame's container, and both the system back key and the
 * toolbar's navigation click go through handleBack, which lets the visible fragment consume the
 * press first. The options menu adds a back-to-main entry on every screen except MainActivity
 * itself.
 */
package app.ui3;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import androidx.appcompat.app.ActionBar;
import app.ui.IntentLauncher;
import app.view.frame.ContainerFrame;
import app.view.frame.FrameView;
import app.view.frame.ToolbarScreen;
import form.fragment.BackPressHandler;

import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.mvc.controler.activity.BaseValnevoActivity;
import sk.belvifen.valnevo.mvc.view.frame.FrameWithToolbarViewMvcImpl;
import sk.belvifen.valnevo.mvc.view.toolbar.ToolbarViewMvc;
import sk.belvifen.valnevo.mvc.view.toolbar.ToolbarViewMvcImpl;
import sk.belvifen.valnevo.view.activity.MainActivity;

public abstract class ToolbarActivity extends BaseValnevoActivity implements ToolbarViewMvc.NavigationListener {

    /**
     * Set in onCreate and nulled in onDestroy; the frame's container id is read from it for every
     * fragment lookup and replacement.
     */
    ToolbarScreen viewMvc;

    /**
     * force is false for the back key and true for the toolbar navigation click; it is passed on
     * to the fragment.
     */
    private void handleBack(boolean force) {
        if (hasLoadingDialog()) {
            return;
        }
        Fragment fragment = getSupportFragmentManager().findFragmentById(viewMvc.getFrame().getFrameContainerId());
        if (fragment instanceof BackPressHandler && ((BackPressHandler) fragment).handleBackPress(force)) {
            return;
        }
        // Calls the superclass's onBackPressed directly, bypassing this class's override so it
        // doesn't loop.
        super.onBackPressed();
    }

    @Override
    public boolean onNavigationLongClick() {
        IntentLauncher.openMain(this);
        return true;
    }

    protected ContainerFrame createViewFactory() {
        return new FrameView(getLayoutInflater(), null);
    }

    protected ToolbarViewMvc createToolbarViewMvc() {
        // The top-bar hiding preference is read once, when the toolbar is created.
        return new ToolbarViewMvcImpl(getLayoutInflater(), null, MKValnevoApplication.getComponent().getPreferences().isTopBarHiding());
    }

    public void replaceFragment(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        // The fragment's simple class name becomes its tag.
        transaction.replace(viewMvc.getFrame().getFrameContainerId(), fragment, fragment.getClass().getSimpleName());
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        handleBack(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContainerFrame containerFrame = createViewFactory();
        ToolbarViewMvc toolbarViewMvc = createToolbarViewMvc();
        viewMvc = new FrameWithToolbarViewMvcImpl(getLayoutInflater(), null, containerFrame, toolbarViewMvc);
        setContentView(viewMvc.getRootView());
        viewMvc.getToolbar().bindToScreen(this);
        viewMvc.getToolbar().setNavigationListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // Exact class comparison, so a subclass of MainActivity still gets the entry.
        if (!getClass().equals(MainActivity.class)) {
            getMenuInflater().inflate(R.menu.back_to_main, menu);
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        // Assumes onCreate ran, since viewMvc is used without a null check.
        viewMvc.onDestroyView();
        viewMvc = null;
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.action_back_to_main) {
            return super.onOptionsItemSelected(item);
        }
        IntentLauncher.openMain(this);
        return true;
    }

    protected void setToolbarTitle(CharSequence title) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    @Override
    public void onNavigationClick() {
        handleBack(true);
    }
}
