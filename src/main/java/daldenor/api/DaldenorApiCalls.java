package daldenor.api;

import org.json.JSONException;
import org.json.JSONObject;

import app.json2.JsonWritable;
import app.model.Receipt;
import app.model.Reference2;
import app.model.SaleRequest;
import app.model.json.CashInfo;
import app.model.json.DocumentInfo;
import app.model.json.ResponseErrors;
import app.network.rest.RestClient;
import app.telnonex.DaldenorClient;
import app.telnonex.DaldenorException;
import billing.receipt.TextFormatter;
import data.Address;
import data.LocationData;
import model.CashEntry;
import node.ObjectChild;
import node.ParentNode;
import node.StringChild;
import printer.ApiRequest;
import receipt.ExternalAmountJson;
import receipt.LocationJson;
import receipt.PrintDataJson;
import receipt.ReceiptJson;
import service.ApiException;

/**
 * DaldenorClient over the PAPAYA device's REST API (http://host:port/api, the same service as its
 * card terminal). Documents are stored with the JSON bodies the eKasa client sends, and looked up
 * by their reference.
 */
public class DaldenorApiCalls implements DaldenorClient {

    private final RestClient httpClient;
    private final TextFormatter formatter;

    public DaldenorApiCalls(RestClient httpClient, TextFormatter formatter) {
        this.httpClient = httpClient;
        this.formatter = formatter;
    }

    private static class Reply {
        final ResponseErrors errors;
        final JSONObject json;

        Reply(JSONObject json) {
            this.errors = new ResponseErrors(json);
            this.json = json;
        }
    }

    private Reply call(String method, String path, JsonWritable body) throws DaldenorException {
        ApiRequest<Reply> request = new ApiRequest<Reply>(path, body, null) {
            @Override
            public String getMethod() {
                return method;
            }

            @Override
            protected Reply parseJson(JSONObject json) {
                return new Reply(json);
            }
        };
        try {
            return request.parse(httpClient.execute(request));
        } catch (ApiException e) {
            if (e.getCode() == -10016) {
                throw new DaldenorException(-30010, "Network connection timed out: " + e.getMessage(), e);
            } else if (e.getCode() == -10014) {
                throw new DaldenorException(-30006, "Network connection failed: " + e.getMessage(), e);
            }
            throw new DaldenorException(-30003, "Network error occurred while calling REST api: " + e.getMessage(), e);
        }
    }

    private ObjectChild document(Reply reply) throws DaldenorException {
        try {
            DocumentInfo info = new DocumentInfo(reply.json);
            return new ObjectChild(reply.errors, info.getDocument());
        } catch (JSONException e) {
            throw new DaldenorException(-30004, "Unable to process received data.", e);
        }
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public ParentNode getState() throws DaldenorException {
        return call("GET", "/fiscal/status", null).errors;
    }

    @Override
    public StringChild submitRequest(Reference2 request) throws DaldenorException {
        String text = formatter.wrapText(request.getReference());
        Reply reply = call("POST", "/fiscal/print", new PrintDataJson(text, null));
        return new StringChild(reply.errors, reply.errors.getErrorMessage() == null ? request.getReference() : null);
    }

    @Override
    public ObjectChild getLastReceipt() throws DaldenorException {
        return document(call("GET", "/fiscal/document/last", null));
    }

    @Override
    public boolean hasPendingTransaction() throws DaldenorException {
        return call("GET", "/fiscal/status", null).json.optBoolean("pending", false);
    }

    @Override
    public void submitCashEntry(CashEntry entry) throws DaldenorException {
        LocationData location = entry.hasAddress()
                ? new LocationData(new Address("Slovenská republika", entry.getStreet(), entry.getMunicipality(),
                entry.getBuildingNumber(), entry.getPostalCode(), entry.getPropertyNumber()), null, null)
                : new LocationData(null, null, entry.getDescription());
        call("POST", "/fiscal/location", new LocationJson(location));
    }

    @Override
    public ObjectChild queryReceipt(String reference) throws DaldenorException {
        return document(call("GET", "/fiscal/document/" + reference, null));
    }

    @Override
    public ObjectChild submitReceipt(SaleRequest sale) throws DaldenorException {
        Reply reply = call("POST", "/fiscal/cash", new ExternalAmountJson(sale.getTitle(), sale.getAmount()));
        try {
            return new ObjectChild(reply.errors, new CashInfo(reply.json).getCash());
        } catch (JSONException e) {
            throw new DaldenorException(-30004, "Unable to process received data.", e);
        }
    }

    @Override
    public ObjectChild submitTransaction(Receipt receipt) throws DaldenorException {
        ReceiptJson body = new ReceiptJson(receipt.getTitle(), receipt.getHeader(), receipt.getCustomer(),
                receipt.getTotal(), null, receipt.getSubtitle(), receipt.getFooter(), null, null,
                receipt.getPayments(), false);
        return document(call("POST", "/fiscal/document", body));
    }
}
