package app.layout;

import java.util.ArrayList;
import java.util.List;

import bc.PluListProcessor;
import app.model6.TransactionDetails;
import app.model7.GridKeyboardItem;
import app.model7.RankedEntry;

/**
 * Implements PluListProcessor by forwarding layout and replacement to one LayoutEngine and by
 * turning scanned transactions into grid entries. fromItems builds one entry per transaction in
 * input order, and selectVisible filters a keyboard's entries.
 */
public class PluLayoutService implements PluListProcessor {
    private LayoutEngine planner = new LayoutEngine();

    @Override
    public List<RankedEntry> layout(List<RankedEntry> fixedItems, List<RankedEntry> items, int cols) {
        // layoutMerged removes every entry of items that it uses, so the caller's list ends empty.
        return planner.layoutMerged(fixedItems, items, cols);
    }

    @Override
    public List<RankedEntry> replaceItems(List<RankedEntry> items, List<RankedEntry> fixedItems) {
        return planner.replaceMatching(items, fixedItems);
    }

    @Override
    public List<RankedEntry> fromItems(List<TransactionDetails> scannedItems, String col) {
        List<RankedEntry> result = new ArrayList<>(scannedItems.size());
        for (TransactionDetails item : scannedItems) {
            result.add(buildItem(item, col));
        }
        return result;
    }

    @Override
    public List<RankedEntry> selectVisible(GridKeyboardItem keyboardItem) {
        List<RankedEntry> result = new ArrayList<>();
        for (RankedEntry item : keyboardItem.getItems()) {
            // Keeps the entries whose isEnabled is true, in their original order.
            if (item.isEnabled()) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Column and row stay 0 until a layout assigns them; the value is the due date as a decimal
     * string.
     */
    private RankedEntry buildItem(TransactionDetails item, String col) {
        return new PluBuilder()
                .setText(item.getBranchName())
                .setHidden(false)
                .setLabel("plu")
                .setValue(Long.toString(item.getDueDate()))
                .setColor(col)
                .build();
    }
}
