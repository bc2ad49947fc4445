/*
 * Wraps one BalanceFormFields object for a cash-day form and routes field edits through a
 * TakingsValidator. Each getXItems method compares the new string with a stored field. An equal
 * value returns an empty EnumSet without calling the validator. A different value goes to
 * applyTakings, which returns the affected fields. Lower and upper bounds live in a private Bounds
 * object and are refreshed on demand from validateCash and validateCheck.
 */
package app.cashdesk;

import java.util.EnumSet;

import app.model8.BalanceFormFields;
import takings.validation.TakingsValidator;
import util.ValueUtils;

public class CashDayController {

    private final TakingsValidator repository;
    private final Bounds bounds;
    private final BalanceFormFields settings;

    public CashDayController(TakingsValidator repository, BalanceFormFields settings) {
        this.repository = repository;
        this.bounds = new Bounds();
        // Every later method reads and passes the object returned by withDefaultIfNull, not the
        // constructor argument.
        this.settings = repository.withDefaultIfNull(settings);
    }

    /**
     * equals is called on the stored value, so a null newValue simply counts as different.
     */
    private boolean isCardSame(String newValue) {
        return settings.getCurrentDayCard().equals(newValue);
    }

    private boolean isCashSame(String newValue) {
        return settings.getCurrentDayCash().equals(newValue);
    }

    private boolean isCheckSame(String newValue) {
        return settings.getCurrentDayCheck().equals(newValue);
    }

    private boolean isCurrentSame(String newValue) {
        return getCurrentId().equals(newValue);
    }

    /**
     * Compares with getNextCardId(), which returns the settings' next-day cash field.
     */
    private boolean isNextCashSame(String newValue) {
        return getNextCardId().equals(newValue);
    }

    private boolean isNextCheckSame(String newValue) {
        return getNextCheckId().equals(newValue);
    }

    public String getCardId() {
        return settings.getCurrentDayCard();
    }

    public String getCashId() {
        return settings.getCurrentDayCash();
    }

    public String getCheckId() {
        return settings.getCurrentDayCheck();
    }

    public String getCurrentId() {
        return settings.getNextDayCard();
    }

    public String getNextCardId() {
        return settings.getNextDayCash();
    }

    public Integer getLowerBound() {
        return bounds.getLower();
    }

    public String getNextCheckId() {
        return settings.getNextDayCheck();
    }

    public Integer getUpperBound() {
        return bounds.getUpper();
    }

    /**
     * Returns the takings card field; the two getters below return the takings cash and takings
     * check fields.
     */
    public String getNextCashId() {
        return settings.getTakingsCard();
    }

    public String getCurrentCheckId() {
        return settings.getTakingsCash();
    }
    public String getCurrentCashId() {
        return settings.getTakingsCheck();
    }

    /**
     * Example: with a stored current-day card of "A1", passing "A1" returns an empty set and
     * leaves settings untouched, while "B2" returns whatever applyTakings reports for
     * CURRENT_DAY_CARD.
     */
    public EnumSet<BalanceFormFields.BalanceField> getCardItems(String newValue) {
        if (isCardSame(newValue)) {
            return EnumSet.noneOf(BalanceFormFields.BalanceField.class);
        }
        return repository.applyTakings(settings, BalanceFormFields.BalanceField.CURRENT_DAY_CARD, newValue);
    }

    public EnumSet<BalanceFormFields.BalanceField> getCashItems(String newValue) {
        if (isCashSame(newValue)) {
            return EnumSet.noneOf(BalanceFormFields.BalanceField.class);
        }
        return repository.applyTakings(settings, BalanceFormFields.BalanceField.CURRENT_DAY_CASH, newValue);
    }

    public EnumSet<BalanceFormFields.BalanceField> getCheckItems(String newValue) {
        if (isCheckSame(newValue)) {
            return EnumSet.noneOf(BalanceFormFields.BalanceField.class);
        }
        return repository.applyTakings(settings, BalanceFormFields.BalanceField.CURRENT_DAY_CHECK, newValue);
    }

    /**
     * Writes the next-day card field directly, without the validator, and returns true only when
     * the value changed.
     */
    public boolean setCurrentDay(String newValue) {
        if (isCurrentSame(newValue)) {
            return false;
        }
        settings.setNextDayCard(newValue);
        return true;
    }

    /**
     * Returns the validator's result for the held settings rather than the field itself.
     */
    public BalanceFormFields getSettings() {
        return repository.validate(this.settings);
    }

    /**
     * Stores the bound from validateCash only when ValueUtils.isDifferent sees a change: stored 3
     * and computed 5 sets 5 and returns true, while computed 3 returns false.
     */
    public boolean applyLowerBound() {
        Integer newValue = repository.validateCash(settings);
        if (ValueUtils.isDifferent(newValue, getLowerBound())) {
            bounds.setLower(newValue);
            return true;
        }
        return false;
    }

    /**
     * Same scheme as applyLowerBound, using validateCheck for the upper bound.
     */
    public boolean applyUpperBound() {
        Integer newValue = repository.validateCheck(settings);
        if (ValueUtils.isDifferent(newValue, getUpperBound())) {
            bounds.setUpper(newValue);
            return true;
        }
        return false;
    }

    /**
     * The unchanged-check reads the next-day cash field, and a change is applied as NEXT_DAY_CASH.
     */
    public EnumSet<BalanceFormFields.BalanceField> getNextCashItems(String newValue) {
        if (isNextCashSame(newValue)) {
            return EnumSet.noneOf(BalanceFormFields.BalanceField.class);
        }
        return repository.applyTakings(settings, BalanceFormFields.BalanceField.NEXT_DAY_CASH, newValue);
    }

    public EnumSet<BalanceFormFields.BalanceField> getNextCheckItems(String newValue) {
        if (isNextCheckSame(newValue)) {
            return EnumSet.noneOf(BalanceFormFields.BalanceField.class);
        }
        return repository.applyTakings(settings, BalanceFormFields.BalanceField.NEXT_DAY_CHECK, newValue);
    }
}
