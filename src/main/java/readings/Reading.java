/*
 * Immutable pair of the text sliced from a scanned reading and its scaled numeric value.
 */
package readings;

public class Reading {
	private final String text;
	private final double value;

	Reading(String text, double value) {
		this.text = text;
		this.value = value;
	}

	public String getText() {
		return text;
	}

	public double getValue() {
		return value;
	}
}
