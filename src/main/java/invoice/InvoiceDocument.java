/*
 * Carries an invoice between its JSON form and the Order and BillData views that other code reads.
 * It is built either from a JSON object with short keys or by copying any Order, and toJson writes
 * the JSON form back out. Each Order getter returns the field that the Order constructor stored
 * its value in, so JSON keys feed those same getters (for example du comes back through
 * getNumber). The document serves as its own BillData, so getResult returns this.
 */
package invoice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.model8.AbstractOrder;
import app.model8.BillData;
import app.model8.BillItem;
import app.model8.Order;

public class InvoiceDocument extends AbstractOrder implements BillData {
	
	private final long companyId;
	
	private final long expenseId;
	
	private final int dueDays;
	
	private final int documentType;
	
	private final String header;
	
	private final String footer;
	
	private final List<InvoiceItem> items;
	
	private final Map<String, String> vatSummary;
	
	
	private InvoiceDocument(long companyId, long expenseId, int dueDays, int documentType, String header, String footer, List<InvoiceItem> items, Map<String, String> vatSummary) {
		this.companyId = companyId;
		this.expenseId = expenseId;
		this.dueDays = dueDays;
		this.documentType = documentType;
		this.header = header;
		this.footer = footer;
		this.items = items;
		this.vatSummary = vatSummary;
	}
	
	public InvoiceDocument(JSONObject json) throws JSONException {
		this.companyId = json.getLong("ucetid");
		this.expenseId = json.getLong("vydajkaid");
		this.dueDays = json.getInt("du");
		this.documentType = json.getInt("pokldoklad");
		// Header and footer fall back to an empty string when absent, while ucetid, vydajkaid, du,
		// pokldoklad and polozky are required and throw JSONException if missing.
		this.header = json.optString("hlavicka", "");
		this.footer = json.optString("paticka", "");
		
		JSONArray jsonItems = json.getJSONArray("polozky");
		int itemCount = jsonItems.length();
		this.items = new ArrayList<InvoiceItem>(itemCount);
		JSONObject item;
		for (int i = 0; i < itemCount; i++) {
			item = jsonItems.getJSONObject(i);
			this.items.add(new InvoiceItem(item));
		}
		// The summary always holds these seven keys, and optString yields an empty string for any
		// key the JSON lacks.
		this.vatSummary = new HashMap<String, String>(7);
		this.vatSummary.put("bezdph0", json.optString("bezdph0"));
		this.vatSummary.put("bezdph1", json.optString("bezdph1"));
		this.vatSummary.put("bezdph2", json.optString("bezdph2"));
		this.vatSummary.put("dph1",    json.optString("dph1"));
		this.vatSummary.put("dph2",    json.optString("dph2"));
		this.vatSummary.put("sdph1",   json.optString("sdph1"));
		this.vatSummary.put("sdph2",   json.optString("sdph2"));
	}
	
	
	public InvoiceDocument(Order order) {
		// Arguments follow the private constructor's order, so getCreatedAt lands in expenseId,
		// getNumber in dueDays, getCopies in documentType, and so on, which is exactly what the
		// getters below return.
		this(
			order.getId(),
			order.getCreatedAt(),
			order.getResult().getNumber(),
			order.getResult().getCopies(),
			order.getResult().getCashier(),
			order.getResult().getDocumentCode(),
			wrapItems(order.getItems()),
			order.getAttributes()
		);
	}
	
	/**
	 * Wraps each item in an InvoiceItem so that toJson can serialise it, keeping the original
	 * order.
	 */
	private static List<InvoiceItem> wrapItems(List<? extends BillItem> items) {
		List<InvoiceItem> list = new ArrayList<InvoiceItem>(items.size());
		for (BillItem item : items) {
			list.add(new InvoiceItem(item));
		}
		return list;
	}
	
	
	@Override
	public long getCreatedAt() {
		return this.expenseId;
	}
	
	@Override
	public int getNumber() {
		return this.dueDays;
	}

	@Override
	public BillData getResult() {
		return this;
	}
	
	@Override
	public int getCopies() {
		return this.documentType;
	}

	@Override
	public String getCashier() {
		return this.header;
	}

	@Override
	public Map<String, String> getAttributes() {
		return this.vatSummary;
	}

	@Override
	public long getId() {
		return this.companyId;
	}

	@Override
	public String getDocumentCode() {
		return this.footer;
	}

	@Override
	public List<? extends BillItem> getItems() {
		return this.items;
	}
	
	public JSONObject toJson() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("ucetid", this.companyId);
		json.put("vydajkaid", this.expenseId);
		json.put("du", this.dueDays);
		json.put("pokldoklad", this.documentType);
		json.put("hlavicka", this.header);
		json.put("paticka", this.footer);
		
		JSONArray items = new JSONArray();
		for (InvoiceItem item : this.items) {
			items.put(item.toJson());
		}
		json.put("polozky", items);
		// Each summary entry becomes a top-level key written after the fixed ones, so a document
		// read from JSON writes the same seven keys back.
		for (String s : this.vatSummary.keySet()) {
			json.put(s, this.vatSummary.get(s));
		}
		return json;
	}

}
