/*
 * Sends a list of orders one at a time, either to the server or, in file mode, to a file in the
 * active directory. After each success the order is marked with setStateOffer and saved locally.
 * execute returns how many documents went through. With continueOnError false, the first
 * ApiException aborts the run. With it true, failures are counted and skipped, except for the
 * codes listed in execute.
 */
package app.task;

import android.content.Context;

import java.util.List;

import app.client.FileStorage;
import app.contact.repo.DocumentStore;
import service.ApiException;
import service.BaseServiceException;
import service.ServerConfig;
import order.Order;
import sk.belvifen.valnevo.MKValnevoApplication;

public class DocumentSendTask extends ConnectedTask {

    private final List<Order> documents;
    private boolean continueOnError;
    private final FileStorage store;

    public DocumentSendTask(Context context, ServerConfig serviceConfig, String stationId, List<Order> documents, boolean continueOnError) {
        super(serviceConfig, stationId);
        this.documents = documents;
        this.continueOnError = continueOnError;

        store = new FileStorage(context, stationId, false, getSerializer());
    }

    /**
     * Prefixes the order's own file name with the terminal name, with runs of whitespace turned
     * into underscores; terminal "Shop 2" gives "Shop_2_" and then the order name. A null or empty
     * terminal name adds nothing.
     */
    private String buildFileName(Order order) {
        StringBuilder fileName = new StringBuilder();
        String prefix = MKValnevoApplication.getComponent().getPreferences().getTerminalName();
        if (prefix != null && !prefix.isEmpty()) {
            fileName.append(prefix.replaceAll("\\s+", "_"));
            fileName.append("_");
        }
        fileName.append(order.buildFileName());
        return fileName.toString();
    }

    /**
     * Orders go to prijataobjednavka and take the returned value as their order number. Priced
     * documents go to vydaj_kosik when issue baskets are enabled. Anything else is stored as a
     * value under the prefixed file name.
     */
    private void sendDocument(Order document) {
        if (document.isOrder()) {
            Object res = getLoader().insertRecord("prijataobjednavka", document.serialize());
            document.setOrderNumber(res.toString());
        } else if (document.hasDocumentPrice() && MKValnevoApplication.getComponent().getAcsSettings().isIssueBasketsEnabled() ) {
            getLoader().insertRecord("vydaj_kosik", document.serialize());
        } else {
            getLoader().setValue(buildFileName(document), document.serialize());
        }
    }

    /**
     * A document that is an order and is neither a receipt nor priced is refused with -10008. The
     * file name here has no terminal prefix.
     */
    private void sendToFile(Order document) throws BaseServiceException {
        if (!(document.isReceipt() || document.hasDocumentPrice()) && document.isOrder()) {
            throw new BaseServiceException(-10008, "Doklad with type O can not be send using file name");
        }
        String downloadDirectory = MKValnevoApplication.getComponent().getActiveName();

        store.saveFile(downloadDirectory, document.buildFileName(), document.serialize());
    }

    private void processDocument(Order document) throws BaseServiceException {
        if (MKValnevoApplication.getComponent().getPreferences().isFileMode()) {
            sendToFile(document);
        } else {
            sendDocument(document);
        }

        // Reached only when sending did not throw, so a failed document keeps its previous state
        // and is not saved.
        document.setStateOffer();
        DocumentStore.save(document);
    }

    @Override
    public Object execute() throws BaseServiceException {
        int failCount = 0;
        for (Order document : documents) {
            try {
                // Checked before each document, so a cancel takes effect between documents.
                checkCancelled();
                processDocument(document);
            } catch (ApiException e) {
                if (!continueOnError) {
                    throw e;
                }
                failCount++;
                // These codes abort the whole run even with continueOnError set. Documents already
                // sent stay sent.
                if (e.getCode() == -10003 || e.getCode() == -10014 || e.getCode() == -10001 || e.getCode() == -10002) {
                    throw e;
                }
            }
        }
        // For example, 5 documents with 2 skipped failures returns 3.
        return documents.size() - failCount;
    }
}
