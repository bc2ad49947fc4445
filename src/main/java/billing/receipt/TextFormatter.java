/*
 * Lays out plain text in a fixed column width: wrapping at spaces, padding, centring, and aligning
 * two strings to opposite edges.
 */
package billing.receipt;

import java.util.regex.Pattern;

public class TextFormatter {
    private final int width;

    public TextFormatter(int width) {
        this.width = width;
    }

    /**
     * Lines longer than the width are split at single spaces. Every word is followed by a space,
     * so wrapped lines keep a trailing blank. A word longer than the width stays whole on its own
     * line, and if it is the first word, an empty line is emitted before it.
     */
    private String wrapLine(String line) {
        if (line.length() == 0) {
            return "\n";
        }
        if (line.length() <= this.width) {
            return line + "\n";
        }
        String[] words = line.split(" ");
        StringBuilder result = new StringBuilder();
        StringBuilder current = new StringBuilder();
        for (String word : words) {
            if ((current.length() == 0 ? word.length() : current.length() + 1 + word.length()) > this.width) {
                result.append(current);
                result.append("\n");
                current = new StringBuilder();
            }
            current.append(word);
            current.append(" ");
        }
        if (current.length() > 0) {
            result.append(current);
        }
        result.append("\n");
        return result.toString();
    }

    public String leftRightAlign(String left, String right) {
        int remaining = this.width - left.length();
        int rightLength = right.length();
        // The gap between the two strings is at least one space. For example, width 32 with a
        // 20-character left and an 8-character right leaves 4 spaces.
        int gap = remaining - rightLength;
        if (gap < 1) {
            gap = 1;
        }
        return left + padLeft(right, rightLength + gap);
    }

    public String makeHeader(String text) {
        return center(text, '=');
    }

    public String center(String text, char fill) {
        // Pads both sides by half the free width, rounded down. For example, width 10 and 5
        // characters of text give 2 on each side, 9 in all. Text wider than the width gets no
        // padding.
        int padding = (this.width - text.length()) / 2;
        StringBuilder sb = new StringBuilder(text);
        for (int i = 0; i < padding; i++) {
            sb.insert(0, fill).append(fill);
        }
        return sb.toString();
    }

    public String padLeft(String text, int length) {
        return String.format("%1$" + length + "s", text);
    }

    public String wrapText(String text) {
        StringBuilder sb = new StringBuilder();
        // Splits on literal newlines. String.split drops trailing empty lines.
        for (String line : text.split(Pattern.quote("\n"))) {
            sb.append(wrapLine(line));
        }
        return sb.toString();
    }
}
