package app.storage;

import android.content.SharedPreferences;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.util.Locale;

import app.payment.store.PendingStore;

public class PaymentPreferences implements PendingStore {

    /**
     * Formátovač súm
     */
    private static final DecimalFormat amountFormat = new DecimalFormat("#0.00;-#0.00",
            new DecimalFormatSymbols(Locale.US));
    /**
     * Preferencie
     */
    private final SharedPreferences preferences;

    public PaymentPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public String getNote() {
        return preferences.getString("KEY_NON_SENT_PAYMENT_PENDING_ERROR_MESSAGE", null);
    }

    @Override
    public double getAmount() {
        try {
            // A missing amount reads as "0.00", and an unparseable one returns 0.
            String localAmount = preferences.getString("KEY_NON_SENT_PAYMENT_AMOUNT", "0.00");
            Double result = amountFormat.parse(localAmount).doubleValue();
            return result;
        } catch (ParseException e) {
            return 0d;
        }
    }

    /**
     * Setter pre kategóriu platby
     *
     * @param value      Hodnota kategórie
     */
    @Override
    public void setCategory(String value) {
        preferences.edit().putString("KEY_NON_SENT_PAYMENT_CATEGORY", value).apply();
    }

    /**
     * Getter pre kategóriu platby
     *
     * @return kategória platby
     */
    @Override
    public String getCategory() {
        return preferences.getString("KEY_NON_SENT_PAYMENT_CATEGORY", null);
    }

    /**
     * Uloží sumu platby
     *
     * @param value     hodnota sumy
     */
    @Override
    public void setAmount(double value) {
        // Stored as formatted text so that getAmount parses it back with the same pattern.
        String formatedAmount = amountFormat.format(value);
        preferences.edit().putString("KEY_NON_SENT_PAYMENT_AMOUNT", formatedAmount).apply();
    }

    /**
     * Uloží spôsob platby
     *
     * @param status     spôsob platby
     */
    @Override
    public void setStatus(String status) {
        // The status is stored under the payment method key, the same key getStatus reads.
        preferences.edit().putString("KEY_NON_SENT_PAYMENT_METHOD", status).apply();
    }

    /**
     * Identifikátor platby
     *
     * @return id platby
     */
    @Override
    public long getPaymentId() {
        // 0 when no id has been stored.
        return preferences.getLong("KEY_NON_SENT_PAYMENT_ID", 0L);
    }

    @Override
    public String getStatus() {
        return preferences.getString("KEY_NON_SENT_PAYMENT_METHOD", null);
    }

    /**
     * Metóda, ktorá nastaví id platby
     *
     * @param paymentId id platby
     */
    @Override
    public void setPaymentId(long paymentId) {
        preferences.edit().putLong("KEY_NON_SENT_PAYMENT_ID", paymentId).apply();
    }

    /**
     * Metóda, ktorá nastaví chybovú správu
     *
     * @param message správa
     */
    @Override
    public void setNote(String message) {
        preferences.edit().putString("KEY_NON_SENT_PAYMENT_PENDING_ERROR_MESSAGE", message).apply();
    }
}
