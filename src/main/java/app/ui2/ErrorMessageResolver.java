/*
 * Turns a failed ApiResult into a user-facing message and title from Android string resources,
 * implementing ErrorTextProvider for ErrorDialogs. Both lookups return null for a successful
 * result. For any failure both return a string, since every branch, including the default, reads a
 * resource. The message depends on the exact error code, while the title depends only on the group
 * the code belongs to.
 */
package app.ui2;

import android.content.res.Resources;

import app.result.ApiResult;

import app.resources.ErrorCodes;

import errors.ErrorTextProvider;

public class ErrorMessageResolver implements ErrorTextProvider {

    private final Resources resources;

    public ErrorMessageResolver(Resources resources) {
        this.resources = resources;
    }

    /**
     * The resources parameter shadows the field and always receives the field's value from
     * getMessage.
     */
    private <T> String messageFor(Resources resources, ApiResult<T> result) {

        if (result.isSuccess()) {
            return null;
        }

        switch (result.getError()) {
            case DALDENOR_COMMUNICATION_ERROR: {
                // The three COMMUNICATION_ERROR codes put result.getMessage() into their formatted
                // resource string; the interrupted, connection and timeout codes use fixed text.
                return resources.getString(ErrorCodes.daldenorCommunicationErrorMessage, result.getMessage());
            }

            case POS_COMMUNICATION_ERROR: {
                return resources.getString(ErrorCodes.posCommunicationErrorMessage, result.getMessage());
            }

            case DATASNAP_COMMUNICATION_ERROR: {
                return resources.getString(ErrorCodes.datasnapCommunicationErrorMessage, result.getMessage());
            }

            case DALDENOR_COMMUNICATION_INTERRUPTED: {
                return resources.getString(ErrorCodes.daldenorInterruptedMessage);
            }

            case POS_COMMUNICATION_INTERRUPTED: {
                return resources.getString(ErrorCodes.posInterruptedMessage);
            }

            case DATASNAP_COMMUNICATION_INTERRUPTED: {
                return resources.getString(ErrorCodes.datasnapInterruptedMessage);
            }

            case DALDENOR_CONNECTION_ERROR: {
                return resources.getString(ErrorCodes.daldenorConnectionErrorMessage);
            }

            case POS_CONNECTION_ERROR: {
                return resources.getString(ErrorCodes.posConnectionErrorMessage);
            }

            case DALDENOR_CONNECTION_TIMEOUT: {
                return resources.getString(ErrorCodes.daldenorTimeoutMessage);
            }

            case POS_CONNECTION_TIMEOUT: {
                return resources.getString(ErrorCodes.posTimeoutMessage);
            }

            case DATASNAP_CONNECTION_ERROR: {
                return resources.getString(ErrorCodes.datasnapConnectionErrorMessage);
            }

            case DALDENOR_UPLOAD_UNCONFIRMED: {
                return resources.getString(ErrorCodes.uploadUnconfirmedMessage);
            }

            case DATASNAP_INITIAL_DEPOSIT_REQUIRED_ERROR: {
                // Formats the same resource as DATASNAP_COMMUNICATION_ERROR, so with the same
                // result message the text is identical to that case.
                return resources.getString(ErrorCodes.datasnapCommunicationErrorMessage, result.getMessage());
            }

            case DATASNAP_BILL_ALREADY_HANDLED: {
                return resources.getString(ErrorCodes.billAlreadyHandledMessage);
            }

            case DALDENOR_PAPER_OUT: {
                return resources.getString(ErrorCodes.paperOutMessage);
            }

            case NON_PROCESSED_PAYMENT_PENDING: {
                // Concatenated rather than formatted: the result's message is appended right after
                // the resource text, with no separator added.
                return resources.getString(ErrorCodes.pendingPaymentMessage) + result.getMessage();
            }

            case NON_PROCESSED_BILL_PENDING: {
                return resources.getString(ErrorCodes.pendingBillMessage);
            }

            case POS_PAYMENT_BUSY: {
                return resources.getString(ErrorCodes.posBusyMessage);
            }

            case POS_PAYMENT_CANCELLED: {
                return resources.getString(ErrorCodes.posCancelledMessage);
            }

            case DALDENOR_PRINTER_ERROR: {
                return resources.getString(ErrorCodes.printerErrorMessage);
            }

            case INTERNAL_ERROR: {
                return resources.getString(ErrorCodes.internalErrorMessage);
            }

            case NETWORK_CALL_ERROR: {
                return resources.getString(ErrorCodes.networkErrorMessage);
            }

            default: {
                // Codes not listed above share one generic message.
                return resources.getString(ErrorCodes.genericErrorMessage);
            }
        }
    }

    /**
     * Titles group codes by source: DALDENOR, POS, DATASNAP, or general. Codes not listed get the
     * default title.
     */
    private <T> String titleFor(Resources resources, ApiResult<T> result) {
        if (result.isSuccess()) {
            return null;
        }

        // Assigned on every branch, so the read below compiles without an initial value.
        int titleResId;

        switch (result.getError()) {
            case DALDENOR_COMMUNICATION_ERROR:
            case DALDENOR_COMMUNICATION_INTERRUPTED:
            case DALDENOR_CONNECTION_ERROR:
            case DALDENOR_CONNECTION_TIMEOUT:
            case DALDENOR_UPLOAD_UNCONFIRMED:
            case DALDENOR_PAPER_OUT:
            case DALDENOR_PRINTER_ERROR:
                titleResId = ErrorCodes.daldenorErrorTitle;
                break;

            case POS_PAYMENT_CANCELLED:
            case POS_PAYMENT_BUSY:
            case POS_COMMUNICATION_ERROR:
            case POS_COMMUNICATION_INTERRUPTED:
            case POS_CONNECTION_ERROR:
            case POS_CONNECTION_TIMEOUT:
                titleResId = ErrorCodes.posErrorTitle;
                break;

            case DATASNAP_COMMUNICATION_ERROR:
            case DATASNAP_COMMUNICATION_INTERRUPTED:
            case DATASNAP_CONNECTION_ERROR:
            case DATASNAP_BILL_ALREADY_HANDLED:
            case DATASNAP_INITIAL_DEPOSIT_REQUIRED_ERROR:
                titleResId = ErrorCodes.datasnapErrorTitle;
                break;

            case INTERNAL_ERROR:
            case NETWORK_CALL_ERROR:
            case NON_PROCESSED_BILL_PENDING:
            case NON_PROCESSED_PAYMENT_PENDING:
                titleResId = ErrorCodes.generalErrorTitle;
                break;

            default:
                titleResId = ErrorCodes.defaultErrorTitle;
                break;
        }

        // For example, POS_PAYMENT_BUSY resolves to posErrorTitle, while
        // NON_PROCESSED_PAYMENT_PENDING gets generalErrorTitle.
        return resources.getString(titleResId);
    }

    @Override
    public <T> String getMessage(ApiResult<T> result) {
        // Uses the stored Resources; the result passes through unchanged.
        return messageFor(resources, result);
    }

    @Override
    public <T> String getTitle(ApiResult<T> result) {
        return titleFor(resources, result);
    }
}
