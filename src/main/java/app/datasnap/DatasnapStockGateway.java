/*
 * Serves stock documents and their items from a remote server and drives the server procedures
 * that start, stop and update document processing. Reads turn a DownloadCategory into one query
 * spec (table, columns, filter, order), send it signed through ApiClient, and pass the returned
 * rows through a RecordLoader into Order or Position lists. Writes call named procedures through
 * RetryingApiClient. Each request draws its own nonce first. The warehouse code, workplace id and
 * priceColumn shape every document filter and item sort order. ServerErrorException and
 * ProtocolException are turned into failure OperationResults by ErrorMapper rather than thrown to
 * callers.
 */
package app.datasnap;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import app.config.IDataProvider;
import app.model6.OperationResult;
import app.net.client.ApiClient;
import app.net.client.NonceGenerator;
import app.net.client.ProtocolException;
import app.net.client.RetryingApiClient;
import app.net.client.ServerErrorException;
import app.net.command.ProcedureCall;
import app.net.command.ProcedureParameters;
import app.net.command.QueryCommand;
import app.net.command.TableCommand;
import dataset.DatasetCommand;
import app.net.data.LabelRequest;
import query.MainQuerySpec;
import query.QuerySpec;
import app.procedure.DocumentProcessingRequest;
import app.procedure.ItemQuantity;
import app.response.DataResponse;
import app.sync.parse.RecordLoader;
import app.sync.request.DownloadCategory;
import app.sync.request.DownloadRequest;
import trading.Order;
import trading.Position;
import trading.StockMovementType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DatasnapStockGateway extends NonceGenerator implements StockGateway {

    private final IDataProvider settings;
    private final RecordLoader<Order> documentMapper;
    private final RecordLoader<Position> itemMapper;

    private final ApiClient client;
    private final RetryingApiClient procedureCaller;
    private final WarehouseSettings warehouse;
    private final WorkplaceSettings workplace;

    private final ErrorMapper errorMapper = new ErrorMapper();

    /**
     * Chooses the item sort for anything other than STOCK_IN in sortColumns; 0, or any value
     * outside 1 to 10, gives no sort.
     */
    private final int priceColumn;

    public DatasnapStockGateway(
            ApiClient client,
            RetryingApiClient procedureCaller,
            SecureRandom random,
            IDataProvider settings,
            RecordLoader<Order> documentMapper,
            RecordLoader<Position> itemMapper,
            WarehouseSettings warehouse,
            WorkplaceSettings workplace,
            int priceColumn) {

        // NonceGenerator receives the client and the random source; generateNonce, called before
        // every request below, comes from it.
        super(client, random);
        this.client = client;
        this.procedureCaller = procedureCaller;
        this.settings = settings;
        this.documentMapper = documentMapper;
        this.itemMapper = itemMapper;
        this.warehouse = warehouse;
        this.workplace = workplace;
        this.priceColumn = priceColumn;
    }

    /**
     * Maps a movement type to the one-letter operation code that fetchAllInvoices and
     * fetchInvoicesByClient put into the sdoklady.operacia filter. STOCK_IN gives 'P' and
     * STOCK_OUT gives 'V'; any other value throws IllegalArgumentException, which the result
     * handlers do not catch.
     */
    private char documentTypeCode(StockMovementType type) {
        switch (type) {
            case STOCK_IN:
                return 'P';
            case STOCK_OUT:
                return 'V';
            default:
                throw new IllegalArgumentException("Unknown value of StockDocumentType: " + type, null);
        }
    }

    /**
     * Wraps settings.getData() with the document id, item rows and linky flag into the procedure
     * parameters; closeInvoice and deleteInvoice pass null for both items and linky.
     */
    private ProcedureParameters buildSyncRequest(String documentId, List<ItemQuantity> items, Boolean linky) {
        return new DocumentProcessingRequest(
                settings.getData(),
                documentId,
                items,
                linky
        );
    }

    private JSONObject invokeProcedure(String name, ProcedureParameters parameters) throws ProtocolException {
        return executeRequest(new ProcedureCall(name, parameters));
    }

    /**
     * Draws a fresh nonce for each call and sends through requestWithRetry, keeping only the
     * result object of the reply; none of the callers here read that returned JSON.
     */
    private JSONObject executeRequest(ProcedureCall request) throws ProtocolException {
        String nonce = generateNonce();
        return procedureCaller.requestWithRetry(nonce, request).getResult();
    }

    /**
     * SQL condition that keeps only items whose sskupiny column for the given direction is null.
     * fetchInvoiceItems appends it after the dokladid test, and the surrounding spaces keep the
     * joined SQL separated.
     */
    private String itemTypeFilter(StockMovementType type) {
        switch (type) {
            case STOCK_IN:
                return " sskupiny.tovarpotvrdeniepauto IS NULL ";
            case STOCK_OUT:
                return " sskupiny.tovarpotvrdenievauto IS NULL ";
            default:
                throw new IllegalArgumentException("Unknown value of StockDocumentType: " + type, null);
        }
    }


    /**
     * For STOCK_IN the quantity is procQtyIn plus procQtyOut, so 2 and 3 give 5; for STOCK_OUT it
     * is procQtyOut alone, giving 3. The default throws ProtocolException -40005, which
     * ErrorMapper reports as NETWORK_CALL_ERROR.
     */
    private double computeQuantity(StockMovementType type, double requestedQty, double procQtyIn, double procQtyOut) throws ProtocolException {
        switch (type) {
            case STOCK_IN:
                return procQtyIn + procQtyOut;

            case STOCK_OUT:
                return procQtyOut;

            default:
                throw new ProtocolException(-40005, "Unknown value of StockDocumentType: " + type, null);
        }
    }

    /**
     * Builds one ItemQuantity per position, in input order. The position's price, cost and total
     * are passed as computeQuantity's requestedQty, procQtyIn and procQtyOut. An empty list gives
     * an empty list.
     */
    private List<ItemQuantity> toItemRows(StockMovementType type, List<Position> items) throws ProtocolException {

        List<ItemQuantity> list = new ArrayList<>(items.size());

        for (Position item : items) {
            list.add(
                    new ItemQuantity(
                            type,
                            item.getProductId(),
                            computeQuantity(
                                    type,
                                    item.getPrice(),
                                    item.getCost(),
                                    item.getTotal()
                            )
                    )

            );
        }

        return list;
    }


    /**
     * Table name for each category, used by both the signed query path and fetchOptional; an
     * unmapped category throws AssertionError, which is outside the OperationResult handlers.
     */
    private String serverTableName(DownloadCategory category){
        switch(category){
            case ASSORTMENT: return "ssortimenty";
            case USER_KEYBOARD: return "suzivklavesnice";
            case TOUCH_OPERATIONS: return "sdotykoperacie";
            case LINE: return "slinky";
            case STOCK_DOCUMENT: return "sdoklady";
            case STOCK_DOCUMENT_ITEMS: return "spohyby";

            default:
                throw new AssertionError("Failed to map unknown download category (" + category +  ") to server table name");
        }
    }


    /**
     * Only LINE, STOCK_DOCUMENT_ITEMS and STOCK_DOCUMENT have column lists, so fetchData, and
     * through it fetchRequired, throws AssertionError for the other categories. The item list also
     * selects the two sskupiny columns that itemTypeFilter tests.
     */
    private String[] serverColumns(DownloadCategory category){

        switch(category){
            case LINE: return new String[]{
                    "slinky.POPIS",
                    "slinky.LINKA"
            };

            case STOCK_DOCUMENT_ITEMS: return new String[]{
                    "spohyby.id",
                    "spohyby.pc",
                    "spohyby.plu",
                    "spohyby.nazov",
                    "spohyby.mj",
                    "spohyby.pocet",
                    "spohyby.pocetvybavenych",

                    "sskupiny.tovarpotvrdeniepauto",
                    "sskupiny.tovarpotvrdenievauto"
            };

            case STOCK_DOCUMENT: return new String[]{
                    "sdoklady.id",
                    "sdoklady.x_doklad",
                    "sdoklady.operacia",
                    "sdoklady.datumdodania",
                    "sdoklady.firmaid",
                    "sdoklady.prevadzka",
                    "sdoklady.linka",
                    "sdoklady.poznamka",
                    "sdoklady.memo1"
            };

            default:
                throw new AssertionError("Failed to map unknown download category (" + category +  ") to server table name");
        }

    }

    /**
     * For STOCK_DOCUMENT_ITEMS a null filter becomes the empty string and any other filter is used
     * as is; categories other than the two document ones get null.
     */
    private String serverFilter(DownloadCategory category, String filter){
        switch(category){
            case STOCK_DOCUMENT_ITEMS:
                return (filter == null || filter.isEmpty()) ? "" : filter;

            case STOCK_DOCUMENT:

                // Document filters always carry the status list and the vybavzamokid test for this
                // workplace. The warehouse test is added only when a code is set, and the caller's
                // filter is ANDed last. With warehouse "A", workplace 7 and filter "x=1", the
                // result ends with "sdoklady.sklad='A' AND (vybavzamokid IS NULL OR
                // vybavzamokid=7) AND x=1".
                String additionalFilterSql = (filter == null || filter.isEmpty()) ? "" : (" AND " + filter);
                String warehouseName = this.warehouse.getWarehouseCode();

                return
                        " sdoklady.stavobj IN ('TPN','TPR','TVN','TVR') AND " +
                        ((warehouseName != null && !warehouseName.isEmpty()) ? (" sdoklady.sklad='"+warehouseName+"' AND ") : "") +
                        "(vybavzamokid IS NULL OR vybavzamokid="+ this.workplace.getWorkplaceId()  +")" +
                        additionalFilterSql
                ;

            default: return null;
        }
    }


    /**
     * Items use the caller's sort, which may be null. Documents are always ordered by
     * sdoklady.datumdodania, then sdoklady.id. Other categories get no order.
     */
    private String serverOrder(DownloadCategory category, String sort){
        switch(category){
            case STOCK_DOCUMENT_ITEMS: return sort;
            case STOCK_DOCUMENT: return "sdoklady.datumdodania,sdoklady.id";
            default: return null;
        }
    }

    /**
     * Every category yields exactly one MainQuerySpec. serverTableName and serverColumns can throw
     * here, before any request is made.
     */
    private QuerySpec[] buildDownloadRequests(DownloadCategory category, DocumentQuery query){
        String table = serverTableName(category);
        String[] columns = serverColumns(category);
        String filter = serverFilter(category, query.getFilter());
        String order = serverOrder(category, query.getSort());

        return new QuerySpec[]{
            new MainQuerySpec(table, columns, null, filter, order, false, false, 0, 0)
        };
    }

    /**
     * Shared read path for fetchRequired, fetchOrders and fetchInvoiceItems. It signs and sends
     * the query, then wraps the first returned dataset's columns and rows. Only
     * ServerErrorException and ProtocolException become failure results; other runtime exceptions,
     * such as one from get(0) or from the cast, propagate to the caller.
     */
    private OperationResult<DownloadRequest> fetchData(DownloadCategory category, boolean refresh, DocumentQuery query) {
        try{
            // build basic request
            String nonce = generateNonce();
            QuerySpec[] specs = buildDownloadRequests(category, query);
            QueryCommand request = new QueryCommand(refresh, specs);

            // do request
            DatasetCommand command = (DatasetCommand) this.client.sendSignedRequest(nonce, request).getDatasets().get(0);

            // convert and return result
            return OperationResult.success(new DownloadRequest(
                    command.getColumns(),
                    command.getRows()
            ));

        }
        catch(ServerErrorException serverErr){
            return errorMapper.serverFailure(serverErr);
        }
        catch(ProtocolException ex){
            return errorMapper.failure(ex);
        }
    }


    /**
     * STOCK_IN items are always sorted by spohyby.pc. Otherwise priceColumn picks a scennik
     * ordering: for example, 5 gives "scennik.SORTIMENT,scennik.PLU". 0, or a value outside 1 to
     * 10, gives null, so no sort reaches the query.
     */
    private String sortColumns(StockMovementType stockType){
        if(stockType == StockMovementType.STOCK_IN) return "spohyby.pc";

        switch(this.priceColumn){
            case 0:
                return null;

            case 1:
                return "scennik.PLU";
            case 2:
                return "scennik.EAN";
            case 3:
                return "scennik.KOD";
            case 4:
                return "scennik.NAZOV";

            case 5:
                return "scennik.SORTIMENT,scennik.PLU";
            case 6:
                return "scennik.SORTIMENT,scennik.KOD";
            case 7:
                return "scennik.SORTIMENT,scennik.NAZOV";

            case 8:
                return "scennik.ULOZENIE,scennik.PLU";
            case 9:
                return "scennik.ULOZENIE,scennik.KOD";
            case 10:
                return "scennik.ULOZENIE,scennik.NAZOV";
        }

        return null;
    }



    /**
     * Uses an empty filter and no sort, so document downloads get only the fixed status, warehouse
     * and workplace conditions.
     */
    @Override
    public OperationResult<DownloadRequest> fetchRequired(DownloadCategory category, boolean refresh) {
        return fetchData(category, refresh, new DocumentQuery("", null));
    }


    /**
     * Documents go through documentMapper only on success; a failure is passed on through
     * toFailure without loading anything.
     */
    private OperationResult<List<Order>> fetchOrders(DocumentQuery query, boolean refresh){
        OperationResult<DownloadRequest> opResult = fetchData(
                DownloadCategory.STOCK_DOCUMENT,
                refresh,
                query);

        if(opResult.isFailure()){
            return opResult.toFailure();
        }
        else{
            return OperationResult.success(
                    documentMapper.load(opResult.getData()).getRecords()
            );
        }
    }

    /**
     * Filters by operation code only; for example, STOCK_OUT builds " sdoklady.operacia IN ('V')
     * ".
     */
    @Override
    public OperationResult<List<Order>> fetchAllInvoices(boolean refresh, StockMovementType type) {
        return fetchOrders(
                new DocumentQuery(" sdoklady.operacia IN ('" + documentTypeCode(type) + "') ", null),
                refresh
        );
    }

    /**
     * Adds the supplier id as a numeric equality on sdoklady.firmaid after the operation code
     * test.
     */
    @Override
    public OperationResult<List<Order>> fetchInvoicesByClient(long supplierId, boolean refresh, StockMovementType type) {
        return fetchOrders(
                new DocumentQuery(" sdoklady.operacia IN ('" + documentTypeCode(type) + "') AND " +
                                  " sdoklady.firmaid=" + supplierId,
                                  null
                ),
                refresh
        );
    }

    /**
     * Returns the first matching document, or a success holding null when none matches. A null
     * documentNo is searched as the text "null" because of String.valueOf.
     */
    @Override
    public OperationResult<Order> fetchInvoice(String documentNo, boolean refresh) {
        // quotes are doubled so the document number stays inside the SQL literal
        String escapedDocumentNo = String.valueOf(documentNo).replace("'", "''");
        // REPLACE strips spaces on both sides of the comparison, so "AB 12" matches a stored
        // "AB12"; the quote doubling above turns O'B into O''B.
        OperationResult<List<Order>> opResult = fetchOrders(
            new DocumentQuery(
                    " REPLACE(sdoklady.x_doklad,' ','')=REPLACE('"+ escapedDocumentNo +"',' ','')",
                    null
            ),
            refresh
        );

        if (opResult.isFailure()) {
            return opResult.toFailure();
        }
        else {
            // Several documents can match once spaces are ignored; only the first in datumdodania,
            // id order is returned.
            if (opResult.getData().size() < 1) {
                return OperationResult.success(null);
            }
            else{
                return OperationResult.success(opResult.getData().get(0));
            }
        }
    }

    /**
     * Downloads a whole table by name, with no column list. The reply's result object must hold an
     * array under the table name. The DownloadRequest carries null columns, with that array as its
     * rows. Unlike fetchData, this path uses sendRequest rather than sendSignedRequest.
     */
    @Override
    public OperationResult<DownloadRequest> fetchOptional(DownloadCategory category, boolean refresh) {
        try {

            String nonce = generateNonce();
            String tableName = this.serverTableName(category);
            TableCommand request = new TableCommand(refresh, tableName);

            DataResponse response = this.client.sendRequest(nonce, request);
            JSONArray responseData = extractArray(tableName, response);

            return OperationResult.success(
                    new DownloadRequest(
                            null,
                            responseData
                    )
            );
        }
        catch(ServerErrorException serverErr){
            return errorMapper.serverFailure(serverErr);
        }
        catch(ProtocolException ex){
            return errorMapper.failure(ex);
        }
    }


    /**
     * The filter ties items to the document and to the null sskupiny column for the chosen
     * direction. pendingOnly also keeps only rows where pocet exceeds pocetvybavenych, with nulls
     * counted as 0: pocet 5 with no pocetvybavenych is kept, while 5 and 5 is dropped.
     */
    @Override
    public OperationResult<List<Position>> fetchInvoiceItems(long invoiceId, boolean refresh, boolean pendingOnly, StockMovementType stockType) {

        String filter = "spohyby.dokladid=" + invoiceId + " AND " + itemTypeFilter(stockType);

        if(pendingOnly){
            filter = filter + " AND (COALESCE(spohyby.pocet,0) > COALESCE(spohyby.pocetvybavenych, 0)) ";
        }

        String sort = sortColumns(stockType);

        OperationResult<DownloadRequest> opResult = fetchData(
                DownloadCategory.STOCK_DOCUMENT_ITEMS,
                refresh,
                new DocumentQuery(filter, sort)
        );

        if(opResult.isFailure()){
            return opResult.toFailure();
        }
        else{
            return OperationResult.success(
                    itemMapper.load(opResult.getData()).getRecords()
            );
        }

    }

    /**
     * Calls PV_VYBAVENIE_STOP with no item rows and a null linky flag; the procedure's reply is
     * ignored, and only exceptions decide the result.
     */
    @Override
    public OperationResult<Void> deleteInvoice(String documentId) {

        try {
            invokeProcedure("PV_VYBAVENIE_STOP", buildSyncRequest(documentId, null, null));
            return OperationResult.success(null);
        }
        catch(ServerErrorException serverErr){
            return errorMapper.serverFailure(serverErr);
        }
        catch(ProtocolException ex){
            return errorMapper.failure(ex);
        }
    }

    /**
     * Calls PV_VYBAVENIE_START for the document with no item rows; success means the call returned
     * without an exception.
     */
    @Override
    public OperationResult<Void> closeInvoice(String documentId) {
        try {
            invokeProcedure("PV_VYBAVENIE_START", buildSyncRequest(documentId, null, null));
            return OperationResult.success(null);
        }
        catch(ServerErrorException serverErr){
            return errorMapper.serverFailure(serverErr);
        }
        catch(ProtocolException ex){
            return errorMapper.failure(ex);
        }
    }


    /**
     * Converts the positions to item rows before the call, so a bad movement type fails with
     * ProtocolException -40005 before anything is sent.
     */
    @Override
    public OperationResult<Void> updateInvoice(String documentId, StockMovementType stockType, List<Position> items, Boolean linky) {

        try {
            invokeProcedure("PV_VYBAVENIE_STOP", buildSyncRequest(documentId, toItemRows(stockType, items), linky));
            return OperationResult.success(null);
        }
        catch(ServerErrorException serverErr){
            return errorMapper.serverFailure(serverErr);
        }
        catch(ProtocolException ex){
            return errorMapper.failure(ex);
        }
    }

    /**
     * Uses procedureCaller.request rather than requestWithRetry, with its own fresh nonce, and
     * ignores the reply.
     */
    @Override
    public OperationResult<Void> printLabel(long itemId) {
        try{
            String nonce = generateNonce();
            LabelRequest request = new LabelRequest(itemId);
            ProcedureCall wrapper = new ProcedureCall("cennik_etiketa", request);

            procedureCaller.request(nonce, wrapper);

            return OperationResult.success(null);
        }
        catch(ServerErrorException serverErr){
            return errorMapper.serverFailure(serverErr);
        }
        catch(ProtocolException ex){
            return errorMapper.failure(ex);
        }
    }

    /**
     * Reads the named array from the reply's result. A JSONException becomes ProtocolException
     * -40006; ErrorMapper has no case for that code, so it is reported as INTERNAL_ERROR.
     */
    private JSONArray extractArray(String name, DataResponse resp) throws ProtocolException{
        try{
            return resp.getResult().getJSONArray(name);
        }
        catch(JSONException ex){
            throw new ProtocolException(-40006, "Failed to extract array with item data for " + name, ex);
        }
    }
}
