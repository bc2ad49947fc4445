package sk.belvifen.valnevo.architecture.framework.ui.bill_payment_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.Date;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.bill.BillController;
import app.model6.DocumentType;
import app.model8.Order;
import app.model8.ReceiptDetails;
import app.payment.PaymentViewModel;
import app.result.ApiResult;
import app.result.ErrorCode;
import app.source.Details;
import app.source.ProfileSource;
import app.viewmodel3.HistoryViewModel;
import app.viewmodel4.DocumentViewModel;
import livedata.CallableRunner;
import livedata.TaskExecutor;
import sk.belvifen.valnevo.R;

/** A card payment the customer cancels on the terminal asks for the payment method again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BillPaymentHandlerTest {

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, Map<String, Object> answers) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (p, m, args) -> answers.containsKey(m.getName()) ? answers.get(m.getName())
                        : m.getReturnType() == boolean.class ? Boolean.FALSE : null);
    }

    private static final CallableRunner RUNNER = new CallableRunner() {
        public <V> V executeCallable(java.util.concurrent.Callable<V> call) {
            try {
                return call.call();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    };

    private static final TaskExecutor NOW = new TaskExecutor() {
        public <V> MutableLiveData<V> executeAsync(MutableLiveData<V> result, callback.Callback<Void, V> call) {
            result.setValue(call.apply(null));
            return result;
        }
        public <V> MutableLiveData<V> executeWithCancel(MutableLiveData<V> result, callback.Callback<Void, V> call, callback.Callback<Void, Void> afterRun) {
            result.setValue(call.apply(null));
            afterRun.apply(null);
            return result;
        }
        public <V> MutableLiveData<V> executeLegacy(callback.Callback<Void, V> call) {
            return null;
        }
        public void cancel() {
        }
    };

    static class Payments extends DocumentViewModel {
        Payments() {
            super(RUNNER, null, NOW);
        }

        void answer(ApiResult<String> result) {
            run(() -> result);
        }
    }

    static class Bills extends HistoryViewModel {
        final MutableLiveData<ApiResult<Order>> summary = new MutableLiveData<>();

        Bills() {
            super(RUNNER, null, NOW);
        }

        @Override
        public void loadRange(long from, long to) {
            summary.setValue(ApiResult.success(proxy(Order.class, new HashMap<>())));
        }

        @Override
        public LiveData<ApiResult<Order>> getSummary() {
            return summary;
        }
    }

    private static AppCompatActivity newActivity() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.Theme_AppCompat_Light);
        return controller.setup().get();
    }

    private BillPaymentHandler newHandler(AppCompatActivity activity, Payments payments, BillPaymentHandler.PaymentCallback callback) {
        PaymentViewModel documents = new PaymentViewModel(new BillController(
                proxy(Details.class, new HashMap<>()), null, proxy(ProfileSource.class, new HashMap<>())));
        return new BillPaymentHandler(null, documents, payments, new Bills(), null, 1L,
                activity, activity.getLayoutInflater(), activity.getSupportFragmentManager(), activity, activity, callback);
    }

    @Test
    public void cancelledCardPaymentAsksForTheMethodAgain() {
        AppCompatActivity activity = newActivity();
        FragmentManager fragments = activity.getSupportFragmentManager();
        Payments payments = new Payments();
        BillPaymentHandler handler = newHandler(activity, payments, (code, price, method) -> { });

        handler.onItemSelected(cashBill("V-1"));
        Shadows.shadowOf(activity.getMainLooper()).idle();
        DialogFragment asked = (DialogFragment) fragments.findFragmentByTag("PaymentMethodDialog");
        assertNotNull(asked);
        asked.dismiss();
        Shadows.shadowOf(activity.getMainLooper()).idle();
        assertNull(fragments.findFragmentByTag("PaymentMethodDialog"));

        payments.answer(ApiResult.failure(ErrorCode.POS_PAYMENT_CANCELLED));
        Shadows.shadowOf(activity.getMainLooper()).idle();
        assertNotNull(fragments.findFragmentByTag("PaymentMethodDialog"));
    }

    private static ReceiptDetails cashBill(String number) {
        Map<String, Object> bill = new HashMap<>();
        bill.put("getPaymentCategory", DocumentType.CASH);
        bill.put("getBillId", 5L);
        bill.put("getDocumentNumber", number);
        bill.put("getPaidDate", new Date());
        bill.put("getChangeAmount", new BigDecimal("12.50"));
        bill.put("getPaymentAmount", new BigDecimal("12.50"));
        return proxy(ReceiptDetails.class, bill);
    }

    @Test
    public void paymentIsReportedForTheLastSelectedBill() {
        AppCompatActivity activity = newActivity();
        FragmentManager fragments = activity.getSupportFragmentManager();
        Payments payments = new Payments();
        List<String> paid = new ArrayList<>();
        BillPaymentHandler handler = newHandler(activity, payments, (code, price, method) -> paid.add(code));

        for (String number : new String[]{"V-1", "V-2"}) {
            handler.onItemSelected(cashBill(number));
            Shadows.shadowOf(activity.getMainLooper()).idle();
            ((DialogFragment) fragments.findFragmentByTag("PaymentMethodDialog")).dismiss();
            Shadows.shadowOf(activity.getMainLooper()).idle();
        }

        payments.answer(ApiResult.success("ok"));
        Shadows.shadowOf(activity.getMainLooper()).idle();
        assertEquals(java.util.Collections.singletonList("V-2"), paid);
    }
}
