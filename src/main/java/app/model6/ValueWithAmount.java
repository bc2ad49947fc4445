/*
 * Immutable pairing of any value with a double amount; both are set once in the constructor and
 * only read afterwards.
 */
package app.model6;

public class ValueWithAmount<T> {

    private final T value;
    private final double amount;

    public ValueWithAmount(T value, double amount) {
        this.value = value;
        this.amount = amount;
    }

    public double getAmount() {
        return amount;
    }

    public T getValue() {
        return value;
    }
}
