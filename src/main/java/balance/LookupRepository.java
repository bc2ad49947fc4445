package balance;

import app.model8.AmountSums;
import app.model8.BalanceFormFields;
import app.model8.LookupResult;
import app.model8.RecordType;
import app.model8.TransferMethodAmounts;
import app.payment.model.TransactionKind;
import app.result.ApiResult;
import progress.LogStep;
import progress.ProgressListener;
import progress.StepLogger;
import sk.belvifen.daldenor.architecture.entity.TransferType;
import status.TypeLookup;
import transfer.TransferService;
import util.ValueUtils;

/**
 * The balance form: reads the register's balances from the back office, and on submit withdraws
 * the takings and the carry-over for the next day, then prints the daily balance.
 */
public class LookupRepository {

    private final TypeLookup typeLookup;
    private final net.mirazo.DaldenorApi backOffice;
    private final ItemRepository reports;
    private final TransferService transfers;
    private final StepLogger stepLogger;

    public LookupRepository(TypeLookup typeLookup, net.mirazo.DaldenorApi backOffice, ItemRepository reports,
                            TransferService transfers, StepLogger stepLogger) {
        this.typeLookup = typeLookup;
        this.backOffice = backOffice;
        this.reports = reports;
        this.transfers = transfers;
        this.stepLogger = stepLogger;
    }

    private static AmountSums sums(String cash, String card, String check) {
        return new AmountSums(ValueUtils.parseDoubleSafe(cash), ValueUtils.parseDoubleSafe(card),
                ValueUtils.parseDoubleSafe(check));
    }

    /**
     * Withdraws the amounts unless they are all zero.
     */
    private ApiResult<String> withdraw(String description, RecordType kind, AmountSums sums) {
        if (ValueUtils.isZero(sums.getCash()) && ValueUtils.isZero(sums.getCard()) && ValueUtils.isZero(sums.getCheck())) {
            return ApiResult.success(null);
        }
        return transfers.transferAmounts(new TransferMethodAmounts(description, kind, sums), TransferType.WITHDRAWAL);
    }

    public ApiResult<LookupResult> fetchTypes() {
        stepLogger.log(LogStep.DOWNLOAD);
        return backOffice.getInfoDetails();
    }

    public ApiResult<String> findCode(BalanceFormFields fields) {
        stepLogger.log(LogStep.STATUS);
        ApiResult<String> status = typeLookup.lookup(TransactionKind.BALANCE);
        if (status.isFailure()) {
            return status;
        }
        ApiResult<String> takings = withdraw("Tržba", RecordType.TAKINGS,
                sums(fields.getTakingsCash(), fields.getTakingsCard(), fields.getTakingsCheck()));
        if (takings.isFailure()) {
            return takings;
        }
        ApiResult<String> carry = withdraw("Prenos", RecordType.CARRY,
                sums(fields.getNextDayCash(), fields.getNextDayCard(), fields.getNextDayCheck()));
        if (carry.isFailure()) {
            return carry;
        }
        return reports.refresh();
    }

    public void setListener(ProgressListener listener) {
        stepLogger.listener = listener;
        reports.setListener(listener);
        transfers.setListener(listener);
    }
}
