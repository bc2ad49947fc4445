/*
 * Maps a configuration code to the start and end indexes of the text cut from a reading; an
 * unknown code throws AssertionError.
 */
package readings;

enum SliceType {
	TYPE_NONE(-1, -1),
	TYPE_4(2, 6),
	TYPE_5(2, 7),
	TYPE_2_4(0, 6),
	TYPE_2_5(0, 7);

	// Bounds of the part taken out of a reading
	private int start;
	private int end;

	SliceType(int start, int end) {
		this.start = start;
		this.end = end;
	}

	static SliceType fromCode(String code) {
		switch (code) {
			case "-":
				return SliceType.TYPE_NONE;
			case "4":
				return SliceType.TYPE_4;
			case "5":
				return SliceType.TYPE_5;
			case "2_4":
				return SliceType.TYPE_2_4;
			case "2_5":
				return SliceType.TYPE_2_5;
			default:
				throw new AssertionError("Unknown enum value");
		}
	}

	/**
	 * TYPE_NONE's negative bounds are never used here, because ReadingParser checks for TYPE_NONE
	 * before slicing.
	 */
	String slice(String text) {
		return text.substring(start, end);
	}
}
