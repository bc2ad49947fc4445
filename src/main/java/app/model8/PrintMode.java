/*
 * Printing switch held as two flags. Double print is set only together with single print, and
 * DISABLED clears both.
 */
package app.model8;

public enum PrintMode {
	DISABLED(false, false),
	ENABLED_SINGLE_PRINT(true, false),
	ENABLED_DOUBLE_PRINT(true, true);

	private final boolean singlePrint;
	private final boolean doublePrint;

	PrintMode(boolean singlePrint, boolean doublePrint) {
		this.singlePrint = singlePrint;
		this.doublePrint = doublePrint;
	}

	public boolean isSinglePrint() {
		return singlePrint;
	}

	public boolean isDoublePrint() {
		return doublePrint;
	}
}
