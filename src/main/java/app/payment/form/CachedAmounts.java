/*
 * Holds the last parsed amount and fee as nullable Integers, package-private so only code in the
 * form package reads or sets them.
 */
package app.payment.form;

class CachedAmounts {

    private Integer amount;

    private Integer fee;

    Integer getAmount() {
        return amount;
    }

    Integer getFee() {
        return fee;
    }

    void setAmount(final Integer amount) {
        this.amount = amount;
    }

    void setFee(final Integer fee) {
        this.fee = fee;
    }
}
