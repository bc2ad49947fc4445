package app.layout;

import app.model7.RankedEntry;

/**
 * Turns one line of the form "column,row=KEY=VALUE;..." into a RankedEntry, using a fresh
 * PluBuilder for each call that the helpers write into.
 */
class PluParser {
    private PluBuilder builder;

    private void applyParameters(String[] parameters) {
        for (String parameter : parameters) {
            // Only the first "=" separates key from value, so a value may itself contain "=",
            // e.g. "TEXT=a=b".
            String[] values = parameter.split("=", 2);
            // A parameter without "=" is skipped, and so is an unknown key below.
            if (values.length != 2) {
                continue;
            }

            PluKind kind = PluKind.parse(values[0]);
            if (kind == null) {
                continue;
            }
            kind.apply(builder, values[1]);
        }
    }

    /**
     * Reads column and row from the text before the first "=" and returns that index. A line with
     * no "=" throws StringIndexOutOfBoundsException, and a missing or non-numeric number also
     * throws.
     */
    private int parsePosition(String value) {
        int position = value.indexOf("=");
        String[] sections = value.substring(0, position).split(",");
        int column = Integer.parseInt(sections[0]);
        builder.setColumn(column);
        int row = Integer.parseInt(sections[1]);
        builder.setRow(row);
        return position;
    }

    RankedEntry parse(String value) {
        this.builder = new PluBuilder();

        // line format: column,row=KEY=VALUE;KEY=VALUE;...
        value = value.trim();
        int position = parsePosition(value);

        boolean hidden = true;
        value = value.substring(position + 1);
        String[] parameters = value.split(";");
        // The entry is hidden only when nothing follows "=": "2,3=" gives a hidden cell at column
        // 2, row 3, and any text after "=" makes the entry visible.
        if (parameters.length != 1 || !parameters[0].isEmpty()) {
            hidden = false;
        }
        builder.setHidden(hidden);

        if (!hidden) {
            applyParameters(parameters);
        }

        return builder.build();
    }

}
