package fiscal;

/**
 * The VAT rates an eKasa document line may carry, sent as the percentage.
 */
public enum Unit {
    _0(0), _10(10), _20(20);

    private final int rate;

    Unit(int rate) {
        this.rate = rate;
    }

    /**
     * Reads the rate as the service writes it ("0", "10", "20"); any other text throws
     * IllegalArgumentException.
     */
    public static Unit fromCode(String code) {
        for (Unit unit : values()) {
            if (Integer.toString(unit.rate).equals(code)) {
                return unit;
            }
        }
        throw new IllegalArgumentException("Unknown vat rate: " + code);
    }

    public int getRate() {
        return rate;
    }
}
