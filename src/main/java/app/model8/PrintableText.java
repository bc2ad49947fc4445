/*
 * Immutable wrapper for one text value, used as EitherHolder's right side.
 */
package app.model8;

public class PrintableText {

	private final String text;

	public PrintableText(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}
}
