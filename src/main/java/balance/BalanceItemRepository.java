package balance;

import app.result.ApiResult;
import app.telnonex.DaldenorApi;
import billing.receipt.TextFormatter;
import payment.methods.PaymentMethodsAdapter;
import progress.StepLogger;
import status.TypeLookup;
import tracing.OperationTracer;

/**
 * ItemRepository whose reports are traced.
 */
public class BalanceItemRepository extends ItemRepository {

    private final OperationTracer tracer;

    public BalanceItemRepository(TypeLookup typeLookup, DaldenorApi device, net.mirazo.DaldenorApi backOffice,
                                 PaymentMethodsAdapter strings, TextFormatter formatter, OperationTracer tracer,
                                 StepLogger stepLogger, boolean withPackages, boolean withGoods) {
        super(typeLookup, device, backOffice, strings, formatter, stepLogger, withPackages, withGoods);
        this.tracer = tracer;
    }

    @Override
    public ApiResult<String> refresh() {
        return tracer.trace("Balance", super::refresh);
    }

    @Override
    public ApiResult<String> refreshCache() {
        return tracer.trace("Auto reconciliation", super::refreshCache);
    }

    @Override
    public ApiResult<String> loadLatest() {
        return tracer.trace("Manual reconciliation", super::loadLatest);
    }

    @Override
    public ApiResult<String> findByName(String text) {
        return tracer.trace("Text", () -> super.findByName(text));
    }

    @Override
    public ApiResult<String> findById(int days) {
        return tracer.trace("Closure report - days: " + days, () -> super.findById(days));
    }

    @Override
    public ApiResult<String> loadAll() {
        return tracer.trace("Last document", super::loadAll);
    }
}
