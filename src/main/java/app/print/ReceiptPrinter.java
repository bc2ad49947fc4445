/*
 * Produces card-payment receipt text and sends plain text to a printer, gated by a PrintMode.
 * printPayment asks the gateway to pay, formats the returned header into a fixed slip layout and
 * returns it as text without printing it. printText sends text to the printer, and printIfEnabled
 * does so only in double-print mode. Failures from the gateway or printer come back as failures
 * and stop further work.
 */
package app.print;

import billing.receipt.TextFormatter;

import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Locale;

import app.model8.PrintMode;
import app.model8.ReceiptHeader;
import app.result.ApiResult;

public class ReceiptPrinter {

    private final PaymentGateway gateway;
    private final Printer printer;
    private final TextFormatter formatter;
    private final PrintMode settings;
    private boolean enabled;

    public ReceiptPrinter(PaymentGateway gateway, Printer printer, TextFormatter formatter, PrintMode settings, boolean enabled) {
        this.gateway = gateway;
        this.printer = printer;
        this.formatter = formatter;
        this.settings = settings;
        this.enabled = enabled;
    }

    public ApiResult<String> printPayment(String id, String amount) {
        // the payment receipt is built only when the print mode allows it and printing is enabled
        if (settings.isSinglePrint()) {
            if (enabled) {
                // The payment is made only inside both checks, so with printing off the gateway is
                // not called at all.
                ApiResult<ReceiptHeader> result = gateway.pay(id, amount);
                // A failed payment stops here and no receipt is formatted.
                if (result.isFailure()) {
                    return result.toFailure();
                }

                ReceiptHeader header = result.getData();

                // A new formatter is made per call because SimpleDateFormat is not thread-safe.
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault());
                String date = dateFormat.format(header.getDate());
                // Balance is rounded half-up to two places, so 12.345 becomes "12.35", and then a
                // space and the header's reference are appended.
                String value = header.getBalance()
                        .setScale(2, RoundingMode.HALF_UP).toString() + ' ' + header.getReference();
                // Labels are fixed Slovak text and the formatter right-aligns each value. Header
                // getters fill rows whose labels differ from their names, e.g. getFooterLine2
                // fills the terminal row.
                StringBuilder builder = new StringBuilder();

                //@formatter:off
                builder.append(
                        formatter.makeHeader(" Doklad o platbe kartou ".toUpperCase()) + "\n\n")
                        .append(formatter.center(" Karta ".toUpperCase(), '-') + "\n")
                        .append(formatter.leftRightAlign("Karta:", header.getCompanyName()) + "\n")
                        .append(formatter.leftRightAlign("Typ:", header.getContact()) + "\n")
                        .append(formatter.leftRightAlign("Spôsob", header.getCompanyId()) + "\n")
                        .append(formatter.leftRightAlign("AID:", header.getAddress()) + "\n")
                        .append(formatter.leftRightAlign("Terminál:", header.getFooterLine2()) + "\n\n")
                        .append(formatter.center(" Platba ".toUpperCase(), '-') + "\n")
                        .append(formatter.leftRightAlign("Dátum:", date) + "\n")
                        .append(formatter.leftRightAlign("Predaj:", value) + "\n")
                        .append(formatter.leftRightAlign("Authenizačný kód:", header.getSignature()) + "\n")
                        .append(formatter.leftRightAlign("Sekvenčné číslo:", header.getFooterLine1()) + "\n\n");
                 //@formatter:on

                return ApiResult.success(builder.toString());
            } else {
                // Printing disabled: success with no text, so callers get nothing to print rather
                // than an error.
                return ApiResult.successWithMessage(null, null);
            }
        } else {
            // Not single-print mode: the same empty success as the disabled case.
            return ApiResult.successWithMessage(null, null);
        }
    }

    public ApiResult<String> printText(String text) {
        // The printer's own data is discarded; success always carries null.
        ApiResult<String> result = printer.findReceipt(text);
        if (result.isFailure()) {
            return result.toFailure();
        }
        return ApiResult.success(null);
    }

    public ApiResult<String> printIfEnabled(String text) {
        // Gated by double-print mode, not by the enabled flag used in printPayment.
        if (isPrintingAllowed()) {
            return printText(text);
        }

        return ApiResult.success(null);
    }

    /**
     * True only in double-print mode, whereas printPayment needs single-print mode.
     */
    public boolean isPrintingAllowed() {
        return settings.isDoublePrint();
    }
}
