/*
 * View contract for three buttons that report cancel, edit or confirm presses to one listener.
 */
package sk.belvifen.valnevo.mvc.view.button;

import mvc.MvpView;

public interface TripleButtonViewMvc extends MvpView {

    interface TripleButtonListener {
        void onCancel();
        void onEdit();
        void onConfirm();
    }

    void registerListener(TripleButtonListener listener);

}
