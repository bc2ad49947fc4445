package binding;

/**
 * Ids of the bindable properties of the cash register forms' view models (the data-binding BR
 * ids); a binding class rebinds the views of a property when its view model notifies this id.
 */
public final class Action {
    public static final int _all = 0;
    public static final int ADDRESS_VISIBLE = 1;
    public static final int BASE_KEY = 2;
    public static final int CARD_UPPER_BOUND = 3;
    public static final int CASH_LOWER_BOUND = 4;
    public static final int COUNT_KEY = 5;
    public static final int CURRENT_DAY_CARD = 6;
    public static final int CURRENT_DAY_CASH = 7;
    public static final int CURRENT_DAY_CHECK = 8;
    public static final int LIMIT_KEY = 9;
    public static final int NEXT_DAY_CARD = 10;
    public static final int NEXT_DAY_CASH = 11;
    public static final int NEXT_DAY_CHECK = 12;
    public static final int NOTE_VISIBLE = 13;
    public static final int OFFSET_KEY = 14;
    public static final int SUM_KEY = 15;
    public static final int SYNC_BASE = 16;
    public static final int SYNC_COUNT = 17;
    public static final int SYNC_LIMIT = 18;
    public static final int SYNC_OFFSET = 19;
    public static final int SYNC_SUM = 20;
    public static final int SYNC_TOTAL = 21;
    public static final int TAKINGS_CARD = 22;
    public static final int TAKINGS_CASH = 23;
    public static final int TAKINGS_CHECK = 24;
    public static final int TOTAL_KEY = 25;
    public static final int card = 26;
    public static final int cash = 27;
    public static final int check = 28;
    public static final int enabled = 29;
    public static final int firstId = 30;
    public static final int initialStatus = 31;
    public static final int primaryValue = 32;
    public static final int secondId = 33;
    public static final int secondaryValue = 34;

    private Action() {
    }
}
