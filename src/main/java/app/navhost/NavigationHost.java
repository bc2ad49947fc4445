package app.navhost;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import form.fragment.BackPressHandler;

/**
 * The navigation side of a fragment: its NavController, and the back press routed through the
 * fragment's BackPressHandler when the fragment is a destination of a navigation graph.
 */
public class NavigationHost {

    private final Fragment fragment;

    public NavigationHost(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Back presses are handled here only for a fragment hosted by a NavHostFragment.
     */
    public boolean isBackEnabled() {
        return fragment.getParentFragment() instanceof NavHostFragment;
    }

    public NavController getNavController() {
        return NavHostFragment.findNavController(fragment);
    }

    public void popBackStack() {
        getNavController().popBackStack();
    }

    /**
     * The fragment gets the press first; when it does not consume it, the back stack is popped.
     */
    public void onBack() {
        if (fragment instanceof BackPressHandler && ((BackPressHandler) fragment).handleBackPress(true)) {
            return;
        }
        popBackStack();
    }

    /**
     * A result can be handed back only to a previous destination of the same graph.
     */
    public boolean hasResultTarget() {
        return isBackEnabled() && getNavController().getPreviousBackStackEntry() != null;
    }

    /**
     * Stores a value for the previous destination, which reads it with getResult.
     */
    public void putResult(String key, Object value) {
        NavBackStackEntry target = getNavController().getPreviousBackStackEntry();
        if (target != null) {
            target.getSavedStateHandle().set(key, value);
        }
    }

    /**
     * Returns to the destination that gets the stored results.
     */
    public void sendResult() {
        popBackStack();
    }

    /**
     * Takes a value a following destination stored for this one; null when there is none.
     */
    public Object getResult(String key) {
        NavBackStackEntry current = getNavController().getCurrentBackStackEntry();
        return current == null ? null : current.getSavedStateHandle().remove(key);
    }

    public boolean navigateUp() {
        return getNavController().navigateUp();
    }

    /**
     * The values a following destination stores for this one under key, as they arrive.
     */
    public <T> LiveData<T> getResultLiveData(String key) {
        return getNavController().getCurrentBackStackEntry().getSavedStateHandle().getLiveData(key);
    }
}
