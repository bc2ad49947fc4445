package app.keyboard;

import java.util.List;

import app.model6.LineItem;
import app.model6.OrderInfo;
import app.model6.TransactionDetails;
import app.model7.GridKeyboardItem;
import app.model7.RankedEntry;
import app.repository.TouchOperationRepository;
import app.repository.UserKeyboardRepository;
import bc.PluListProcessor;
import bc.PluSourceLoader;

/**
 * Builds the pages of the grid touch keyboard from the downloaded user keyboards and touch
 * operations: a touch operation names its keyboard, a keyboard row holds the PLU layout text, and
 * an assortment key lays the assortment's items out after the constant keys of its page.
 */
public class KeyboardLayoutLoader {
    private final UserKeyboardRepository keyboards;
    private final TouchOperationRepository operations;
    private final AssortmentSource assortments;
    private final PluSourceLoader pluSource;
    private final PluListProcessor layout;
    private GridKeyboardItem constantPage;

    public KeyboardLayoutLoader(UserKeyboardRepository keyboards, TouchOperationRepository operations,
                                AssortmentSource assortments, PluSourceLoader pluSource, PluListProcessor layout) {
        this.keyboards = keyboards;
        this.operations = operations;
        this.assortments = assortments;
        this.pluSource = pluSource;
        this.layout = layout;
    }

    /**
     * Opens the keyboard of the touch operation. When the operation always uses the constant keys,
     * the constant keys of this first page are put on every page opened later.
     */
    public GridKeyboardItem loadOperation(String operationName) {
        OrderInfo operation = operations.findByName(operationName);
        if (operation == null) {
            return null;
        }
        constantPage = null;
        GridKeyboardItem page = loadKeyboard(operation.getSerial());
        constantPage = operation.isComplete() ? page : null;
        return page;
    }

    public GridKeyboardItem loadKeyboard(String keyboardName) {
        LineItem keyboard = keyboards.findByName(keyboardName);
        if (keyboard == null) {
            return null;
        }
        GridKeyboardItem page = pluSource.load(keyboard);
        if (constantPage == null || constantPage.getLabel().equals(page.getLabel())) {
            return page;
        }
        List<RankedEntry> items = layout.replaceItems(page.getItems(), layout.selectVisible(constantPage));
        return new GridKeyboardItem(page.getLabel(), items, page.getColumns(), page.getRows(),
                page.getBackgroundShade(), page.getTextThreshold());
    }

    /**
     * A page of the assortment's items, coloured as the assortment key, around the constant keys of
     * the page the key is on.
     */
    @SuppressWarnings("unchecked")
    public GridKeyboardItem loadAssortment(GridKeyboardItem page, String assortment, String color, String ordering) {
        List<TransactionDetails> items = assortments.findItems(assortment, ordering);
        List<RankedEntry> keys = layout.fromItems(items, color);
        List<RankedEntry> grid = layout.layout(layout.selectVisible(page), keys, page.getColumns());
        return new GridKeyboardItem(assortment, grid, page.getColumns(), grid.size() / page.getColumns(),
                page.getBackgroundShade(), page.getTextThreshold());
    }
}
