package app.prefs;

import android.content.SharedPreferences;

/**
 * The stock document this device has locked on the server: its local id and its server id.
 */
public class LockedStockDocuments {
    private final SharedPreferences prefs;

    public LockedStockDocuments(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public Long getDocumentId() {
        return prefs.contains("document_id") ? prefs.getLong("document_id", 0) : null;
    }

    public Long getRemoteId() {
        return prefs.contains("remote_id") ? prefs.getLong("remote_id", 0) : null;
    }

    public void set(Long documentId, Long remoteId) {
        SharedPreferences.Editor editor = prefs.edit();
        if (documentId == null) editor.remove("document_id");
        else editor.putLong("document_id", documentId);
        if (remoteId == null) editor.remove("remote_id");
        else editor.putLong("remote_id", remoteId);
        editor.apply();
    }

    public void clear() {
        prefs.edit().remove("document_id").remove("remote_id").apply();
    }
}
