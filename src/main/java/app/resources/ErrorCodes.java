package app.resources;

import sk.belvifen.valnevo.R;

/**
 * String resource ids of the messages, titles and labels the payment, cash-register and form
 * screens show.
 */
public final class ErrorCodes {
    public static final int AMOUNT_EMPTY = R.string.error_amount_empty;
    public static final int AMOUNT_FORMAT_RES = R.string.format_amount;
    public static final int AMOUNT_NOT_NUMERIC = R.string.error_amount_not_numeric;
    public static final int AMOUNT_ZERO = R.string.error_amount_zero;
    public static final int CASH_LABEL_RES = R.string.label_payment_cash;
    public static final int EMPTY_COUNTRY = R.string.error_empty_country;
    public static final int EMPTY_NAME = R.string.error_empty_name;
    public static final int EMPTY_TAX_ID = R.string.error_empty_tax_id;
    public static final int INVOICE_LABEL_RES = R.string.label_payment_invoice;
    public static final int NUMBER_EMPTY = R.string.error_number_empty;
    public static final int NUMBER_NOT_DIGITS = R.string.error_number_not_digits;
    public static final int NUMBER_TOO_LONG = R.string.error_number_too_long;
    public static final int OTHER_LABEL_RES = R.string.label_payment_other;
    public static final int amount_prefilled = R.string.msg_amount_prefilled;
    public static final int balanceConfirmMessage = R.string.balance_confirm_message;
    public static final int balanceConfirmTitle = R.string.balance_confirm_title;
    public static final int balance_confirm_message = R.string.balance_confirm_message;
    public static final int balance_confirm_title = R.string.balance_confirm_title;
    public static final int billAlreadyHandledMessage = R.string.error_bill_already_handled;
    public static final int communicationDialogNegative = R.string.dialog_communication_negative;
    public static final int communicationDialogPositive = R.string.dialog_communication_positive;
    public static final int communicationDialogTitle = R.string.dialog_communication_title;
    public static final int confirmDialogHint = R.string.dialog_confirm_hint;
    public static final int daldenorCommunicationErrorMessage = R.string.error_daldenor_communication;
    public static final int daldenorConnectionErrorMessage = R.string.error_daldenor_connection;
    public static final int daldenorErrorTitle = R.string.error_daldenor_title;
    public static final int daldenorInterruptedMessage = R.string.error_daldenor_interrupted;
    public static final int daldenorTimeoutMessage = R.string.error_daldenor_timeout;
    public static final int datasnapCommunicationErrorMessage = R.string.error_datasnap_communication;
    public static final int datasnapConnectionErrorMessage = R.string.error_datasnap_connection;
    public static final int datasnapErrorTitle = R.string.error_datasnap_title;
    public static final int datasnapInterruptedMessage = R.string.error_datasnap_interrupted;
    public static final int defaultErrorTitle = R.string.error_default_title;
    public static final int depositDialogNegative = R.string.dialog_deposit_negative;
    public static final int depositDialogPositive = R.string.dialog_deposit_positive;
    public static final int depositDialogTitle = R.string.dialog_deposit_title;
    public static final int deposit_title = R.string.title_deposit;
    public static final int errorTitle = R.string.error_title;
    public static final int generalErrorTitle = R.string.error_general_title;
    public static final int genericErrorMessage = R.string.error_generic_message;
    public static final int internalErrorMessage = R.string.error_internal_message;
    public static final int networkErrorMessage = R.string.error_network_message;
    public static final int number_input_title = R.string.title_number_input;
    public static final int paperOutMessage = R.string.error_paper_out;
    public static final int pendingBillMessage = R.string.msg_pending_bill;
    public static final int pendingPaymentDialogNegative = R.string.dialog_pending_payment_negative;
    public static final int pendingPaymentDialogPositive = R.string.dialog_pending_payment_positive;
    public static final int pendingPaymentDialogTitle = R.string.dialog_pending_payment_title;
    public static final int pendingPaymentMessage = R.string.msg_pending_payment;
    public static final int posBusyMessage = R.string.error_pos_busy;
    public static final int posCancelledMessage = R.string.error_pos_cancelled;
    public static final int posCommunicationErrorMessage = R.string.error_pos_communication;
    public static final int posConnectionErrorMessage = R.string.error_pos_connection;
    public static final int posErrorTitle = R.string.error_pos_title;
    public static final int posInterruptedMessage = R.string.error_pos_interrupted;
    public static final int posTimeoutMessage = R.string.error_pos_timeout;
    public static final int printerDialogPositive = R.string.dialog_printer_positive;
    public static final int printerDialogTitle = R.string.dialog_printer_title;
    public static final int printerErrorMessage = R.string.error_printer;
    public static final int retryDialogHint = R.string.dialog_retry_hint;
    public static final int skipDialogNegative = R.string.dialog_skip_negative;
    public static final int skipDialogPositive = R.string.dialog_skip_positive;
    public static final int skipDialogTitle = R.string.dialog_skip_title;
    public static final int text_input_title = R.string.title_text_input;
    public static final int uploadUnconfirmedMessage = R.string.msg_upload_unconfirmed;
    public static final int withdrawal_title = R.string.title_withdrawal;

    private ErrorCodes() {
    }
}
