/*
 * Places entries on a grid whose cells are numbered from 1, walking the cells row by row and
 * putting an entry where its order equals the column and its group equals the row. layoutGrid
 * fills every other cell with a hidden placeholder. layoutMerged fills the gaps from a second list
 * and renumbers those entries to their cells. Both set the iterator and bounds fields that
 * nextMatch reads, so one instance must finish a layout before another starts. replaceMatching
 * swaps entries by position.
 */
package app.layout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.model7.RankedEntry;

class LayoutEngine {
    private Iterator<RankedEntry> iterator;
    private int columns;
    private int rows;

    private RankedEntry createEmpty(final int x, final int y) {
        return new PluBuilder()
                .setHidden(true)
                .setColumn(x)
                .setRow(y)
                .build();
    }

    /**
     * Returns the next entry inside the bounds, or null once the iterator is exhausted. It skips
     * any entry whose order exceeds columns or whose group exceeds rows.
     */
    private RankedEntry nextMatch() {
        while (iterator.hasNext()) {
            RankedEntry item = iterator.next();
            boolean outside = item.getOrder() > columns
                    || item.getGroup() > rows;
            if (outside) {
                continue;
            }

            return item;
        }
        return null;
    }

    private int prepare(List<RankedEntry> fixedItems, int cols, int lines) {
        List<RankedEntry> copy = new ArrayList<>(fixedItems);
        // Sorts a copy by RankedEntry's natural order, so the caller's list keeps its own order.
        Collections.sort(copy);

        iterator = copy.iterator();
        this.columns = cols;
        this.rows = lines;

        return cols * lines;
    }

    private boolean matches(int column, int row, RankedEntry next) {
        return next != null
                && column == next.getOrder()
                && row == next.getGroup();
    }

    /**
     * An entry is placed only when it arrives in the same order as the walk. An entry whose cell
     * has already passed is held, never matches again, and blocks every later entry.
     */
    List<RankedEntry> layoutGrid(List<RankedEntry> fixedItems, int cols, int lines) {
        int total = prepare(fixedItems, cols, lines);
        RankedEntry nextEntry = nextMatch();
        List<RankedEntry> result = new ArrayList<>(total);

        for (int i = 0; i < total; i++) {
            // For example, with cols 3, i = 4 gives column 2, row 2.
            int column = (i % cols) + 1;
            int row = (i / cols) + 1;

            if (matches(column, row, nextEntry)) {
                result.add(nextEntry);
                nextEntry = nextMatch();
                continue;
            }
            RankedEntry emptyItem = createEmpty(column, row);
            result.add(emptyItem);
        }

        return result;
    }

    /**
     * The fixed list is not sorted here. Each unclaimed cell takes the front of scanned, which
     * this method always empties, and uses a hidden placeholder once scanned runs out.
     */
    List<RankedEntry> layoutMerged(List<RankedEntry> fixedItems, List<RankedEntry> scanned, int cols) {
        iterator = fixedItems.iterator();

        int total = fixedItems.size() + scanned.size();
        columns = cols;
        // Rounded up, e.g. 10 items over 4 columns gives rows 3. cols of 0 throws
        // ArithmeticException.
        rows = (total + cols - 1) / cols;

        RankedEntry nextEntry = nextMatch();
        List<RankedEntry> result = new ArrayList<>(total);

        for (int i = 0; i < total; i++) {
            int column = (i % cols) + 1;
            int row = (i / cols) + 1;

            if (matches(column, row, nextEntry)) {
                result.add(nextEntry);
                nextEntry = nextMatch();
                continue;
            }
            RankedEntry item = scanned.isEmpty()
                ? createEmpty(column, row)
                : scanned.remove(0);
            item = new PluBuilder(item)
                    .setColumn(column)
                    .setRow(row)
                    .build();
            result.add(item);
        }

        return result;
    }

    /**
     * For each fixed entry, overwrites in place every element of items with the same order and
     * group, then returns the same list; a later fixed entry at the same position wins.
     */
    List<RankedEntry> replaceMatching(List<RankedEntry> items, List<RankedEntry> fixed) {
        for (RankedEntry item : fixed) {
            for (int i = 0; i < items.size(); i++) {
                RankedEntry entry = items.get(i);
                if (entry.getOrder() != item.getOrder()) {
                    continue;
                }
                if (entry.getGroup() != item.getGroup()) {
                    continue;
                }
                items.set(i, item);
            }
        }

        return items;
    }
}
