/*
 * Bill line kinds, each tied to a short text code that fromCode maps back to a constant.
 */
package app.model8;

public enum ItemType {
    SALE("K"),
    REFUND("V"),
    PACKING_REFUND("VO"),
    DISCOUNT("Z"),
    DEPOSIT("OZ"),
    UNKNOWN("?"),
    SIMPLE_TEXT("unused")
    ;

    private final String code;

    ItemType(String code)
    {
        this.code = code;
    }

    /**
     * Exact, case-sensitive match over all constants. A null or unmatched code yields UNKNOWN; for
     * example, "k" returns UNKNOWN.
     */
    public static ItemType fromCode(String code)
    {
        for (final ItemType itemType : values())
        {
            if (itemType.code.equals(code))
            {
                return itemType;
            }
        }
        return UNKNOWN;
    }

    public String getCode()
    {
        return this.code;
    }

}
