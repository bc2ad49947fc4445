/*
 * Mutable holder for nine raw string values. They form three sections (current day, next day,
 * takings), each split by three payment methods (cash, card, check). Nothing here parses or
 * validates the values, so a null or non-numeric entry is stored and printed as given. The nested
 * BalanceField enum names the same nine slots in the same order, but no code here maps a constant
 * to its field.
 */
package app.model8;

public class BalanceFormFields {

	private String currentDayCash; //Aktuální den - Hotovost
	/**
	 * Card and check counterparts of the cash field above. Each section below follows the same
	 * cash, card, check order.
	 */
	private String currentDayCard;
	private String currentDayCheck;

	private String nextDayCash; //Další den - Hotovost
	private String nextDayCard;
	private String nextDayCheck;

	private String takingsCash; //Tržba - Hotovost
	private String takingsCard;
	private String takingsCheck;

	/**
	 * All nine parameters are strings in section-then-method order, so swapping two arguments
	 * still compiles. Callers must keep that order.
	 */
	public BalanceFormFields(String currentDayCash, String currentDayCard, String currentDayCheck,
			String nextDayCash, String nextDayCard, String nextDayCheck, String takingsCash, String takingsCard,
			String takingsCheck) {
		super();
		this.currentDayCash = currentDayCash;
		this.currentDayCard = currentDayCard;
		this.currentDayCheck = currentDayCheck;
		this.nextDayCash = nextDayCash;
		this.nextDayCard = nextDayCard;
		this.nextDayCheck = nextDayCheck;
		this.takingsCash = takingsCash;
		this.takingsCard = takingsCard;
		this.takingsCheck = takingsCheck;
	}

	public String getCurrentDayCard() {
		return currentDayCard;
	}

	public String getCurrentDayCash() {
		return currentDayCash;
	}

	public String getCurrentDayCheck() {
		return currentDayCheck;
	}

	public String getNextDayCard() {
		return nextDayCard;
	}

	public String getNextDayCash() {
		return nextDayCash;
	}

	public String getNextDayCheck() {
		return nextDayCheck;
	}

	public String getTakingsCard() {
		return takingsCard;
	}

	public String getTakingsCash() {
		return takingsCash;
	}

	public String getTakingsCheck() {
		return takingsCheck;
	}

	public void setCurrentDayCard(String currentDayCard) {
		this.currentDayCard = currentDayCard;
	}

	public void setCurrentDayCash(String currentDayCash) {
		this.currentDayCash = currentDayCash;
	}

	public void setCurrentDayCheck(String currentDayCheck) {
		this.currentDayCheck = currentDayCheck;
	}

	public void setNextDayCard(String nextDayCard) {
		this.nextDayCard = nextDayCard;
	}

	public void setNextDayCash(String nextDayCash) {
		this.nextDayCash = nextDayCash;
	}

	public void setNextDayCheck(String nextDayCheck) {
		this.nextDayCheck = nextDayCheck;
	}

	public void setTakingsCard(String takingsCard) {
		this.takingsCard = takingsCard;
	}

	public void setTakingsCash(String takingsCash) {
		this.takingsCash = takingsCash;
	}

	public void setTakingsCheck(String takingsCheck) {
		this.takingsCheck = takingsCheck;
	}

	/**
	 * Each value is wrapped in single quotes, so a null field prints as 'null'.
	 */
	@Override
	public String toString() {
		return "BalanceFormFields{" +
				"currentDayCash='" + currentDayCash + '\'' +
				", currentDayCard='" + currentDayCard + '\'' +
				", currentDayCheck='" + currentDayCheck + '\'' +
				", nextDayCash='" + nextDayCash + '\'' +
				", nextDayCard='" + nextDayCard + '\'' +
				", nextDayCheck='" + nextDayCheck + '\'' +
				", takingsCash='" + takingsCash + '\'' +
				", takingsCard='" + takingsCard + '\'' +
				", takingsCheck='" + takingsCheck + '\'' +
				'}';
	}

	/**
	 * One constant per field, listed in the same section-then-method order as the constructor
	 * parameters.
	 */
	public enum BalanceField {
		CURRENT_DAY_CASH, CURRENT_DAY_CARD, CURRENT_DAY_CHECK,
		NEXT_DAY_CASH, NEXT_DAY_CARD, NEXT_DAY_CHECK,
		TAKINGS_CASH, TAKINGS_CARD, TAKINGS_CHECK
	}
}
