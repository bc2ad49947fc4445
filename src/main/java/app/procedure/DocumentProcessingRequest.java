package app.procedure;

import android.text.TextUtils;

import java.util.List;

import app.net.command.ProcedureParameters;

/**
 * Parameters of the stock document procedures PV_VYBAVENIE_START/STOP: the user, the
 * document, and (on STOP) the processed lines and whether the lines (linky) are done.
 */
public class DocumentProcessingRequest implements ProcedureParameters {

    private final long userId;
    private final String documentId;
    private final List<ItemQuantity> items;
    private final Boolean linky;

    public DocumentProcessingRequest(long userId, String documentId, List<ItemQuantity> items, Boolean linky) {
        this.userId = userId;
        this.documentId = documentId;
        this.items = items;
        this.linky = linky;
    }

    @Override
    public String toParams() {
        StringBuilder xml = new StringBuilder("<data><doklad><uzivatelid>").append(userId)
                .append("</uzivatelid><id>").append(TextUtils.htmlEncode(documentId)).append("</id>");
        if (linky != null) {
            xml.append("<linky>").append(linky ? "A" : "N").append("</linky>");
        }
        if (items != null) {
            xml.append("<pohyby>");
            for (ItemQuantity item : items) {
                xml.append(item.toXml());
            }
            xml.append("</pohyby>");
        }
        return xml.append("</doklad></data>").toString();
    }
}
