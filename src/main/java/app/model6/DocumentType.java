/*
 * Maps short document codes to document types, falling back to DEFAULT for null or unrecognised
 * codes.
 */
package app.model6;

public enum DocumentType {

    DEFAULT(null), DELIVERY_NOTE(""), INVOICE("F"), CASH("H");

    private final String code;

    DocumentType(String code) {
        this.code = code;
    }

    public static DocumentType fromCode(String code) {
        if (code == null)
            return DEFAULT;

        // DEFAULT's code is null, so equals never selects it here; fromCode("F") gives INVOICE,
        // and fromCode("X") falls through to DEFAULT.
        for (DocumentType type : values()) {
            if (code.equals(type.code)) {
                return type;
            }
        }

        return DEFAULT;
    }

    public String getCode() {
        return code;
    }
}
