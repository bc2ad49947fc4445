/*
 * Mutable holder for invoice form input: the payment kept as unparsed text, a variable symbol and
 * the selected PaymentMethod.
 */
package app.model8;

public class InvoiceFormFields
{
    /**
     * Kept as a string, so number formatting and validation are left to the caller.
     */
    private String payment;
    private String variableSymbol; // Variabilní symbol
    private PaymentMethod paymentMethod; //Typ platby

    public InvoiceFormFields(String payment, String variableSymbol, PaymentMethod paymentMethod) {
        this.payment = payment;
        this.variableSymbol = variableSymbol;
        this.paymentMethod = paymentMethod;
    }

    public String getPayment() {
        return payment;
    }
    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }
    public String getVariableSymbol() {
        return variableSymbol;
    }


    public void setPayment(String payment) {
        this.payment = payment;
    }
    public void setPaymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }
    public void setVariableSymbol(String variableSymbol)
    {
        this.variableSymbol = variableSymbol;
    }

    /**
     * Strings print in single quotes, while paymentMethod prints through the enum's name. A null
     * method therefore shows as null without quotes.
     */
    @Override
    public String toString()
    {
        return "InvoiceFormFields{" +
                "payment='" + payment + '\'' +
                ", variableSymbol='" + variableSymbol + '\'' +
                ", paymentMethod=" + paymentMethod +
                '}';
    }
}
