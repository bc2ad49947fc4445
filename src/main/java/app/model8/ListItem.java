package app.model8;

/**
 * The carry-over the back office holds for the next deposit: the cash amount and the check amount.
 */
public class ListItem {

    private final double primaryAmount;
    private final double secondaryAmount;

    public ListItem(double primaryAmount, double secondaryAmount) {
        this.primaryAmount = primaryAmount;
        this.secondaryAmount = secondaryAmount;
    }

    public double getPrimaryAmount() {
        return primaryAmount;
    }

    public double getSecondaryAmount() {
        return secondaryAmount;
    }
}
