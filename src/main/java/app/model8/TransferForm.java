/*
 * Mutable holder for a till transfer entry: the amount as unparsed text, a description, a
 * TillPaymentMethod and a RecordType. Getters and setters do no checks, so null or any text is
 * accepted. toString prints all four fields.
 */
package app.model8;

public class TransferForm {
    /**
     * Kept as a String, so turning it into a number and rejecting bad input fall to whoever reads
     * it.
     */
    private String amount;
    private String description;
    private TillPaymentMethod transferMethod;
    private RecordType typeFlag;

    public TransferForm(String amount, String description, TillPaymentMethod transferMethod, RecordType typeFlag) {
        this.amount = amount;
        this.description = description;
        this.transferMethod = transferMethod;
        this.typeFlag = typeFlag;
    }

    public String getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public TillPaymentMethod getTransferMethod() {
        return transferMethod;
    }

    public RecordType getTypeFlag() {
        return typeFlag;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTransferMethod(TillPaymentMethod transferMethod) {
        this.transferMethod = transferMethod;
    }

    public void setTypeFlag(RecordType typeFlag) {
        this.typeFlag = typeFlag;
    }

    @Override
    public String toString() {
        return "TransferFormFields{amount='" + this.amount + "', description='" + this.description + "', transferMethod=" + this.transferMethod + ", typeFlag=" + this.typeFlag + "}";
    }
}
