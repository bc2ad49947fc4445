/*
 * Describes a deposit or withdrawal: title used as document identifier, note, signed amount and
 * reference-amount pairs booked as cash lines.
 */
package app.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;

public class SaleRequest {

    private final String title;
    private final String note;
    private final double amount;
    private final List<Pair<String, Double>> lines;

    public SaleRequest(String title, String note, double amount, List<Pair<String, Double>> lines) {
        this.title = title;
        this.note = note;
        this.amount = amount;
        // The pairs are copied into a new list, so later changes to the caller's list do not show
        // here; a null list throws.
        this.lines = new ArrayList<>(lines);
    }

    public double getAmount() {
        return amount;
    }

    public String getNote() {
        return note;
    }

    public String getTitle() {
        return title;
    }

    public List<Pair<String, Double>> getLines() {
        // Returns a read-only view of the copy; attempts to modify it throw
        // UnsupportedOperationException.
        return Collections.unmodifiableList(lines);
    }
}
