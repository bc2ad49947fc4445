/*
 * Keeps a list of pending invoice snapshots and a current key in static fields, so every instance
 * shares the same state. removeCharge deletes the first snapshot with the given document number
 * and reports whether one was removed, together with the count left.
 */
package app.storage;

import java.util.ArrayList;
import java.util.List;

import app.model8.ReceiptDetailsData;
import invoice.InvoiceSnapshot;
import kotlin.Pair;

public class PendingChargeStore {

    private static List<InvoiceSnapshot> pendingCharges = new ArrayList<>();

    private static String currentKey = null;


    public List<InvoiceSnapshot> getPendingCharges() {
        return pendingCharges;
    }

    public String getCurrentKey() {
        return currentKey;
    }

    public void setPendingCharges(List<InvoiceSnapshot> pendingCharges) {
        PendingChargeStore.pendingCharges = pendingCharges;
    }

    public void setCurrentKey(String currentKey) {
        PendingChargeStore.currentKey = currentKey;
    }

    public Pair<Boolean, Integer> removeCharge(String documentNumber) {
        for (InvoiceSnapshot f : pendingCharges) {
            ReceiptDetailsData charge = f;
            if (charge.getDocumentNumber().equals(documentNumber)) {
                // Returning right after the removal ends the loop before its iterator can touch
                // the changed list.
                pendingCharges.remove(charge);
                return new Pair<>(true, pendingCharges.size());
            }
        }
        return new Pair<>(false, pendingCharges.size());
    }
}
