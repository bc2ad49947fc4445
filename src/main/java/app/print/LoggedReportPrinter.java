/*
 * Adds tracing around the two public report methods of ReportPrinter, labelling them "Daily" and
 * "Info"; isAvailable is inherited without tracing.
 */
package app.print;

import billing.receipt.TextFormatter;

import app.model8.PrintMode;
import app.result.ApiResult;
import tracing.OperationTracer;

public class LoggedReportPrinter extends ReportPrinter {

    private final OperationTracer logger;

    public LoggedReportPrinter(ReportSource source, Printer printer, TextFormatter formatter, PrintMode settings, OperationTracer logger) {
        super(source, printer, formatter, settings);
        this.logger = logger;
    }

    @Override
    public ApiResult<String> printDaily() {
        // The base method calls only the private printReport, so each daily report gives exactly
        // one trace.
        return logger.trace("Daily", () -> super.printDaily());
    }

    @Override
    public ApiResult<String> printInfo() {
        return logger.trace("Info", () -> super.printInfo());
    }
}
