package app.keypad;

import mvc.MvpView;

/**
 * Keypad screen; the adapter and column count are set on it from outside.
 */
public interface KeypadView extends MvpView {

    void setColumns(int count);

    KeypadAdapter getAdapter();

    void dismiss();

    void setAdapter(final KeypadAdapter adapter);

    /** Whether the keypad shows as soon as the search screen opens. */
    void setShowByDefault(boolean show);
}
