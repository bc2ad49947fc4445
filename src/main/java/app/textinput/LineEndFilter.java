package app.textinput;

/**
 * Delivers the text as soon as it ends with a line end, as a keyboard-wedge scanner types it
 * after each code.
 */
class LineEndFilter extends TextChangeFilter {

    private final TextConsumer consumer;

    LineEndFilter(TextConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    void dispatch(FilterEvent event) {
        String text = event.getText().getText();
        if (text.endsWith("\n") || text.endsWith("\r")) {
            event.consume(consumer);
        }
    }
}
