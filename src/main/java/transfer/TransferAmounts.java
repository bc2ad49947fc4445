/*
 * Adjusts per-method amounts for cash, card and check; TransferService adds on deposits and
 * subtracts on withdrawals.
 */
package transfer;

public interface TransferAmounts {
    void addCard(double amount);

    void subtractCheck(double amount);

    void addCash(double amount);

    void subtractCard(double amount);

    void subtractCash(double amount);

    void addCheck(double amount);
}
