package fiscal;

import java.math.BigDecimal;

import org.json.JSONException;
import org.json.JSONObject;

import app.json2.JsonWritable;

/**
 * One line of an eKasa document.
 */
public class ReceiptItem implements JsonWritable {

    private final String externalId;
    private final BigDecimal quantity;
    private final BigDecimal price;
    private final String name;
    private final String unit;
    private final Unit vatRate;
    private final Category specialRegulation;
    private final Kind type;

    public ReceiptItem(String externalId, BigDecimal quantity, BigDecimal price, String name, String unit,
                       Unit vatRate, Category specialRegulation, Kind type) {
        this.externalId = externalId;
        this.quantity = quantity;
        this.price = price;
        this.name = name;
        this.unit = unit;
        this.vatRate = vatRate;
        this.specialRegulation = specialRegulation;
        this.type = type;
    }

    @Override
    public JSONObject toJsonObject() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("externalId", externalId);
        json.put("quantity", quantity.doubleValue());
        json.put("price", price.doubleValue());
        json.put("name", name);
        json.putOpt("unit", unit);
        json.put("vatRate", vatRate.getRate());
        json.putOpt("specialRegulation", specialRegulation != null ? specialRegulation.name() : null);
        json.put("type", type.name());
        return json;
    }
}
