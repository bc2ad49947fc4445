/*
 * Builds a POS terminal closing report from a ReportSource's counted amount, prints it and returns
 * the printed text. printDaily and printInfo differ only in which source method they read. Both
 * share the same layout and failure handling.
 */
package app.print;

import billing.receipt.TextFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.model8.CountedAmount;
import app.model8.PrintMode;
import app.result.ApiResult;

public class ReportPrinter {

    private final ReportSource source;
    private final Printer printer;
    private final TextFormatter formatter;
    private final PrintMode settings;

    public ReportPrinter(ReportSource source, Printer printer, TextFormatter formatter, PrintMode settings) {
        this.source = source;
        this.printer = printer;
        this.formatter = formatter;
        this.settings = settings;
    }

    // builds the terminal closing report, prints it and returns its text
    private ApiResult<String> printReport(ApiResult<CountedAmount> source) {
            // A failed source result is returned as is and nothing is printed.
            if (source.isFailure()) {
                return source.toFailure();
            }
            CountedAmount countedAmount = source.getData();

            SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault());
            // The report date is the time of printing, not a value from the source.
            String date = dateFormat.format(new Date());
            // The amount is printed in its toString form with no rounding here, unlike the payment
            // receipt.
            String amount = countedAmount.getAmount().toString();
            String count = Integer.toString(countedAmount.getCount());
            String text = formatter.makeHeader(" Uzávierka POS terminálu ".toUpperCase())
                    + "\n" + formatter.leftRightAlign("Dátum:", date)
                    + "\n" + formatter.leftRightAlign("Suma celkom:", amount)
                    + "\n" + formatter.leftRightAlign("Počet transakcii:", count)
                    + "\n\n";

            // If printing fails, the built text is dropped and only the failure is returned.
            ApiResult<String> result = printer.findReceipt(text);
            if (result.isFailure()) {
                return result.toFailure();
            }

            return ApiResult.success(text);
    }

    public ApiResult<String> printDaily() {
        return printReport(source.getDailyData());
    }

    public ApiResult<String> printInfo() {
        return printReport(source.getInfoData());
    }

    /**
     * Only reports the mode; printDaily and printInfo do not check it themselves.
     */
    public boolean isAvailable() {
        return settings.isSinglePrint();
    }
}
