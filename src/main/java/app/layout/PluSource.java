package app.layout;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import bc.PluSourceLoader;
import app.model6.LineItem;
import app.model7.GridKeyboardItem;
import app.model7.RankedEntry;

/**
 * Loads a keyboard page from PLU text by parsing each line into an entry and laying the entries
 * out on a grid sized by the line item, with hidden fillers in empty cells. The items field
 * carries the list from the parse step to the layout step.
 */
public class PluSource implements PluSourceLoader {

    private List<RankedEntry> items;
    private final PluParser parser = new PluParser();
    private final LayoutEngine engine = new LayoutEngine();

    private void layoutItems(final int cols, final int lines) {
        items = engine.layoutGrid(items, cols, lines);
    }

    private void parseItems(final String plus) {
        List<RankedEntry> entries = new ArrayList<>();
        final Scanner scanner = new Scanner(plus);

        while (scanner.hasNextLine()) {
            // Every line goes to the parser, blank ones included, and the parser throws on any
            // line without "=".
            String line = scanner.nextLine();
            RankedEntry item = parser.parse(line);
            entries.add(item);
        }
        scanner.close();
        items = entries;
    }

    @Override
    public GridKeyboardItem load(LineItem lineItem) {
        // The retry count serves as the column count and the copies as the line count, both for
        // the layout and for the GridKeyboardItem.
        List<RankedEntry> items = loadItems(lineItem.getProductName(), lineItem.getRetryCount(), lineItem.getCopies());
        return new GridKeyboardItem(
                lineItem.getPackageName(),
                items,
                lineItem.getRetryCount(),
                lineItem.getCopies(),
                lineItem.getLineNumber(),
                lineItem.getPageCount());
    }

    List<RankedEntry> loadItems(final String plu, final int cols, final int lines) {
        parseItems(plu);
        layoutItems(cols, lines);
        return items;
    }
}
