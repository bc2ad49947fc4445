package app.model7;

import java.util.List;

/**
 * One page of the grid touch keyboard: its keyboard code, the laid-out keys, the grid size and the
 * key colour shade and text threshold the keypad draws with.
 */
public class GridKeyboardItem {

    private final String label;
    private final List<RankedEntry> items;
    private final int columns;
    private final int rows;
    private final int backgroundShade;
    private final int textThreshold;

    public GridKeyboardItem(String label, List<RankedEntry> items, int columns, int rows, int backgroundShade, int textThreshold) {
        this.label = label;
        this.items = items;
        this.columns = columns;
        this.rows = rows;
        this.backgroundShade = backgroundShade;
        this.textThreshold = textThreshold;
    }

    public String getLabel() {
        return label;
    }

    public List<RankedEntry> getItems() {
        return items;
    }

    public int getColumns() {
        return columns;
    }

    public int getRows() {
        return rows;
    }

    public int getBackgroundShade() {
        return backgroundShade;
    }

    public int getTextThreshold() {
        return textThreshold;
    }
}
