package mappers;

import java.util.ArrayList;
import java.util.List;

import app.model8.ReceiptDetails;
import invoice.InvoiceSnapshot;

/**
 * Pending bill details to and from the snapshots kept by PendingChargeStore.
 */
public class ReceiptDetailsMapper {
    public List<ReceiptDetails> toDetails(List<InvoiceSnapshot> snapshots) {
        return new ArrayList<ReceiptDetails>(snapshots);
    }

    public List<InvoiceSnapshot> fromDetails(List<ReceiptDetails> details) {
        List<InvoiceSnapshot> snapshots = new ArrayList<>(details.size());
        for (ReceiptDetails item : details) {
            snapshots.add(new InvoiceSnapshot(item));
        }
        return snapshots;
    }
}
