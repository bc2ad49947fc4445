/*
 * Named pairs of TransferType and RecordType with a text code. fromCode looks up by code and find
 * looks up by the pair; both fall back to DEFAULT.
 */
package app.model8;

import sk.belvifen.daldenor.architecture.entity.TransferType;

public enum TransferCategory {
	/**
	 * DEPOSIT_CARRY and DEPOSIT_INITIAL share one code, so fromCode on that code returns
	 * DEPOSIT_CARRY, the first declared.
	 */
	DEFAULT(null, null, ""), WITHDRAWAL_TAKINGS(TransferType.WITHDRAWAL, RecordType.TAKINGS, "VTRZ")
	, WITHDRAWAL_CARRY(TransferType.WITHDRAWAL, RecordType.CARRY, "VPRE"), DEPOSIT_CARRY(TransferType.DEPOSIT, RecordType.CARRY, "PPRE")
	, DEPOSIT_INITIAL(TransferType.DEPOSIT, RecordType.INITIAL, "PPRE"), WITHDRAWAL_DIFFERENCE(TransferType.WITHDRAWAL, RecordType.DIFFERENCE, "VROZ")
	, DEPOSIT_DIFFERENCE(TransferType.DEPOSIT, RecordType.DIFFERENCE, "PROZ");

	private final TransferType type;
	private final RecordType kind;
	private final String code;

	TransferCategory(TransferType type, RecordType kind, String code) {
		this.type = type;
		this.kind = kind;
		this.code = code;
	}

	public static TransferCategory fromCode(String code) {
		if (code == null) {
			return DEFAULT;
		}

		for (TransferCategory category : TransferCategory.values()) {
			if (code.equals(category.code)) {
				return category;
			}
		}

		return DEFAULT;
	}

	/**
	 * A null type throws NullPointerException. DEFAULT's null type never equals a real type, so
	 * the loop never matches it. find(DEPOSIT, CARRY) gives DEPOSIT_CARRY, and any unlisted pair
	 * gives DEFAULT.
	 */
	public static TransferCategory find(TransferType type, RecordType kind) {
		for (TransferCategory category : TransferCategory.values()) {
			if (type.equals(category.type)) {
				if (kind.equals(category.kind)) {
					return category;
				}
			}
		}
		return DEFAULT;
	}

	public String getCode() {
		return code;
	}
}
