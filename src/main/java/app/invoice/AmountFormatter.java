/*
 * Formats a double amount as display text; InvoiceRepository uses it for stock-out quantities it
 * rejects.
 */
package app.invoice;

public interface AmountFormatter {
    String formatAmount(double amount);
}
