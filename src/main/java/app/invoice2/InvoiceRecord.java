package app.invoice2;

/** A record a form edits: the common type of the form rows' values. */
public interface InvoiceRecord {
}
