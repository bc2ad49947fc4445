package data;

/**
 * One printer char size and the number of characters a printed line holds with it.
 */
public class CharSizeEntry {

    private final int charSize;
    private final int lineLength;

    public CharSizeEntry(int charSize, int lineLength) {
        this.charSize = charSize;
        this.lineLength = lineLength;
    }

    public int getCharSize() {
        return charSize;
    }

    public int getLineLength() {
        return lineLength;
    }
}
