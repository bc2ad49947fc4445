package app.payload;

import java.util.HashMap;
import java.util.Map;
import java.util.Date;

/**
 * Common parameters of a cash document sent to the back office (daldenor_pokldoklad, uhrada).
 */
public class ReportBase implements RequestParams {

    private final String date;
    private final String documentId;
    private final String companyCode;
    private final String calculatedBy;
    private final String companyName;
    private final String totalPrice;
    private final String vat;
    private final String discount;
    private final String checkAmount;
    private final String cardAmount;
    private final String roundUp;
    private final String priceRounding;
    private final String note;

    protected ReportBase(Date date, long documentId, String companyCode, String calculatedBy, String companyName,
                         double totalPrice, double vat, double discount, double checkAmount, double cardAmount,
                         double roundUp, String priceRounding, String note) {
        this.date = date == null ? null : DATE_FORMAT.format(date);
        this.documentId = Long.toString(documentId);
        this.companyCode = companyCode;
        this.calculatedBy = calculatedBy;
        this.companyName = companyName;
        this.totalPrice = DECIMAL_FORMAT.format(totalPrice);
        this.vat = DECIMAL_FORMAT.format(vat);
        this.discount = DECIMAL_FORMAT.format(discount);
        this.checkAmount = DECIMAL_FORMAT.format(checkAmount);
        this.cardAmount = DECIMAL_FORMAT.format(cardAmount);
        this.roundUp = DECIMAL_FORMAT.format(roundUp);
        this.priceRounding = priceRounding;
        this.note = note;
    }

    @Override
    public Map<String, String> toParams() {
        Map<String, String> params = new HashMap<>();
        params.put("datum", date);
        params.put("dokladid", documentId);
        params.put("zakaznik", companyCode);
        params.put("pokladnik", calculatedBy);
        params.put("firma", companyName);
        params.put("spolu", totalPrice);
        params.put("dph", vat);
        params.put("zlava", discount);
        params.put("sek", checkAmount);
        params.put("karta", cardAmount);
        params.put("zaokruhlenie", roundUp);
        params.put("zaokruhleniecena", priceRounding);
        params.put("poznamka", note);
        return params;
    }
}
