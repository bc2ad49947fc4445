/*
 * Converts request data into XML request bodies and pulls typed objects out of JSON responses.
 * Every to...Xml method funnels into writeXml. writeXml asks the shared XmlWriter for a new
 * document, nests a named element under a data root and writes the parameter map into it; for
 * expenses it also writes a pohyby list of pohyb entries, then serializes. Every parse method
 * reads one named section of an already parsed response and hands it to a payload constructor.
 * Checked XML and JSON failures are rethrown as ProtocolException with code -40003, and the two
 * cases differ only in their message.
 */
package app.payload;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import app.net.client.ProtocolException;

public class XmlRequestBuilder {

    /**
     * writeXml passes no document to toXmlString, so it depends on the writer tracking the
     * document begun by createDocument.
     */
    private final XmlWriter xmlWriter;

    public XmlRequestBuilder(XmlWriter xmlWriter) {
        this.xmlWriter = xmlWriter;
    }

    /**
     * Adds each optional expense field only when it is given: strings when non-null, the company
     * id when non-zero. For example, companyId 0 with storeCode S1 adds only prevadzka=S1; fh is
     * the key used for docNumber.
     */
    private void addOptionalFields(Map<String,String> parameters, long companyId,
                                   String storeCode, String docNumber, String priceType,
                                   String refUid) {
        if (docNumber != null) {
            parameters.put("fh", docNumber);
        }
        if (companyId != 0) {
            parameters.put("firmaid", Long.toString(companyId));
        }
        if (storeCode != null) {
            parameters.put("prevadzka", storeCode);
        }
        if (priceType != null) {
            parameters.put("typceny", priceType);
        }
        if (refUid != null) {
            parameters.put("refuid", refUid);
        }
    }

    /*
        BUILD ->
     */

    private String buildClosure(final RequestParams params)
            throws ParserConfigurationException, TransformerException {
        return buildXml("uzavierka", params.toParams());
    }

    private String buildAccount(long accountId, long userId)
            throws ParserConfigurationException, TransformerException {
        return buildXml("ucet", idParams(accountId, userId));
    }

    /**
     * Same shape as idParams, but the expense id goes under vydajkaid instead of id; a negative
     * userId leaves pokladnik out.
     */
    private Map<String, String> buildPayoutParams(long expenseId, long userId) {
        Map<String,String> parameters = new HashMap<>(2);
        parameters.put("vydajkaid", Long.toString(expenseId));
        if (userId >= 0) {
            parameters.put("pokladnik", Long.toString(userId));
        }
        return parameters;
    }

    /**
     * Build cash document request XML.
     * @param payload includes formatted input fields
     * @return serialized XML
     * @throws ParserConfigurationException
     * @throws TransformerException
     */
    private String buildCashDocument(final RequestParams payload)
            throws ParserConfigurationException, TransformerException {
        return buildXml("pokldoklad", payload.toParams());
    }

    private String buildFilter(final RequestParams payload)
            throws ParserConfigurationException, TransformerException {
        return buildXml("filter",  payload.toParams());
    }

    /**
     * Starts from the id and cashier, adds the optional fields, then writes each payment line as a
     * pohyb entry. lines must not be null; an empty list still produces an empty pohyby element.
     */
    private String buildExpense(long expenseId, long userId, long companyId, String storeCode, String docNumber, String priceType, String refUid, List<PaymentLine> lines)
            throws ParserConfigurationException, TransformerException {
        Map<String,String> parameters = idParams(expenseId, userId);
        addOptionalFields(parameters, companyId, storeCode, docNumber, priceType, refUid);
        return writeXml("vydajka", parameters, toItemMaps(lines));
    }

    /**
     * Keeps the order of lines, so pohyb entries appear in list order.
     */
    private List<Map<String,String>> toItemMaps(List<PaymentLine> lines) {
        List<Map<String,String>> items = new ArrayList<>(lines.size());
        for (PaymentLine line : lines) {
            items.add(line.toMap());
        }
        return items;
    }

    /**
     * Passing -1 as the user suppresses pokladnik, so the request carries only the expense id.
     */
    private String buildExpenseById(long expenseId)
            throws ParserConfigurationException, TransformerException {
        return buildXml("vydajka", idParams(expenseId, -1));
    }

    /**
     * A negative userId means no cashier: idParams(7, -1) gives only id=7, while idParams(7, 3)
     * also gives pokladnik=3. A user id of 0 is still written.
     */
    private Map<String, String> idParams(long id, long userId) {
        Map<String,String> parameters = new HashMap<>(2);
        parameters.put("id", Long.toString(id));
        if (userId >= 0) {
            parameters.put("pokladnik", Long.toString(userId));
        }
        return parameters;
    }

    /**
     * Serialize simple flat node structure with custom root name.
     * @param name XML root node name
     * @return serialized XML
     * @throws ParserConfigurationException
     * @throws TransformerException
     */
    private String buildXml(String name, Map<String,String> params)
            throws ParserConfigurationException, TransformerException {
        return writeXml(name, params, null);
    }

    /**
     * The result is a data root holding one element named by the caller, filled by appendMap and
     * followed by pohyby only when items is non-null. buildXml passes null, so plain requests
     * never get a pohyby element.
     */
    private String writeXml(String name, Map<String,String> params, List<Map<String,String>> items)
            throws ParserConfigurationException, TransformerException {
        Document document = xmlWriter.createDocument();
        Element rootEl = xmlWriter.appendElement(document, "data");
        Element paramEl = xmlWriter.appendElement(rootEl, name);
        xmlWriter.appendMap(paramEl, params);
        if (items != null) {
            Element paymentsEl = xmlWriter.appendElement(paramEl, "pohyby");
            for(Map<String,String> item : items) {
                Element innerNode = xmlWriter.appendElement(paymentsEl, "pohyb");
                xmlWriter.appendMap(innerNode, item);
            }
        }
        return xmlWriter.toXmlString();
    }

    /*
        PARSE ->
     */

    private ProtocolException xmlError(Exception e) {
        // Uses the same code -40003 as jsonError; only the message and the wrapped cause tell
        // which side failed.
        return new ProtocolException(-40003,
                "Failed to assemble XML content for network request.", e);
    }

    private ProtocolException jsonError(Exception e) {
        return new ProtocolException(-40003,
                "Failed to process JSON content from network response.", e);
    }

    /**
     * Shared by closure and copy parsing. The named child must be an object with a text field;
     * otherwise the JSONException becomes a ProtocolException.
     */
    private TextNote parseSubObject(JSONObject source, String path) throws ProtocolException {
        try {
            JSONObject data = source.getJSONObject(path);
            return new TextNote(data);
        } catch (JSONException e) {
            throw jsonError(e);
        }
    }

    /**
     * The info object must carry the text field and all seven closure amounts, or parsing fails as
     * a whole.
     */
    private ClosureInfo readInfo(JSONObject source) throws ProtocolException {
        try {
            JSONObject data = source.getJSONObject("info");
            return new ClosureInfo(data);
        } catch (JSONException e) {
            throw jsonError(e);
        }
    }

    public TextNote parseClosure(final JSONObject source) throws ProtocolException {
        return parseSubObject(source, "uzavierka");
    }

    /**
     * ExpenseRef requires dl, so a vydajka without a detail link fails here; hasExpenseDetail can
     * check for it first.
     */
    public ExpenseRef parseExpense(JSONObject source) throws ProtocolException {
        try {
            JSONObject data = source.getJSONObject("vydajka");
            return new ExpenseRef(data);
        } catch (JSONException e) {
            throw jsonError(e);
        }
    }

    /**
     * Builds one InvoicePayment per element, in order. A single malformed element aborts the whole
     * list with a ProtocolException, and an empty array gives an empty list.
     */
    public List<InvoicePayment> parsePayments(JSONObject source) throws ProtocolException {
        try {
            JSONArray payments = source.getJSONArray("uhradadokladu");
            int size = payments.length();
            List<InvoicePayment> data = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                JSONObject payment = payments.getJSONObject(i);
                data.add(new InvoicePayment(payment));
            }
            return data;
        } catch (JSONException e) {
            throw jsonError(e);
        }
    }

    public ClosureInfo parseInfo(final JSONObject source) throws ProtocolException {
        return readInfo(source);
    }

    /**
     * Parse payment data within an already parsed response envelope.
     */
    public PrintSettings parseReceiptData(final JSONObject source) throws ProtocolException {
        // The uhradadata object must hold the required du and pokldoklad integers.
        try {
            JSONObject data = source.getJSONObject("uhradadata");
            return new PrintSettings(data);
        } catch (JSONException e) {
            throw jsonError(e);
        }
    }

    /**
     * Reads the same vydajka key as parseExpense, but expects the full document, with polozky and
     * both ids, instead of a detail link.
     */
    public ExpenseDetail parseExpenseDetail(JSONObject source) throws ProtocolException {
        try {
            JSONObject data = source.getJSONObject("vydajka");
            return new ExpenseDetail(data);
        } catch (JSONException e) {
            throw jsonError(e);
        }
    }

    public TextNote parseCopy(final JSONObject source) throws ProtocolException {
        return parseSubObject(source, "kopia");
    }

    /**
     * The status object needs a code; a missing message is tolerated.
     */
    public ResponseStatus parseStatus(final JSONObject source) throws ProtocolException {
        try {
            JSONObject data = source.getJSONObject("status");
            return new ResponseStatus(data);
        } catch (JSONException e) {
            throw jsonError(e);
        }
    }

    /*
        XML ->
     */

    public String toClosureXml(RequestParams params) throws ProtocolException {
        try {
            return buildClosure(params);
        } catch (ParserConfigurationException | TransformerException e) {
            throw xmlError(e);
        }
    }

    public String toAccountXml(long accountId, long userId) throws ProtocolException {
        try {
            return buildAccount(accountId, userId);
        } catch (ParserConfigurationException | TransformerException e) {
            throw xmlError(e);
        }
    }

    /**
     * Uses the same uhrada root as toCashierXml, but carries the expense id and optional cashier
     * instead of a cashier and an amount.
     */
    public String toPaymentXml(long expenseId, long userId) throws ProtocolException {
        try {
            return buildXml("uhrada", buildPayoutParams(expenseId, userId));
        } catch (ParserConfigurationException | TransformerException e) {
            throw xmlError(e);
        }
    }

    public String toCashXml(RequestParams params) throws ProtocolException {
        try {
            return buildCashDocument(params);
        } catch (ParserConfigurationException | TransformerException e) {
            throw xmlError(e);
        }
    }

    public String toCashierXml(CashierParams params) throws ProtocolException {
        try {
            return buildXml("uhrada", params.toParams());
        } catch (ParserConfigurationException | TransformerException e) {
            throw xmlError(e);
        }
    }

    /**
     * With an empty map, the kopia element is written with no parameters.
     */
    public String toCopyXml() throws ProtocolException {
        try {
            return buildXml("kopia", Collections.<String,String>emptyMap());
        } catch (ParserConfigurationException | TransformerException e) {
            throw xmlError(e);
        }
    }

    public String toFilterXml(RequestParams params) throws ProtocolException {
        try {
            return buildFilter(params);
        } catch (ParserConfigurationException | TransformerException e) {
            throw xmlError(e);
        }
    }

    /**
     * Callers choose which optional fields to send by passing null strings and a zero company id;
     * a negative userId drops the cashier.
     */
    public String toExpenseXml(long expenseId, long userId, long companyId, String storeCode, String docNumber, String priceType, String refUid, List<PaymentLine> lines) throws ProtocolException {
        try {
            return buildExpense(expenseId, userId, companyId, storeCode, docNumber, priceType, refUid, lines);
        } catch (ParserConfigurationException | TransformerException e) {
            throw xmlError(e);
        }
    }

    public String toExpenseByIdXml(long expenseId) throws ProtocolException {
        try {
            return buildExpenseById(expenseId);
        } catch (ParserConfigurationException | TransformerException e) {
            throw xmlError(e);
        }
    }

    /**
     * Lets callers choose between parseExpense and parseExpenseDetail: it returns true only when
     * vydajka exists as an object and has a dl key. optJSONObject returns null for a missing or
     * non-object value, so an absent vydajka gives false rather than an exception.
     */
    public boolean hasExpenseDetail(JSONObject source) {
        JSONObject data = source.optJSONObject("vydajka");
        return data != null && data.has("dl");
    }
}
