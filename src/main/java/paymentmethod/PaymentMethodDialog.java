package paymentmethod;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import sk.belvifen.valnevo.R;

/**
 * Asks how a document is paid: cash, card or check. An optional view (the document's row) is shown
 * above the choices; closing the dialog without a choice reports onCancel.
 */
public class PaymentMethodDialog extends DialogFragment {

    public interface PaymentMethodListener {
        void onCashSelected();

        void onCardSelected();

        void onCheckSelected();

        void onCancel();
    }

    private String title;
    private View header;
    private PaymentMethodListener listener;
    private boolean chosen;

    public static PaymentMethodDialog newInstance(@Nullable String title, @Nullable View header, PaymentMethodListener listener) {
        PaymentMethodDialog dialog = new PaymentMethodDialog();
        dialog.title = title;
        dialog.header = header;
        dialog.listener = listener;
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        String[] methods = {
                getString(R.string.daldenor_payment_cash),
                getString(R.string.daldenor_payment_card),
                getString(R.string.daldenor_payment_check)};
        return new MaterialAlertDialogBuilder(requireContext())
                .setTitle(title != null ? title : getString(R.string.payment_method_title))
                .setView(header)
                .setItems(methods, (dialogInterface, which) -> choose(which))
                .setNegativeButton(R.string.cancel, null)
                .create();
    }

    private void choose(int which) {
        chosen = true;
        if (listener == null) {
            return;
        }
        if (which == 0) {
            listener.onCashSelected();
        } else if (which == 1) {
            listener.onCardSelected();
        } else {
            listener.onCheckSelected();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (!chosen && listener != null) {
            listener.onCancel();
        }
    }
}
