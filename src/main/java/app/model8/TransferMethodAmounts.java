/*
 * Immutable description, RecordType and AmountSums for one transfer row.
 */
package app.model8;

public class TransferMethodAmounts {

	private final String description;
	private final RecordType kind;
	private final AmountSums sums;

	public TransferMethodAmounts(String description, RecordType kind, AmountSums sums) {
		this.description = description;
		this.kind = kind;
		this.sums = sums;
	}

	public String getDescription() {
		return description;
	}

	public AmountSums getSums() {
		return sums;
	}

	public RecordType getKind() {
		return kind;
	}

	/**
	 * Labels kind as typeFlag. sums prints through Object's default toString, since AmountSums
	 * does not override it.
	 */
	@Override
	public String toString() {
		return "TransferMethodAmounts{" +
				"description='" + description + '\'' +
				", typeFlag=" + kind +
				", sums=" + sums +
				'}';
	}
}
