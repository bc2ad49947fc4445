package payment.methods;

import java.util.EnumMap;
import java.util.Map;

import app.model8.PaymentMethod;
import app.model8.TillPaymentMethod;
import billing.receipt.PaymentInfoSource;
import sk.belvifen.valnevo.R;
import strings.LocaleSource;

/**
 * The texts of the payment methods as printed on fiscal documents, in the device language.
 */
public class PaymentMethodsAdapter implements PaymentInfoSource {

    private final LocaleSource source;

    public PaymentMethodsAdapter(LocaleSource source) {
        this.source = source;
    }

    public String getString(int id) {
        return source.getString(id);
    }

    public String getPaymentAmount(TillPaymentMethod method) {
        return getUiNameMap().get(PaymentMethod.valueOf(method.name()));
    }

    @Override
    public String getUiName() {
        return source.getString(R.string.daldenor_payment_change);
    }

    @Override
    public Map<PaymentMethod, String> getUiNameMap() {
        Map<PaymentMethod, String> names = new EnumMap<>(PaymentMethod.class);
        names.put(PaymentMethod.CASH, source.getString(R.string.daldenor_payment_cash));
        names.put(PaymentMethod.CHECK, source.getString(R.string.daldenor_payment_check));
        names.put(PaymentMethod.CARD, source.getString(R.string.daldenor_payment_card));
        names.put(PaymentMethod.CUSTOMER_CARD, source.getString(R.string.daldenor_payment_customer_card));
        return names;
    }
}
