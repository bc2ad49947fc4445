package sk.belvifen.valnevo.mvc.view.keyboard;

import mvc.MvpView;

/**
 * View contract for the numeric keypad; key events go to the single KeyListener passed to
 * setListener.
 */
public interface NumericKeyboard extends MvpView {

    /**
     * Keyboard buttons enum
     */
    enum Key {
        /**
         * NUMBER_0 to NUMBER_9 have ordinals 0 to 9. Reordering the constants changes ordinal()
         * and values() positions.
         */
        NUMBER_0,
        NUMBER_1,
        NUMBER_2,
        NUMBER_3,
        NUMBER_4,
        NUMBER_5,
        NUMBER_6,
        NUMBER_7,
        NUMBER_8,
        NUMBER_9,
        DELETE,
        DECIMAL_POINT_OR_SIGN,
        ARROW_UP,
        ARROW_DOWN,
        OK,
        NOK
    }

    /**
     * Listens button clicks on keyboard
     */
    interface KeyListener {

        /**
         * Pressed key
         * @param key Key
         */
        void onKey(Key key);

        /**
         * Long press on key
         * @param key Key
         */
        boolean onLongKey(Key key);
    }

    /**
     * Reset keyboard state
     */
    void reset();

    /**
     * Sets click listener which will handle button click events
     * @param listener KeyListener
     */
    void setListener(KeyListener listener);

    /**
     * Remove click listener
     */
    void clearListener();

}
