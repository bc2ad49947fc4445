/*
 * View model for a day balance form with cash, card and check values for the current day, the next
 * day and takings. Getters read from the CashDayController; setters hand the typed text to it and
 * pass the returned items to the inherited bindFields. The static buttonIds map links each of the
 * nine fields to its Action id for FieldBinder. When a takings view loses focus, the controller
 * applies a lower or upper bound and notifyChangeIf receives the result with the matching action.
 * Several getters read controller methods whose names differ from the field, for example
 * getNextDayCash reads getNextCardId, so keep each pairing when editing.
 */
package report;

import android.view.View;

import app.cashdesk.CashDayController;
import app.model8.BalanceFormFields;
import app.model8.BalanceFormFields.BalanceField;
import app.resources.ViewIds;

import binding.Action;

import viewmodel.FieldBinder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class CashDayViewModel extends FieldBinder<BalanceField> {

    private final CashDayController repository;

    private final View.OnFocusChangeListener focusListener;

    /**
     * Unmodifiable and shared by every instance; it is passed to the FieldBinder constructor.
     */
    private static final Map<BalanceField, Integer> buttonIds;

    static {
        Map<BalanceField, Integer> map = new HashMap<>();
        map.put(BalanceField.CURRENT_DAY_CASH, Action.CURRENT_DAY_CASH);
        map.put(BalanceField.CURRENT_DAY_CARD, Action.CURRENT_DAY_CARD);
        map.put(BalanceField.CURRENT_DAY_CHECK, Action.CURRENT_DAY_CHECK);

        map.put(BalanceField.NEXT_DAY_CASH, Action.NEXT_DAY_CASH);
        map.put(BalanceField.NEXT_DAY_CARD, Action.NEXT_DAY_CARD);
        map.put(BalanceField.NEXT_DAY_CHECK, Action.NEXT_DAY_CHECK);

        map.put(BalanceField.TAKINGS_CASH, Action.TAKINGS_CASH);
        map.put(BalanceField.TAKINGS_CARD, Action.TAKINGS_CARD);
        map.put(BalanceField.TAKINGS_CHECK, Action.TAKINGS_CHECK);
        buttonIds = Collections.unmodifiableMap(map);
    }

    /**
     * Package-private; CashDayViewModelFactory creates it with a new controller each time.
     */
    CashDayViewModel(CashDayController repository) {
        super(buttonIds);
        this.repository = repository;
        // Created once, so getFocusListener hands out the same listener on every call.
        focusListener = this::onFocusChanged;
    }

    private void onFocusChanged(View view, boolean hasFocus) {
        handleFocusChange(view.getId(), hasFocus);
    }

    // # Utility access
    private void updateCashTakings() {
        notifyChangeIf(repository.applyLowerBound(), Action.CASH_LOWER_BOUND);
    }

    private void updateCardTakings() {
        notifyChangeIf(repository.applyUpperBound(), Action.CARD_UPPER_BOUND);
    }

    /**
     * Gaining focus does nothing. On losing it, the cash takings view applies the lower bound and
     * the card takings view the upper bound; any other view id is ignored.
     */
    private void handleFocusChange(int viewId, boolean hasFocus) {
        if (hasFocus) {
            return;
        }
        if (viewId == ViewIds.CASH_TAKINGS) {
            updateCashTakings();
        } else if (viewId == ViewIds.CARD_TAKINGS) {
            updateCardTakings();
        }
    }

    // # Models
    // ## Getters
    // ### Current day
    public String getCurrentDayCash() {
        return repository.getCashId();
    }

    public String getCurrentDayCard() {
        return repository.getCardId();
    }

    public String getCurrentDayCheck() {
        return repository.getCheckId();
    }

    // ### Next day
    public String getNextDayCash() {
        return repository.getNextCardId();
    }

    public String getNextDayCard() {
        return repository.getCurrentId();
    }

    /**
     * Returns the controller's lower bound as a number, not a field's text.
     */
    public Integer getNextDayCheckId() {
        return repository.getLowerBound();
    }

    public String getNextDayCheck() {
        return repository.getNextCheckId();
    }

    // ### Takings
    public Integer getTakingsCheckId() {
        // Returns the controller's upper bound as a number, not a field's text.
        return repository.getUpperBound();
    }

    public View.OnFocusChangeListener getFocusListener() {
        return focusListener;
    }

    public String getTakingsCash() {
        return repository.getCurrentCheckId();
    }

    public String getTakingsCard() {
        return repository.getNextCashId();
    }

    public String getTakingsCheck() {
        return repository.getCurrentCashId();
    }

    // ## Setters
    // ### Current day
    public void setCurrentDayCash(String input) {
        // The controller turns the input into items that bindFields applies; every other setter
        // follows this pattern except setNextDayCard.
        bindFields(repository.getCashItems(input));
    }

    public void setCurrentDayCard(String input) {
        bindFields(repository.getCardItems(input));
    }

    public void setCurrentDayCheck(String input) {
        bindFields(repository.getCheckItems(input));
    }

    // ### Next day
    public void setNextDayCash(String input) {
        bindFields(repository.getNextCashItems(input));
    }

    public void setNextDayCard(String input) {
        // Unlike the other setters, this one stores the value alone, without recomputing the takings.
        notifyChangeIf(repository.setCurrentDay(input), Action.NEXT_DAY_CARD);
    }

    public void setNextDayCheck(String input) {
        bindFields(repository.getNextCheckItems(input));
    }

    // # Getters
    public BalanceFormFields getReport() {
        // Both bounds are applied only when the controller has no settings, and null is still
        // returned in that case.
        BalanceFormFields report = repository.getSettings();
        if (report == null) {
            updateCashTakings();
            updateCardTakings();
        }
        return report;
    }
}
