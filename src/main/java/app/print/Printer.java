/*
 * Sends text to a printer; ReceiptPrinter and ReportPrinter only look at whether the result is a
 * failure.
 */
package app.print;

import app.result.ApiResult;

public interface Printer {
   ApiResult<String> findReceipt(String data);
}
