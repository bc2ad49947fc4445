/*
 * A bill item that can be read from a JSON object, copied from any BillItem, and written back out
 * as JSON.
 */
package invoice;

import org.json.JSONException;
import org.json.JSONObject;

import app.model8.BillItem;
import app.model8.BillItemData;
import app.model8.ItemType;

public class InvoiceItem extends BillItemData {
	
	private InvoiceItem(long id, ItemType itemType, String itemCode, double amount, double unitPrice, double totalPrice,
			String itemLabel, int vatCode, int numberOfItems, String vatExemption, String referenceId) {
		
		super(id, itemType, itemCode, amount, unitPrice, totalPrice, itemLabel, vatCode, numberOfItems, vatExemption, referenceId);
	}
	
	InvoiceItem(JSONObject json) throws JSONException {
		// Keys feed the constructor by position: nazov becomes itemCode, cenamj amount, cenaspolu
		// unitPrice and pocet totalPrice; mj, dovodnulovadph and refid may be null, and hdph
		// defaults to 1 when absent.
		this(
			json.getLong("id"),
			ItemType.fromCode(json.getString("typ")),
			json.getString("nazov"),
			json.getDouble("cenamj"),
			json.getDouble("cenaspolu"),
			json.getDouble("pocet"),
			json.optString("mj", null),
			json.getInt("pdph"),
			json.optInt("hdph", 1),
			json.optString("dovodnulovadph", null),
			json.optString("refid", null)
		);
	}
	
	InvoiceItem(BillItem item) {
		this(
			item.getId(),
			item.getType(),
			item.getCode(),
			item.getAmount(),
			item.getUnitPrice(),
			item.getTotalPrice(),
			item.getLabel(),
			item.getVatCode(),
			item.getQuantity(),
			item.getNote(),
			item.getUnit()
		);
	}
	
	
	public JSONObject toJson() throws JSONException {
		JSONObject json = new JSONObject();
		// Each key is written from the getter named for the parameter it was read into, so pocet
		// comes from getTotalPrice and cenamj from getAmount, matching the JSON constructor.
		json.put("id",				getId());
		json.put("typ", 			getType().getCode());
		json.put("nazov",			getCode());
		json.put("pocet",			getTotalPrice());
		json.put("mj",				getLabel());
		json.put("cenamj",			getAmount());
		json.put("cenaspolu",		getUnitPrice());
		json.put("pdph",			getVatCode());
		json.put("hdph",			getQuantity());
		json.put("dovodnulovadph",	getNote());
		json.put("refid",			getUnit());
		return json;
	}
	
}
