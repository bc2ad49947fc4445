package balance;

import app.model8.BalanceFormFields;
import app.model8.LookupResult;
import app.result.ApiResult;
import progress.StepLogger;
import status.TypeLookup;
import tracing.OperationTracer;
import transfer.TransferService;

/**
 * LookupRepository whose operations are traced.
 */
public class ExtendedLookupRepository extends LookupRepository {

    private final OperationTracer tracer;

    public ExtendedLookupRepository(TypeLookup typeLookup, net.mirazo.DaldenorApi backOffice, ItemRepository reports,
                                    TransferService transfers, OperationTracer tracer, StepLogger stepLogger) {
        super(typeLookup, backOffice, reports, transfers, stepLogger);
        this.tracer = tracer;
    }

    @Override
    public ApiResult<LookupResult> fetchTypes() {
        return tracer.trace("Balances", super::fetchTypes);
    }

    @Override
    public ApiResult<String> findCode(BalanceFormFields fields) {
        return tracer.trace("Balance - form: " + fields, () -> super.findCode(fields));
    }
}
