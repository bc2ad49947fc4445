package app.layout;

/**
 * Names the keys of a PLU parameter and applies each key's value to a PluBuilder. parse maps a key
 * to a kind, then apply converts the text by splitting, testing a flag, unquoting or converting a
 * colour.
 */
public enum PluKind {
    FUNKCIA,
    PLULINK,
    SORTPLU,
    KONST,
    TEXT,
    COLOR,
    AUTOTEXT;

    /**
     * Matches case-insensitively and returns null for an unknown key, while a null value throws
     * NullPointerException from toUpperCase.
     */
    public static PluKind parse(String value) {
        try {
            return PluKind.valueOf(value.toUpperCase());
        } catch (IllegalArgumentException exc) {
            return null;
        }
    }

    void apply(PluBuilder builder, String value) {
        switch (this) {
            case FUNKCIA -> {
                // Splits at the first colon only, so "a:b:c" gives label "a" and value "b:c". A
                // value with no colon makes sections[1] throw ArrayIndexOutOfBoundsException.
                String[] sections = value.split(":", 2);
                String label = sections[0];
                String row = sections[1];

                builder.setLabel(label);
                builder.setValue(row);
            }
            case PLULINK -> {
                String[] sections = value.split(" ");
                builder.setParts(sections);
            }
            case SORTPLU -> {
                builder.setExtra(value);
            }
            case KONST -> {
                // True only for exactly "A", so "a" gives false.
                boolean konst = "A".equals(value);
                builder.setKonst(konst);
            }
            case TEXT -> {
                String text = unquote(value);
                text = decodeLineBreaks(text);
                builder.setText(text);
            }
            case COLOR -> {
                String color = toHexColor(value);
                builder.setColor(color);
            }
            case AUTOTEXT -> {
                boolean locked = "A".equals(value);
                builder.setLocked(locked);
            }
        }
    }

    /**
     * Left-pads with zeros to six digits, then reorderHex swaps the first and third digit pairs.
     * For example, "FF" becomes "000000FF", then "#0000FF", then "#FF0000".
     */
    private String toHexColor(String value) {
        if (null == value || value.isEmpty() || value.length() > 6) {
            return "#FFFFFF";
        }

        String number = "000000" + value;
        StringBuilder builder = new StringBuilder(number);
        // Replacing value.length() leading characters with "#" leaves exactly six digits after it.
        builder.replace(0, value.length(), "#");

        String color = builder.toString();
        color = reorderHex(color);
        return color;
    }

    private String reorderHex(String color) {
        char[] chars = color.toCharArray();
        // #000000
        // 0123456
        char temp = chars[1];
        chars[1] = chars[5];
        chars[5] = temp;

        temp = chars[2];
        chars[2] = chars[6];
        chars[6] = temp;

        return new String(chars);
    }

    private String decodeLineBreaks(String text) {
        return text.replace("<CRLF>", "\n");
    }

    private String unquote(String text) {
        boolean quoted = text.startsWith("\"") && text.endsWith("\"");
        return quoted ? text.substring(1, text.length() - 1): text;
    }
}
