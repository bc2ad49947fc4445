/*
 * Base screen for forms. It adds a submit option to the menu, ties keyboard actions on text fields
 * to either moving on or submitting, and hides or shows the soft keyboard through a WindowStyler.
 * Subclasses implement onSubmit and may override onEditorAction. The binding helpers and keyboard
 * methods need onCreate to have run first, since focusHelper is set there.
 */
package app.ui2;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import app.resources.ResourceIdsPrimary;
import app.resources.ViewIds;

import base.ScreenFragment;

public abstract class BaseEditFragment extends ScreenFragment {

    private WindowStyler focusHelper;
    /**
     * Read only in onCreateOptionsMenu, so disableMenu affects menus created after it is called.
     */
    private boolean menuEnabled = true;

    private void onEditorDone(TextView textView) {
        onEditorAction(textView.getId());
    }

    private void bindEditor(TextView input, int imeId, EditorActionBinder.EditorCallback callback) {
        new EditorActionBinder(focusHelper, imeId)
            .bind(requireContext(), input, callback);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Must exist before any bind or keyboard call, as all of them go through it.
        focusHelper = new WindowStyler();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        if (menuEnabled) {
            menuInflater.inflate(ResourceIdsPrimary.firstResId, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The submit item hides the keyboard before onSubmit. The item is still passed to super,
        // and super's return value is what this method returns.
        if (item.getItemId() == ViewIds.submitAction) {
            hideKeyboard();
            onSubmit();
        }

        return super.onOptionsItemSelected(item);
    }

    protected void navigateUp() {
        NavHostFragment.findNavController(this).navigateUp();
    }

    protected void disableMenu() {
        menuEnabled = false;
    }

    protected void hideKeyboard() {
        // No-op when there is no view.
        View target = getView();
        if (target != null) {
            focusHelper.hideKeyboard(requireContext(), target.findFocus());
        }
    }

    protected abstract void onSubmit();

    protected void onEditorAction(int imeId) {}

    protected void bindNextField(final TextView input) {
        // Binds with action id 3; when it fires, onEditorAction receives the field's view id, not
        // the action id.
        bindEditor(input, 3, () -> onEditorDone(input));
    }

    protected void bindSubmitField(TextView input) {
        // Uses action id 4 and calls onSubmit directly; EditorActionBinder hides the keyboard
        // before the callback, matching the menu path.
        bindEditor(input, 4, this::onSubmit);
    }

    protected void focusView(View view) {
        view.requestFocus();
        // Focus is requested before the keyboard is shown, so the keyboard opens for this view.
        focusHelper.showKeyboard(requireActivity());
    }
}
