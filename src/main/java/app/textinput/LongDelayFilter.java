/*
 * Fires the consumer once the text has stayed unchanged for 500 ms and is at least minLength
 * characters long. Each change schedules a new check through DelayedDispatcher, and every earlier
 * check is dropped because the text no longer matches it.
 */
package app.textinput;

import android.os.Handler;

import textmodel.TextSnapshot;

public class LongDelayFilter extends TextChangeFilter {

    private final DelayedDispatcher dispatcher;
    private final int minLength;

    LongDelayFilter(int minLength, Handler handler, TextConsumer consumer) {
        this.dispatcher = new DelayedDispatcher(handler, 500, consumer);
        this.minLength = minLength;
    }

    private boolean isTooShort(TextSnapshot text) {
        return text.getText().length() < minLength;
    }

    @Override
    public void dispatch(FilterEvent event) {
        // Text shorter than minLength is never scheduled, so no delivery happens for it even after
        // the delay.
        if (isTooShort(event.getText()))
            return;
        dispatcher.schedule(event);
    }

}
