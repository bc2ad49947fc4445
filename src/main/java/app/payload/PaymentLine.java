/*
 * Holds one payment line as preformatted strings and exposes it as a parameter map. The public
 * constructor formats count, price and the czk amount with DECIMAL_FORMAT and turns the percent
 * flag into the marker "A" or null.
 */
package app.payload;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

public class PaymentLine implements Request {

    public PaymentLine(final String plu, final double count, final double price,
            final double czk, final boolean percent, final String refuid) {
        this(plu, DECIMAL_FORMAT.format(count), DECIMAL_FORMAT.format(price),
                DECIMAL_FORMAT.format(czk), percent ? "A" : null, refuid);
    }

    private PaymentLine(final String plu, final String count, final String price,
            final String czk, final String percent, final String refuid) {
        this.plu = plu;
        this.count = count;
        this.price = price;
        this.czk = czk;
        this.percent = percent;
        this.refuid = refuid;
    }

    private final String plu;

    private final String count;

    private final String price;

    private final String czk;
    private final String percent;
    private final String refuid;

    @Override
    public Map<String, String> toMap() {
        final Map<String, String> map = new HashMap<>(4);
        map.put("plu", this.plu);
        map.put("pocet", this.count);
        map.put("cena", this.price);
        map.put("perczlavy", this.czk);
        // pevnacena is written only when the flag was true, while refuid is put even when it is
        // null, so the map can hold a null value.
        final String percent = this.percent;
        if (percent != null) {
            map.put("pevnacena", percent);
        }
        map.put("refuid", this.refuid);
        return map;
    }
}
