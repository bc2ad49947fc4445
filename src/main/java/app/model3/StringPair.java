/*
 * Immutable pair of strings: the constructor's text becomes first, and company becomes second.
 */
package app.model3;

public class StringPair {
    private final String  first;
    private final String second;
    public StringPair(final String text, final String company) {
        this.first = text;
        this.second = company;
    }
    public String getSecond() {
        return second;
    }
    public String getFirst() {
        return first;
    }
}
