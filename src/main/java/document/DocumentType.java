package document;

/**
 * The kind of fiscal document the device registers: a receipt for goods, or an invoice payment.
 */
public enum DocumentType {
    PLATOBNY_DOKLAD("PD"),
    UHRADA_FAKTURY("UF");

    private final String type;

    DocumentType(String type) {
        this.type = type;
    }

    /**
     * Throws IllegalArgumentException for an unknown or null code.
     */
    public static DocumentType fromCode(String code) {
        for (DocumentType value : values()) {
            if (value.type.equals(code)) {
                return value;
            }
        }
        throw new IllegalArgumentException("Unknown document type: " + code);
    }

    public String getType() {
        return type;
    }
}
