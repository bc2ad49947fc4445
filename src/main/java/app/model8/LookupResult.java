package app.model8;

/**
 * The cash register state the back office reports (daldenor_info): the cash and card balances,
 * the deposit and withdrawal totals, and the cash carry-over offered by default.
 */
public class LookupResult {

    private final double cashBalance;
    private final double cardBalance;
    private final double depositTotal;
    private final double withdrawalTotal;
    private final double carryoverDefault;

    public LookupResult(double cashBalance, double cardBalance, double depositTotal, double withdrawalTotal,
                        double carryoverDefault) {
        this.cashBalance = cashBalance;
        this.cardBalance = cardBalance;
        this.depositTotal = depositTotal;
        this.withdrawalTotal = withdrawalTotal;
        this.carryoverDefault = carryoverDefault;
    }

    public double getCashBalance() {
        return cashBalance;
    }

    public double getCardBalance() {
        return cardBalance;
    }

    public double getDepositTotal() {
        return depositTotal;
    }

    public double getWithdrawalTotal() {
        return withdrawalTotal;
    }
}
