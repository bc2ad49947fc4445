/*
 * Declares the remote queries: receipt lists by bill, company id or line, and a stock-out order
 * for a from-to range.
 */
package app.payment.download;

import java.util.List;

import app.model8.Order;
import app.model8.ReceiptDetails;
import app.result.ApiResult;

public interface RemoteSource {
    ApiResult<List<ReceiptDetails>> fetchByBill(String bill);

    ApiResult<List<ReceiptDetails>> fetchByCompanyId(String id);

    ApiResult<List<ReceiptDetails>> fetchByLine(String line);

    ApiResult<Order> fetchStockOut(long from, long to);
}
