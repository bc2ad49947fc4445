/*
 * Reports each inserted segment to a callback and then puts the field back to its text from before
 * the change. The field therefore never keeps the edit. Reverting the text fires the watcher
 * callbacks again, so the guard disables itself for the revert and re-enables once the text equals
 * the saved value.
 */
package app.textinput;

import android.text.Editable;

public class TextReplaceGuard extends SimpleTextWatcher {
    private String previousText;
    private final TextCallback callback;
    private boolean enabled = true;

    public TextReplaceGuard(TextCallback callback) {
        this.callback = callback;
    }

    private boolean matchesPrevious(Editable editable) {
        return editable.toString().equals(previousText);
    }

    private void restorePrevious(Editable editable) {
        editable.replace(0, editable.length(), previousText);
    }

    public void disable() {
        enabled = false;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // For example, with the field at "ab" the user types "c". The callback receives "c", the
        // guard disables itself and replaces the content with "ab". The nested afterTextChanged
        // from that replacement finds the text matching "ab", clears the saved text and enables
        // the guard again.
        if (enabled) {
            disable();
            restorePrevious(editable);
        } else if (matchesPrevious(editable)) {
            previousText = null;
            enable();
        }
    }

    public void enable() {
        enabled = true;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        if (!enabled)
            return;
        // The text is saved only while enabled, so the nested callbacks from the revert do not
        // overwrite it.
        previousText = charSequence.toString();
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (!enabled)
            return;
        // The range from start to start plus count is exactly the newly inserted text. A pure
        // deletion has a count of 0 and so passes an empty sequence.
        CharSequence subSequence = charSequence.subSequence(start, count + start);
        callback.accept(subSequence);
    }

    public interface TextCallback {
        void accept(CharSequence charSequence);
    }
}
