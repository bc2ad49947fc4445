/*
 * Delivers a FilterEvent to a consumer after a fixed delay, but only if the text has not changed
 * in the meantime. The schedule method captures the text's length and content when it is called,
 * and posts a check on the Handler. When the check runs it compares the captured values with the
 * live TextSnapshot. As a result, a burst of changes delivers at most once, after the last one.
 */
package app.textinput;

import android.os.Handler;

import textmodel.TextSnapshot;

class DelayedDispatcher {

    private final Handler handler;
    private final TextConsumer consumer;
    private final int delayMillis;

    DelayedDispatcher(Handler handler, int delayMillis, TextConsumer consumer) {
        this.handler = handler;
        this.delayMillis = delayMillis;
        this.consumer = consumer;
    }

    private void deliverIfUnchanged(int length, String text, TextChangeFilter.FilterEvent event) {
        final TextSnapshot txt = event.getText();
        // The live text must match both the captured length and the captured string. For example,
        // "abc" scheduled and then typed on to "abcd" before the delay ends is dropped. Only the
        // later schedule for "abcd" can deliver.
        if (length == txt.getText().length() && text.equals(txt.toString()))
            event.consume(consumer);
    }

    private void deliver(int length, String text, TextChangeFilter.FilterEvent event) {
        deliverIfUnchanged(length, text, event);
    }

    void schedule(TextChangeFilter.FilterEvent event) {
        final TextSnapshot txt = event.getText();
        final int length = txt.getText().length();
        final String text = txt.toString();
        handler.postDelayed(() -> deliver(length, text, event), delayMillis);
    }
}
