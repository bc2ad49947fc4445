/*
 * Three balance modes, each fixing whether goods and whether packages are included; no mode sets
 * both flags.
 */
package app.daldenor;

public enum BalanceMode {
    BALANCE(false, false),
    BALANCE_WITH_PACKAGES(false, true),
    BALANCE_WITH_GOODS(true, false);

    public final boolean withGoods;
    public final boolean withPackages;

    BalanceMode(boolean withGoods, boolean withPackages) {
        this.withGoods = withGoods;
        this.withPackages = withPackages;
    }
}
