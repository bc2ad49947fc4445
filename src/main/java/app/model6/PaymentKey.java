/*
 * Immutable value key of id, name and weight whose equals and hashCode compare all three, so it
 * can be used in hash-based collections.
 */
package app.model6;

public class PaymentKey {

    private final long id;
    private final String name;
    private final double weight;

    public PaymentKey(long id, String name, double weight) {
        this.id = id;
        this.name = name;
        this.weight = weight;
    }

    public double getWeight() {
        return weight;
    }

    public String getName() {
        return name;
    }

    public long getId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PaymentKey)) return false;

        PaymentKey that = (PaymentKey) o;

        if (getId() != that.getId()) return false;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching
        // doubleToLongBits in hashCode; name must be non-null, as both methods dereference it.
        if (Double.compare(that.getWeight(), getWeight()) != 0) return false;
        return getName().equals(that.getName());

    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        result = (int) (getId() ^ (getId() >>> 32));
        result = 31 * result + getName().hashCode();
        temp = Double.doubleToLongBits(getWeight());
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }
}
