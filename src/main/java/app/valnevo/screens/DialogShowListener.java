/*
 * Carries everything needed to wire the payment dialog's buttons and, when the dialog is shown,
 * passes it all to PaymentDialogController.handleShow. The wiring waits for onShow because
 * AlertDialog.getButton returns null until the dialog has been shown.
 */
package app.valnevo.screens;

import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;

import app.model8.Order;
import app.model8.PaymentFormFields;
import app.model8.PaymentMethod;

/**
 * Binds the dialog buttons once the dialog is shown
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    /**
     * Instance whose bindDialogButtons does the wiring.
     */
    public final PaymentDialogController presenter;
    public final AlertDialog dialog;
    public final PaymentDialogController.PaymentCallback callback;
    public final EditText amountField;
    /**
     * Largest accepted amount; a larger entry shows an error instead of confirming.
     */
    public final double max;
    public final ViewGroup container;
    public final TextInputLayout inputLayout;
    public final PaymentFormFields entity;
    public final PaymentMethod payment;
    public final Order order;

    public DialogShowListener(PaymentDialogController presenter, AlertDialog dialog, PaymentDialogController.PaymentCallback callback, EditText amountField, double max, ViewGroup container, TextInputLayout inputLayout, PaymentFormFields entity, PaymentMethod payment, Order order) {
        this.presenter = presenter;
        this.dialog = dialog;
        this.callback = callback;
        this.amountField = amountField;
        this.max = max;
        this.container = container;
        this.inputLayout = inputLayout;
        this.entity = entity;
        this.payment = payment;
        this.order = order;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // dialogInterface is the dialog that the button handlers later dismiss.
        PaymentDialogController.handleShow(presenter, dialog, callback, amountField, max, container, inputLayout, entity, payment, order, dialogInterface);
    }
}
