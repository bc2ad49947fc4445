package bc;

import java.util.List;

import app.model6.TransactionDetails;
import app.model7.GridKeyboardItem;
import app.model7.RankedEntry;

/**
 * Lays keypad entries out on the grid: fixed keys, keys built from items, and the visible keys of a page.
 */
public interface PluListProcessor {

    List<RankedEntry> layout(List<RankedEntry> fixedItems, List<RankedEntry> items, int cols);

    List<RankedEntry> replaceItems(List<RankedEntry> items, List<RankedEntry> fixedItems);

    List<RankedEntry> fromItems(List<TransactionDetails> scannedItems, String col);

    List<RankedEntry> selectVisible(GridKeyboardItem keyboardItem);
}
