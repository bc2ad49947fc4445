/*
 * Kinds of record, each tied to a fixed short code that is kept with the record and read back.
 */
package app.model8;

public enum RecordType {
    REGULAR(""),
    INITIAL("Z"),
    DIFFERENCE("R"),
    TAKINGS("T"),
    CARRY("K");

    private String code;

    RecordType(String code) {
        this.code = code;
    }

    /**
     * Matching is exact and case-sensitive; null or an unmatched code such as "x" yields REGULAR
     * instead of failing.
     */
    public static RecordType fromCode(String code) {
        if (code == null) {
            return REGULAR;
        } else {
            for (RecordType type : values()) {
                if (code.equals(type.code)) {
                    return type;
                }
            }
            return REGULAR;
        }
    }

    public String getCode() {
        return code;
    }
}
