/*
 * Detects text that arrived very quickly, averaging under 50 ms per character. When it does, it
 * delivers the text through a DelayedDispatcher with a 250 ms delay. The onBeforeChange method
 * marks the time when text is inserted into an empty field, and clears the mark when text is
 * removed starting at position 0. The dispatch method measures against that mark.
 */
package app.textinput;

import android.os.Handler;

import textmodel.TextSnapshot;

public class RapidTypingFilter extends TextChangeFilter {

    private final int minLength;
    private final DelayedDispatcher dispatcher;
    private long lastChangeMillis;

    RapidTypingFilter(int minLength, Handler handler, TextConsumer consumer) {
        this.dispatcher = new DelayedDispatcher(handler, 250, consumer);
        this.minLength = minLength;
    }

    private boolean isInsertion(CharSequence charSequence, int start, int count, int after) {
        // Matches the first insertion into an empty field. Here the old text is empty, nothing is
        // replaced at position 0, and some characters are added.
        return start == 0 && count == 0 && after != 0 && charSequence.length() == 0;
    }

    private long averageTypingInterval(TextSnapshot text) {
        // The elapsed time since the first insertion is divided by the current length. For
        // example, 10 characters after 300 ms give 30, which is under the limit, while after 1000
        // ms they give 100, which is not.
        return (System.currentTimeMillis() - lastChangeMillis) / text.getText().length();
    }

    private boolean isDeletion(CharSequence charSequence, int start, int count, int after) {
        return start == 0 && count != 0 && after == 0 && charSequence.length() != 0;
    }

    private boolean isBelowThreshold(TextSnapshot text) {
        // A mark of 0 means no timed insertion started since the last reset. In that case, and for
        // text shorter than minLength, nothing is scheduled.
        return lastChangeMillis == 0 || text.getText().length() < minLength;
    }

    @Override
    public void dispatch(FilterEvent event) {
        TextSnapshot text = event.getText();
        if (isBelowThreshold(text))
            return;
        // average milliseconds per character since typing into the empty field started
        if (averageTypingInterval(text) < 50)
            dispatcher.schedule(event);
    }

    @Override
    public void onBeforeChange(CharSequence charSequence, int start, int count, int after) {
        if (isInsertion(charSequence, start, count, after))
            lastChangeMillis = System.currentTimeMillis();
        // Removing text from position 0 clears the mark, so the next insertion into the empty
        // field restarts the timing.
        if (isDeletion(charSequence, start, count, after))
            lastChangeMillis = 0;
    }

}
