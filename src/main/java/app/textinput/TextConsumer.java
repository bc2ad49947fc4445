package app.textinput;

/**
 * Receives the text a filter delivers.
 */
interface TextConsumer {
    void accept(String text);
}
