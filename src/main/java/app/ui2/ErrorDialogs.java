/*
 * Shows the Material dialog that fits a failed ApiResult, taking its text from an
 * ErrorTextProvider and wiring the buttons to caller callbacks. showResultError picks a dialog by
 * error code and moves down the switch whenever a handler that a case needs is null. The retry,
 * confirm and skip dialogs are chained: the negative button of the retry or skip dialog opens the
 * confirm dialog with the same message. Those three dialogs cannot be cancelled, so the user must
 * press a button. A null callback just leaves its button closing the dialog.
 */
package app.ui2;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.navigation.NavController;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import formargs.TransferFormFragmentArgs;

import billing.receipt.TextFormatter;

import app.resources.ErrorCodes;
import app.resources.ViewIds;

import errors.ErrorTextProvider;

import app.result.ApiResult;

import callback.Callback;

import emulator.EmulatorPrintResultFragment;

import sk.belvifen.daldenor.architecture.entity.TransferType;

public class ErrorDialogs {

    /**
     * Supplies the title and message strings for a result.
     */
    private final ErrorTextProvider errorHandler;

    public ErrorDialogs(TextFormatter textFormatter, ErrorTextProvider errorHandler) {
        this.errorHandler = errorHandler;
    }

    /**
     * Opens the transfer form preset to DEPOSIT through the transferAction navigation; does
     * nothing without a NavController.
     */
    private void showReceiptPrompt(NavController navController) {
        if (navController != null) {
            Bundle b = new TransferFormFragmentArgs.Builder()
                .setTransferType(TransferType.DEPOSIT)
                .build()
                .toBundle();

            navController.navigate(ViewIds.transferAction, b);
        }
    }

    private void onPromptConfirm(NavController navController, DialogInterface dialogInterface, int type) {
        showReceiptPrompt(navController);
    }

    /**
     * Positive runs onRetry. Negative replaces the choice with the confirm dialog, carrying the
     * same message, onConfirm and onCancel. Other button types are ignored.
     */
    private void onRetryClick(Callback<Void, Void> onRetry, Context context, Callback<Void, Void> onConfirm, Callback<Void, Void> onCancel, String message, DialogInterface di, int type) {
        switch (type) {
            case DialogInterface.BUTTON_POSITIVE:
                if (onRetry != null) {
                    onRetry.apply(null);
                }
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                showConfirmDialog(context, onConfirm, onCancel, message);
                break;
        }
    }

    /**
     * Static, as it needs no instance state; positive runs onConfirm and negative runs onCancel,
     * each only if non-null.
     */
    private static void onConfirmClick(Callback<Void, Void> onConfirm, Callback<Void, Void> onCancel, DialogInterface di, int type) {
        switch (type) {
            case DialogInterface.BUTTON_POSITIVE:
                if (onConfirm != null) {
                    onConfirm.apply(null);
                }
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                if (onCancel != null) {
                    onCancel.apply(null);
                }
                break;
        }
    }

    /**
     * Same shape as onRetryClick, with onSkip on the positive button; negative also leads to the
     * confirm dialog.
     */
    private void onSkipClick(Callback<Void, Void> onSkip, Context context, Callback<Void, Void> onConfirm, Callback<Void, Void> onCancel, String message, DialogInterface di, int type) {
        switch (type) {
            case DialogInterface.BUTTON_POSITIVE:
                if (onSkip != null) {
                    onSkip.apply(null);
                }
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                showConfirmDialog(context, onConfirm, onCancel, message);
                break;
        }
    }

    /**
     * Plain fallback with a single OK button that only closes the dialog.
     */
    private void showMessage(Context context, String title, String message) {
        new MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show();
    }

    private void showRetryDialog(Context context, Callback<Void, Void> onRetry, Callback<Void, Void> onConfirm, Callback<Void, Void> onCancel, String message) {
        // One listener serves both buttons; onRetryClick tells them apart by the button type.
        DialogInterface.OnClickListener listener = (di, type) -> onRetryClick(onRetry, context, onConfirm, onCancel, message, di, type);

        new MaterialAlertDialogBuilder(context)
            .setTitle(context.getString(ErrorCodes.communicationDialogTitle))
            .setMessage(message + "\n" + context.getString(ErrorCodes.retryDialogHint))
            .setPositiveButton(context.getString(ErrorCodes.communicationDialogPositive), listener)
            .setNegativeButton(context.getString(ErrorCodes.communicationDialogNegative), listener)
            .setCancelable(false)
            .show();
    }

    private void showConfirmDialog(Context context, Callback<Void, Void> onConfirm, Callback<Void, Void> onCancel, String message) {
        // Reached either directly from showResultError or from the negative button of the retry or
        // skip dialog.
        DialogInterface.OnClickListener listener = (di, type) -> onConfirmClick(onConfirm, onCancel, di, type);

        new MaterialAlertDialogBuilder(context)
            .setTitle(context.getString(ErrorCodes.communicationDialogTitle))
            .setMessage(message + "\n" + context.getString(ErrorCodes.confirmDialogHint))
            .setPositiveButton(context.getString(ErrorCodes.communicationDialogPositive), listener)
            .setNegativeButton(context.getString(ErrorCodes.communicationDialogNegative), listener)
            .setCancelable(false)
            .show();
    }

    private void showSkipDialog(Context context, Callback<Void, Void> onConfirm, Callback<Void, Void> onSkip, Callback<Void, Void> onCancel, String message) {
        DialogInterface.OnClickListener listener = (di, type) -> onSkipClick(onSkip, context, onConfirm, onCancel, message, di, type);

        // Unlike the other two chained dialogs, the message has no hint line and uses the skip
        // title and button texts.
        new MaterialAlertDialogBuilder(context)
            .setTitle(context.getString(ErrorCodes.skipDialogTitle))
            .setMessage(message)
            .setPositiveButton(context.getString(ErrorCodes.skipDialogPositive), listener)
            .setNegativeButton(context.getString(ErrorCodes.skipDialogNegative), listener)
            .setCancelable(false)
            .show();
    }

    public <T> void showResultError(Context context, androidx.fragment.app.FragmentManager fragment, NavController navController, ApiResult<T> result, DialogInterface.OnClickListener onPrinterPrompt, DialogInterface.OnClickListener onPrinterRequired, Callback<Void, Void> onRetry, Callback<Void, Void> onConfirm, Callback<Void, Void> onSkip, Callback<Void, Void> onCancel) {
        // Nothing is shown on success, nor when the provider has no message for the result.
        if (result.isSuccess()) {
            return;
        }

        String message = errorHandler.getMessage(result);
        if (message == null) {
            return;
        }

        // The title is used only by the plain showMessage fallbacks.
        String title = errorHandler.getTitle(result);

        // Cases fall through to the next, less specific dialog when their own handler is missing.
        switch (result.getError()) {
            // This code never shows a dialog.
            case DATASNAP_BILL_ALREADY_HANDLED:
                return;

            // Printer errors need onPrinterRequired. Without it they fall into the pending-payment
            // case, e.g. with only onPrinterPrompt set, the pending-payment dialog is shown for a
            // printer error.
            case DALDENOR_PRINTER_ERROR:
                if (onPrinterRequired != null) {
                    new MaterialAlertDialogBuilder(context)
                        .setTitle(context.getString(ErrorCodes.printerDialogTitle))
                        .setMessage(message)
                        .setPositiveButton(context.getString(ErrorCodes.printerDialogPositive), onPrinterRequired)
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
                    return;
                }

            // Both buttons call the same onPrinterPrompt listener, which receives the button type
            // to tell them apart.
            case NON_PROCESSED_PAYMENT_PENDING:
                if (onPrinterPrompt != null) {
                    new MaterialAlertDialogBuilder(context)
                        .setTitle(context.getString(ErrorCodes.pendingPaymentDialogTitle))
                        .setMessage(message)
                        .setPositiveButton(context.getString(ErrorCodes.pendingPaymentDialogPositive), onPrinterPrompt)
                        .setNegativeButton(context.getString(ErrorCodes.pendingPaymentDialogNegative), onPrinterPrompt)
                        .show();
                    return;
                }

            // Needs a NavController; showResultErrorWithoutController passes null, so there this
            // case always moves on to the upload-unconfirmed case.
            case DATASNAP_INITIAL_DEPOSIT_REQUIRED_ERROR:
                if (navController != null) {
                    new MaterialAlertDialogBuilder(context)
                        .setTitle(context.getString(ErrorCodes.depositDialogTitle))
                        .setMessage(message)
                        .setPositiveButton(context.getString(ErrorCodes.depositDialogPositive), (di, type) -> onPromptConfirm(navController, di, type))
                        .setNegativeButton(context.getString(ErrorCodes.depositDialogNegative), null)
                        .show();
                    return;
                }

            // Ends every path that reaches it. The retry dialog appears only when onRetry is set,
            // and otherwise nothing is shown. Cases above that fall through therefore never reach
            // the confirm, skip or plain dialogs below.
            case DALDENOR_UPLOAD_UNCONFIRMED:
                if (onRetry != null) {
                    showRetryDialog(context, onRetry, onConfirm, onCancel, message);
                }
                return;

            case DALDENOR_COMMUNICATION_ERROR:
            case DALDENOR_CONNECTION_TIMEOUT:
            case DALDENOR_COMMUNICATION_INTERRUPTED:
                // Shown when at least one of onConfirm or onCancel exists; with neither, these
                // three codes fall to the paper-out case.
                if (onConfirm != null || onCancel != null) {
                    showConfirmDialog(context, onConfirm, onCancel, message);
                    return;
                }

            case DALDENOR_PAPER_OUT:
                // onCancel or onSkip selects the skip dialog; with neither, the plain message with
                // its title is shown.
                if (onCancel != null || onSkip != null) {
                    showSkipDialog(context, onConfirm, onSkip, onCancel, message);
                } else {
                    showMessage(context, title, message);
                }
                return;

            // Codes not listed, e.g. NETWORK_CALL_ERROR, get the plain message dialog.
            default:
                showMessage(context, title, message);
        }
    }

    /**
     * Same as showResultError with no NavController, so the deposit dialog is never offered from
     * here.
     */
    public <T> void showResultErrorWithoutController(Context context, androidx.fragment.app.FragmentManager fragment, ApiResult<T> result, DialogInterface.OnClickListener onPrinterPrompt, DialogInterface.OnClickListener onPrinterRequired, Callback<Void, Void> onRetry, Callback<Void, Void> onConfirm, Callback<Void, Void> onSkip, Callback<Void, Void> onCancel) {
        showResultError(context, fragment, null, result, onPrinterPrompt, onPrinterRequired, onRetry, onConfirm, onSkip, onCancel);
    }

    /**
     * Displays the payload in an EmulatorPrintResultFragment, added to the given FragmentManager
     * under that class name as its tag.
     */
    public void showPrintResult(String payload, androidx.fragment.app.FragmentManager fragment) {
        new EmulatorPrintResultFragment(payload)
            .show(fragment, "EmulatorPrintResultFragment");
    }
}
