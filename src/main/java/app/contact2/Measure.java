/*
 * A named scale factor compared by value: two measures are equal when both name and scale match,
 * and hashCode is built from the same two fields.
 */
package app.contact2;

public class Measure {
    private final String name;
    private final double scale;

    public Measure(String name, double scale) {
        this.name = name;
        this.scale = scale;
    }

    /**
     * The scale defaults to 1.0, so Measure("m") equals Measure("m", 1.0).
     */
    public Measure(String name) {
        this.name = name;
        this.scale = 1.0;
    }

    public double getScale() {
        return scale;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Measure measure = (Measure) o;

        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
        if (Double.compare(measure.scale, scale) != 0) return false;
        return name != null ? name.equals(measure.name) : measure.name == null;

    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        result = name != null ? name.hashCode() : 0;
        temp = Double.doubleToLongBits(scale);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }
}
