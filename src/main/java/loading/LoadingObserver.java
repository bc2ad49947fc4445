package loading;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import livedata.ProgressEvent;

import sk.belvifen.valnevo.view.dialog.LoadingDialog;

/**
 * Shows the loading sheet while a use case runs: START opens it, UPDATE moves its bar, STOP
 * closes it.
 */
public class LoadingObserver implements Observer<ProgressEvent> {

    private final FragmentManager fragmentManager;
    private final int messageResId;
    private LoadingDialog dialog;

    public LoadingObserver(FragmentManager fragmentManager, int messageResId) {
        this.fragmentManager = fragmentManager;
        this.messageResId = messageResId;
    }

    @Override
    public void onChanged(ProgressEvent event) {
        if (event == null) return;
        switch (event.getPhase()) {
            case START:
                hide();
                dialog = LoadingDialog.newInstance(null, null, null);
                dialog.setCancelable(false);
                dialog.show(fragmentManager, "UI:LoadingDialog");
                break;
            case UPDATE:
                if (dialog != null && dialog.isShown()) {
                    dialog.showUpProgress(dialog.getString(messageResId), event.getPercent(), 100);
                }
                break;
            case STOP:
                hide();
                break;
        }
    }

    private void hide() {
        if (dialog == null) return;
        dialog.hideSheet();
        dialog.releaseBindings();
        dialog = null;
    }
}
