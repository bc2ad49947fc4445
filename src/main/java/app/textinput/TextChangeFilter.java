/*
 * Defines the base type for filters that a CompositeWatcher calls on each text change. It also
 * defines the event object that carries the text to them. Subclasses must implement dispatch.
 * Overriding onBeforeChange is optional, since by default it does nothing.
 */
package app.textinput;

import textmodel.TextSnapshot;

public abstract class TextChangeFilter {

    abstract void dispatch(FilterEvent event);

    public void onBeforeChange(CharSequence charSequence, int start, int count, int after) {
    }

    static class FilterEvent {

        private final TextSnapshot text;
        private boolean consumed;

        FilterEvent(TextSnapshot text) {
            this.text = text;
            this.consumed = false;
        }

        private boolean isConsumed() {
            return consumed;
        }

        /**
         * The first call marks the event as consumed and passes the trimmed current text to the
         * consumer. Any later call on the same event returns without doing anything, even if it
         * passes a different consumer.
         */
        void consume(TextConsumer consumer) {
            if (isConsumed())
                return;
            consumed = true;
            String trimmedText = text.getText().trim();
            consumer.accept(trimmedText);
        }

        TextSnapshot getText() {
            return text;
        }
    }
}
