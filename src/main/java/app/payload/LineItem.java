/*
 * One priced line of a document, either parsed from JSON or created with only a type and a name
 * for text-only lines, and exposed through read-only getters.
 */
package app.payload;

import org.json.JSONException;
import org.json.JSONObject;

import app.model8.ItemType;

public class LineItem {

    private final ItemType type;
    private final String name;
    private final double quantity;
    private final String unit;
    private final double unitPrice;
    private final double totalPrice;
    private final int vatRate;
    private final int vatIncluded;
    private final String zeroVatReason;
    private final String refId;

    /**
     * typ, nazov, pocet, cenamj, cenaspolu and pdph are required and throw JSONException when
     * missing. mj, dovodnulovadph and refid become null when absent, and hdph defaults to 1.
     */
    LineItem(JSONObject source) throws JSONException {
        type = ItemType.fromCode(source.getString("typ"));
        name = source.getString("nazov");
        quantity = source.getDouble("pocet");
        unit = source.optString("mj", null);
        unitPrice = source.getDouble("cenamj");
        totalPrice = source.getDouble("cenaspolu");
        vatRate = source.getInt("pdph");
        vatIncluded = source.optInt("hdph", 1);
        zeroVatReason = source.optString("dovodnulovadph", null);
        refId = source.optString("refid",null);
    }

    /**
     * Used for lines with no pricing. Every number is 0, including vatIncluded, which differs from
     * the JSON default of 1, and every optional string is null.
     */
    LineItem(final ItemType type, final String name) {
        this.type = type;
        this.name = name;
        quantity = 0;
        unit = null;
        unitPrice = 0;
        totalPrice = 0;
        vatRate = 0;
        vatIncluded = 0;
        zeroVatReason = null;
        refId = null;
    }

    public double getQuantity() {
        return quantity;
    }

    public String getName() {
        return name;
    }

    public ItemType getType() {
        return type;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public String getRefId() {
        return refId;
    }

    public String getZeroVatReason() {
        return zeroVatReason;
    }

    public String getUnit() {
        return unit;
    }

    public int getVatRate() {
        return vatRate;
    }

    public int getVatIncluded() {
        return vatIncluded;
    }
}
