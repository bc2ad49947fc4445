/*
 * Turns a raw reading into a Reading, using a slice type fixed at construction.
 */
package readings;

import app.util.FormatUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class ReadingParser {
	private final static Set<String> CODES = new HashSet<>(Arrays.asList("26", "27", "28", "29"));
	private final SliceType type;

	public ReadingParser(String code) {
		this.type = SliceType.fromCode(code);
	}

	/**
	 * Whitespace is removed first; input of eight or more characters starting with 26–29 is
	 * accepted. For example, TYPE_5 turns "2612345012345" into text "12345" and value 1234/1000 =
	 * 1.234, the last character dropped. Anything else returns null.
	 */
	public Reading parse(String value) {
		String newValue = value.trim().replaceAll("\\s+", "");

		if (type != SliceType.TYPE_NONE && newValue.length() > 7) {
			String code = newValue.substring(0, 2);
			if (CODES.contains(code)) {
				String text = type.slice(newValue);
				double floatValue = FormatUtils.parseDouble(newValue.substring(7, newValue.length() - 1)) / 1000;
				return new Reading(text, floatValue);
			}
		}

		return null;
	}
}
