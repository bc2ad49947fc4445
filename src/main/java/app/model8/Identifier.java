/*
 * Immutable wrapper around one string value, with no checks on it.
 */
package app.model8;

public class Identifier {

	private final String value;

	public Identifier(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
