/*
 * Wraps each public print call of ReceiptPrinter in an OperationTracer trace with a short message
 * describing the call. It returns whatever the tracer hands back from the base method.
 */
package app.print;

import billing.receipt.TextFormatter;

import app.model8.PrintMode;
import app.result.ApiResult;
import tracing.OperationTracer;

public class LoggedReceiptPrinter extends ReceiptPrinter {
    private final OperationTracer logger;

    public LoggedReceiptPrinter(PaymentGateway gateway, Printer printer, TextFormatter formatter, PrintMode settings, boolean enabled, OperationTracer logger) {
        super(gateway, printer, formatter, settings, enabled);
        this.logger = logger;
    }

    @Override
    public ApiResult<String> printPayment(String id, String amount) {
        // The message includes the id and amount as given, with null shown as "null".
        String message = "Payment - id: " + id + ", amount: " + amount;
        return logger.trace(message, () -> super.printPayment(id, amount));
    }

    @Override
    public ApiResult<String> printText(String text) {
        String message = "Print - content: " + text;
        return logger.trace(message, () -> super.printText(text));
    }

    @Override
    public ApiResult<String> printIfEnabled(String text) {
        // The base printIfEnabled calls printText, which resolves to the override here, so a copy
        // that gets printed is traced twice: once as "Print copy" and once as "Print".
        String message = "Print copy - content: " + text;
        return logger.trace(message, () -> super.printIfEnabled(text));
    }
}
