package bc;

import app.model6.LineItem;
import app.model7.GridKeyboardItem;

/**
 * Builds the keypad page of a user keyboard row from its PLU layout text.
 */
public interface PluSourceLoader {

    GridKeyboardItem load(LineItem lineItem);
}
