package takings.validation;

import java.math.BigDecimal;
import java.util.EnumSet;
import java.util.Locale;

import app.model8.BalanceFormFields;
import app.model8.BalanceFormFields.BalanceField;
import sk.belvifen.valnevo.R;
import util.ValueUtils;

/**
 * Rules of the daily balance form: for each payment method the takings are what the register holds
 * today less what is carried over to the next day; the carry-over can be neither negative nor more
 * than the register holds.
 */
public class TakingsValidator {

    public BalanceFormFields withDefaultIfNull(BalanceFormFields fields) {
        return fields != null ? fields : new BalanceFormFields("0.00", "0.00", "0.00", "0.00", "0.00", "0.00", "0.00", "0.00", "0.00");
    }

    private static String takings(String current, String next) {
        if (!ValueUtils.isNumeric(current) || !ValueUtils.isNumeric(next)) {
            return "";
        }
        BigDecimal value = new BigDecimal(current).subtract(new BigDecimal(next));
        return String.format(Locale.US, "%.2f", value);
    }

    /**
     * Stores the value in the field and recomputes the takings of the field's payment method;
     * returns the fields that changed.
     */
    public EnumSet<BalanceField> applyTakings(BalanceFormFields fields, BalanceField field, String value) {
        switch (field) {
            case CURRENT_DAY_CASH:
            case NEXT_DAY_CASH:
                if (field == BalanceField.CURRENT_DAY_CASH) {
                    fields.setCurrentDayCash(value);
                } else {
                    fields.setNextDayCash(value);
                }
                fields.setTakingsCash(takings(fields.getCurrentDayCash(), fields.getNextDayCash()));
                return EnumSet.of(field, BalanceField.TAKINGS_CASH);
            case CURRENT_DAY_CARD:
            case NEXT_DAY_CARD:
                if (field == BalanceField.CURRENT_DAY_CARD) {
                    fields.setCurrentDayCard(value);
                } else {
                    fields.setNextDayCard(value);
                }
                fields.setTakingsCard(takings(fields.getCurrentDayCard(), fields.getNextDayCard()));
                return EnumSet.of(field, BalanceField.TAKINGS_CARD);
            case CURRENT_DAY_CHECK:
            case NEXT_DAY_CHECK:
                if (field == BalanceField.CURRENT_DAY_CHECK) {
                    fields.setCurrentDayCheck(value);
                } else {
                    fields.setNextDayCheck(value);
                }
                fields.setTakingsCheck(takings(fields.getCurrentDayCheck(), fields.getNextDayCheck()));
                return EnumSet.of(field, BalanceField.TAKINGS_CHECK);
            default:
                return EnumSet.noneOf(BalanceField.class);
        }
    }

    private static Integer checkCarry(String current, String next) {
        if (!ValueUtils.isNumeric(current) || !ValueUtils.isNumeric(next)) {
            return R.string.daldenor_balance_invalid_amount;
        }
        BigDecimal carry = new BigDecimal(next);
        if (carry.signum() < 0 || carry.compareTo(new BigDecimal(current)) > 0) {
            return R.string.daldenor_balance_carry_error;
        }
        return null;
    }

    /**
     * The error of the cash carry-over, or null.
     */
    public Integer validateCash(BalanceFormFields fields) {
        return checkCarry(fields.getCurrentDayCash(), fields.getNextDayCash());
    }

    /**
     * The error of the check carry-over, or null.
     */
    public Integer validateCheck(BalanceFormFields fields) {
        return checkCarry(fields.getCurrentDayCheck(), fields.getNextDayCheck());
    }

    /**
     * The fields when every carry-over is valid, otherwise null.
     */
    public BalanceFormFields validate(BalanceFormFields fields) {
        boolean valid = validateCash(fields) == null && validateCheck(fields) == null
                && checkCarry(fields.getCurrentDayCard(), fields.getNextDayCard()) == null;
        return valid ? fields : null;
    }
}
