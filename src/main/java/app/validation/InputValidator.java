/*
 * Checks the amount and number strings of an invoice form and builds form fields from raw strings
 * or from a PaymentReceipt. validateAmount and validateNumber store their input in fields, and the
 * private checks read those fields. The checks are therefore only meaningful right after the
 * matching validate call. Each validator returns an error code, or null when the input passes.
 */
package app.validation;

import app.model8.InvoiceFormFields;
import app.model8.PaymentMethod;
import app.model8.PaymentReceipt;
import app.resources.ErrorCodes;

import util.ValueUtils;

public class InputValidator {
    private String amount;
    private String number;

    private boolean isAmountEmpty() {
        return amount.trim().isEmpty();
    }

    private boolean isAmountValid(InvoiceFormFields fields) {
        return validateAmount(fields.getPayment()) == null;
    }

    /**
     * Returns true when the amount is numeric, so validateAmount treats true as passing.
     */
    private boolean hasInvalidAmount() {
        return ValueUtils.isNumeric(amount);
    }

    private boolean isValid(InvoiceFormFields fields) {
        return isAmountValid(fields) && isNumberValid(fields);
    }

    /**
     * Returns true when the trimmed number is at most 10 characters. For example, "12345678901"
     * has 11 characters, gives false, and is reported as too long.
     */
    private boolean isNumberTooLong() {
        return number.trim().length() <= 10;
    }

    private boolean isNumberEmpty() {
        return number.trim().isEmpty();
    }

    private boolean isNumberDigitsOnly() {
        // Every trimmed character must be a digit, so "123a" fails and "  42 " trims to "42" and
        // passes.
        for (char ch : number.trim().toCharArray()) {
            if (!Character.isDigit(ch)) return false;
        }
        return true;
    }

    private boolean isNumberValid(InvoiceFormFields fields) {
        return validateNumber(fields.getVariableSymbol()) == null;
    }

    /**
     * A null argument is replaced by an empty string, and the payment method is always CASH.
     */
    public InvoiceFormFields create(String payment, String variableSymbol) {
        String amount = "";
        String code = "";
        PaymentMethod paymentMethod = PaymentMethod.CASH;
        if (payment != null) {
            amount = payment;
        }
        if (variableSymbol != null) {
            code = variableSymbol;
        }
        return new InvoiceFormFields(amount, code, paymentMethod);
    }

    public InvoiceFormFields fromPayment(PaymentReceipt payment) {
        String amount = "";
        String vs = "";
        PaymentMethod paymentMethod = PaymentMethod.CASH;
        if (payment != null) {
            // Double.toString formats the total, so 10 becomes "10.0" and 12.5 becomes "12.5".
            amount = Double.toString(payment.getTotal());
            vs = payment.getCustomerCode();
            paymentMethod = payment.getPaymentMethod();
        }
        return new InvoiceFormFields(amount, vs, paymentMethod);
    }

    public InvoiceFormFields validate(InvoiceFormFields fields) {
        // isValid stops at the first failure, so the number is not checked when the amount fails;
        // the method returns null when either check fails.
        return !isValid(fields) ? null : fields;
    }

    public Integer validateAmount(String amount) {
        this.amount = amount;
        // A null amount throws NullPointerException at trim. Trimming applies only to the empty
        // test, so isNumeric sees the untrimmed string. The cast keeps the conditional typed as
        // Integer, so the null result is returned as null and is not unboxed.
        return isAmountEmpty() ? (Integer) ErrorCodes.AMOUNT_EMPTY : hasInvalidAmount() ? null : ErrorCodes.AMOUNT_NOT_NUMERIC;
    }

    public Integer validateNumber(String number) {
        this.number = number;
        // The checks run in order: empty, then length, then digits. Only the first failure is
        // reported, so "" gives NUMBER_EMPTY even though it also contains no digits.
        return isNumberEmpty() ? (Integer) ErrorCodes.NUMBER_EMPTY : !isNumberTooLong() ? (Integer) ErrorCodes.NUMBER_TOO_LONG : isNumberDigitsOnly() ? null : ErrorCodes.NUMBER_NOT_DIGITS;
    }

}
