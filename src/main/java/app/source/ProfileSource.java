package app.source;

/** Checks a code typed or scanned into the bill payment form and takes the search text. */
public interface ProfileSource {
    boolean validate(String code);

    void submit(String text);
}
