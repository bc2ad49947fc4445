/*
 * Lists balance entries (SaldoItem) from BalanceStore, narrowed by firm, by kind through the list
 * mode and, when enabled, to entries with a non-null, non-zero shortfall. All these conditions
 * live in the inherited base filter list, and applyFilters puts the firm and shortfall conditions
 * back after every clear, so mode changes only swap the kind condition. Searches combine the base
 * filters with either a variable-symbol range or a text match before paging. The static bucketize
 * groups loaded items by kind and by the day count between due date and today into aging sums.
 */
package app.lookup;

import app.contact.repo.BalanceStore;

import app.util.FormatUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import order.SaldoItem;

import search.SearchUtils;

import sk.belvifen.valnevo.dao.SaldoDao;

import de.greenrobot.dao.query.WhereCondition;

public class ReceivablesList extends ListProvider<SaldoItem> {

    /**
     * The same static instances are added and removed each time, so contains and remove find the
     * conditions that were added earlier.
     */
    private static final WhereCondition overdueFilter;

    static {
        overdueFilter = SaldoDao.Properties.Nedoplatok.isNotNull();
    }

    private static final WhereCondition nonZeroFilter;

    static {
        nonZeroFilter = SaldoDao.Properties.Nedoplatok.notEq(0.0);
    }

    private static final WhereCondition pFilter;

    static {
        pFilter = SaldoDao.Properties.Pz.eq("P");
    }

    private static final WhereCondition zFilter;

    static {
        zFilter = SaldoDao.Properties.Pz.eq("Z");
    }

    private static final WhereCondition pxFilter;

    static {
        pxFilter = SaldoDao.Properties.Pz.eq("PX");
    }

    private static final WhereCondition zxFilter;

    static {
        zxFilter = SaldoDao.Properties.Pz.eq("ZX");
    }

    /**
     * Set by the constructor and flipped by setMode(5); applyFilters reads it to decide whether
     * the two shortfall conditions are present.
     */
    private boolean filterEnabled = true;
    /**
     * Null when the list covers all firms; otherwise it is added once and survives every clear
     * through applyFilters.
     */
    private final WhereCondition firmFilter;

    /**
     *
     * Constructor
     * @param firmId Firm ID
     * @param listMode List filter (pz)
     * @param filterEnabled Whether only entries with a non-zero shortfall are listed
     */
    public ReceivablesList(long firmId, int listMode, boolean filterEnabled) {
        super();
        // A firmId of -1 means no firm restriction.
        firmFilter = (firmId != -1 ? SaldoDao.Properties.FirmaId.eq(firmId) : null);
        this.filterEnabled = filterEnabled;
        // setMode clears the base filters for every mode except 5 and then calls applyFilters
        // again, so the firm and shortfall conditions are still present afterwards.
        applyFilters();
        setMode(listMode);
    }


    private void applyFilters() {
        if (filterEnabled) {
            // Both conditions are added only when neither is present, so repeated calls never add
            // duplicates.
            if (!getBaseFilters().contains(overdueFilter) && !getBaseFilters().contains(nonZeroFilter)) {
                getBaseFilters().add(overdueFilter);
                getBaseFilters().add(nonZeroFilter);
            }
        } else {
            getBaseFilters().remove(overdueFilter);
            getBaseFilters().remove(nonZeroFilter);
        }

        // Checked for presence because applyFilters runs after each clear and again from setMode.
        if (firmFilter != null && !getBaseFilters().contains(firmFilter)) {
            getBaseFilters().add(firmFilter);
        }
    }

    /**
     * Running sums for one kind of entry; add2 fills them and getBuckets hands out the live array,
     * not a copy.
     */
    public static class AgingBuckets {
        /**
         * Indices 0-9 sum positive amounts, 10-19 negative ones in the same layout.
         * [0] all
         * [1] days <= 0
         * [2] days > 0
         * [3] days < -30
         * [4] -30 <= days < -3
         * [5] -3 <= days <= 0
         * [6] 0 < days <= 30
         * [7] 30 < days <= 60
         * [8] 60 < days <= 90
         * [9] days > 90
         */
        private final double[] buckets = new double[20];

        /**
         * Each call adds to three slots: the total, the days <= 0 or days > 0 half, and one fine
         * range. Example: days 45 and amount 100 add to [0], [2] and [7]; days -10 and amount -50
         * use offset 10 and add to [10], [11] and [14]. An amount of zero goes to the positive
         * half.
         */
        public void add2 (long days, double amount) {
            int offset = amount < 0 ? 10 : 0;
            buckets[offset] += amount;

            if (days > 0) {
                buckets[offset + 2] += amount;
            } else {
                buckets[offset + 1] += amount;
            }

            // All days <= 0 cases are settled first, so the last days > 0 test is always true when
            // it is reached.
            if (days < -30) {
                buckets[offset + 3] += amount;
            } else if (days < -3) {
                buckets[offset + 4] += amount;
            } else if (days <= 0) {
                buckets[offset + 5] += amount;
            } else if (days > 90) {
                buckets[offset + 9] += amount;
            } else if (days > 60) {
                buckets[offset + 8] += amount;
            } else if (days > 30) {
                buckets[offset + 7] += amount;
            } else if (days > 0) {
                buckets[offset + 6] += amount;
            }
        }

        public double[] getBuckets() { return buckets; }
    }

    /**
     * Returns four AgingBuckets in the order P, Z, PX, ZX; items of any other kind are skipped.
     */
    public static AgingBuckets[] bucketize(List<SaldoItem> list) {
        AgingBuckets[] buckets = new AgingBuckets[] {
                new AgingBuckets(), new AgingBuckets(),
                new AgingBuckets(), new AgingBuckets()

        };

        final Date today = FormatUtils.today();

        for (SaldoItem item : list) {
            // The sign and meaning of days are whatever FormatUtils.daysBetween gives for (due
            // date, today); add2 treats values above 0 as one half and the rest as the other.
            long days = FormatUtils.daysBetween(item.getDueDate(), today);
            double due = item.getShortfall();

            switch (item.getKind()) {
                case "P":
                    buckets[0].add2(days, due);
                    break;
                case "Z":
                    buckets[1].add2(days, due);
                    break;
                case "PX":
                    buckets[2].add2(days, due);
                    break;
                case "ZX":
                    buckets[3].add2(days, due);
                    break;
                default:
                    break;
            }
        }

        return buckets;
    }

    @Override
    public void clearBaseFilters() {
        super.clearBaseFilters();
        applyFilters();
    }

    /**
     * Loads Page from Store
     *
     * @param offset Offset in collection
     * @param limit Limit of elements
     * @return List to Page
     */
    @Override
    protected List<SaldoItem> loadPage(int offset, int limit) {
        return BalanceStore.getPage(offset, limit);
    }

    /**
     * Search in BalanceStore
     */
    @Override
    protected List<SaldoItem> search(String filter, int pageSize) {
        // An empty filter drops any extra filters and recounts with the full filter set.
        if (filter.isEmpty()) {
            clearExtraFilters();
            BalanceStore.loadCount(getFilters());
        } else {
            final List<WhereCondition> filters = new ArrayList<>();

            // Numeric input is first tried as a variable-symbol range; only when that finds no
            // rows does the code fall through to the text search.
            if (FormatUtils.isNumeric(filter)) {
                filters.addAll(getBaseFilters());
                filters.addAll(SearchUtils.parseNumericRange(filter,
                        SaldoDao.Properties.VSymbol));
                if (BalanceStore.loadCount(filters) > 0) {
                    return BalanceStore.getPage(0, pageSize);
                }
            }

            // Cleared so the range conditions of the failed numeric attempt are not combined with
            // the text match.
            filters.clear();
            filters.addAll(getBaseFilters());
            filters.addAll(SearchUtils.buildLikeFilter(filter,
                    SaldoDao.Properties.Text_ASCII, true, true));
            BalanceStore.loadCount(filters);
        }
        return BalanceStore.getPage(0, pageSize);
    }

    /**
     * ListProvider Mode Changed
     * @param mode New mode
     */
    public void setMode(int mode) {
        // mode 5 only toggles the shortfall filter and keeps the other filters
        if (mode != 5) {
            clearBaseFilters();
        }

        // Modes 1 to 4 add the P, Z, PX or ZX kind condition; any other mode adds no kind
        // condition.
        switch (mode) {
            case 1:
                getBaseFilters().add(pFilter);
                break;
            case 2:
                getBaseFilters().add(zFilter);
                break;
            case 3:
                getBaseFilters().add(pxFilter);
                break;
            case 4:
                getBaseFilters().add(zxFilter);
                break;
            case 5:
                filterEnabled = !filterEnabled;
                break;
            default:
                break;
        }

        // Needed for mode 5, where nothing was cleared, so that the flipped filterEnabled adds or
        // removes the shortfall conditions.
        applyFilters();
    }
}
