package fiscal;

/**
 * The eKasa type of a document line.
 */
public enum Kind {
    SALE, REFUND, PACKING_REFUND, DISCOUNT, DEPOSIT
}
