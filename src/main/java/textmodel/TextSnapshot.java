package textmodel;

/**
 * Something that holds a text.
 */
public interface TextSnapshot {
    String getText();
}
