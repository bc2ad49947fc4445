/*
 * Inflates the three-button layout and sends every button's clicks through one onClick, which
 * calls the matching listener method based on the view id. Only one listener is held at a time:
 * registering a new one replaces the old. The listener is dropped when the view is destroyed.
 */
package sk.belvifen.valnevo.mvc.view.button;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;

import mvc.BaseFrameView;

import sk.belvifen.valnevo.R;

public class TripleButtonViewMvcImpl extends BaseFrameView implements TripleButtonViewMvc, View.OnClickListener {

    @BindView(R.id.btn_cancel)
    Button btnCancel;

    @BindView(R.id.btn_edit)
    Button btnEdit;

    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    private TripleButtonListener listener;

    public TripleButtonViewMvcImpl(LayoutInflater inflater, ViewGroup parent) {
        super(inflater, parent, R.layout.view_triple_buttons);
        // The buttons must already be bound by the base constructor, or setOnClickListener would
        // throw a NullPointerException here.
        registerClickListeners();
    }

    private void registerClickListeners() {
        btnCancel.setOnClickListener(this);
        btnEdit.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
    }

    @Override
    public void registerListener(TripleButtonListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call, clicks no longer reach the old listener.
        this.listener = null;
    }

    @Override
    public void onClick(View view) {
        // Clicks that arrive before a listener is registered, or after onDestroyView, are ignored.
        if (listener == null) {
            return;
        }

        // Any id other than the three buttons falls through and does nothing.
        switch (view.getId()) {
            case R.id.btn_cancel:
                listener.onCancel();
                break;
            case R.id.btn_edit:
                listener.onEdit();
                break;
            case R.id.btn_confirm:
                listener.onConfirm();
                break;
        }
    }

}
