/*
 * Holds the single text that GarviTorDevice prints line by line.
 */
package app.model;

public class Reference2 {

    private final String reference;

    public Reference2(String reference) {
        this.reference = reference;
    }

    public String getReference() {
        return reference;
    }
}
