/*
 * Turns a till receipt into a TransferForm and checks a form's amount text, returning an
 * ErrorCodes value, or null when the check passes. checkAmount stores its argument in the input
 * field, which the private helpers then read, so one instance's calls share that field.
 */
package app.validation2;

import app.model8.RecordType;
import app.model8.TillPaymentMethod;
import app.model8.TillReceipt;
import app.model8.TransferForm;
import app.resources.ErrorCodes;
import util.ValueUtils;

public class AmountValidator {

  private String input;

  public AmountValidator() { }

  private boolean isBlank() {
    return input.trim().isEmpty();
  }

  private boolean isNumeric() {
    return ValueUtils.isNumeric(input);
  }

  private boolean isZeroAmount() {
    return ValueUtils.isZero(Double.parseDouble(input));
  }

  /**
   * checkReference returns null for any input, so only checkAmount decides validity.
   */
  private boolean isValid(TransferForm form) {
    return (checkAmount(form.getAmount()) == null) &&
           (checkReference(form.getDescription()) == null);
  }

  /**
   * A null receipt yields an empty amount and description with CASH and REGULAR; a refund forces
   * INITIAL whatever its transfer kind. Example: an amount of 100.0 becomes the string 100.0.
   */
  public TransferForm convert(TillReceipt receipt) {
    TillPaymentMethod paymentMethod = TillPaymentMethod.CASH;
    RecordType recordType = RecordType.REGULAR;

    String amount = "";
    String description;

    if (receipt != null) {
      amount = Double.toString(receipt.getTransferAmount());

      description = receipt.getReference();
      paymentMethod = receipt.getTillPaymentMethod();
      recordType = receipt.getTransferKind();

      if (receipt.isRefund()) {
        recordType = RecordType.INITIAL;
      }
    } else {
      description = "";
    }

    return new TransferForm(amount, description, paymentMethod, recordType);
  }

  public TransferForm validate(TransferForm form) {
    return !isValid(form) ? null : form;
  }

  /**
   * Checks run in the order blank, numeric, zero, so parseDouble only sees text that passed
   * isNumeric; whitespace-only text gives AMOUNT_EMPTY, and a null amount throws
   * NullPointerException in trim.
   */
  public Integer checkAmount(String amount) {
    Integer errorCode;
    this.input = amount;
    if (isBlank()) {
      errorCode = ErrorCodes.AMOUNT_EMPTY;
    } else if (!isNumeric()) {
      errorCode = ErrorCodes.AMOUNT_NOT_NUMERIC;
    } else if (isZeroAmount()) {
      errorCode = ErrorCodes.AMOUNT_ZERO;
    } else {
      errorCode = null;
    }

    return errorCode;
  }

  public Integer checkReference(String reference) {
    return null;
  }

}
