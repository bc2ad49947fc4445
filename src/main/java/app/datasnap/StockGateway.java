/*
 * Joins download and invoice contracts into the one type DatasnapStockGateway implements.
 */
package app.datasnap;

import app.invoice.InvoiceApi;
import app.stock.InvoiceGateway;
import app.sync.request.DownloadSource;

public interface StockGateway extends DownloadSource, InvoiceGateway, InvoiceApi {
}
