package balance;

import java.util.Calendar;
import java.util.Date;

import app.result.ApiResult;
import app.telnonex.DaldenorApi;
import billing.receipt.TextFormatter;
import payment.methods.PaymentMethodsAdapter;
import progress.LogStep;
import progress.ProgressListener;
import progress.StepLogger;
import status.TypeLookup;
import util.ValueUtils;

/**
 * The cash register reports of the home screen: each one is read from the back office as text,
 * printed on the fiscal device and returned for display.
 */
public class ItemRepository {

    private final TypeLookup typeLookup;
    private final DaldenorApi device;
    private final net.mirazo.DaldenorApi backOffice;
    private final TextFormatter formatter;
    private final StepLogger stepLogger;
    private final boolean withPackages;
    private final boolean withGoods;

    public ItemRepository(TypeLookup typeLookup, DaldenorApi device, net.mirazo.DaldenorApi backOffice,
                          PaymentMethodsAdapter strings, TextFormatter formatter, StepLogger stepLogger,
                          boolean withPackages, boolean withGoods) {
        this.typeLookup = typeLookup;
        this.device = device;
        this.backOffice = backOffice;
        this.formatter = formatter;
        this.stepLogger = stepLogger;
        this.withPackages = withPackages;
        this.withGoods = withGoods;
    }

    /**
     * Prints a successful report on the device; a failed report or print is returned as it is.
     */
    private ApiResult<String> print(ApiResult<String> report) {
        if (report.isFailure()) {
            return report;
        }
        stepLogger.log(LogStep.DALDENOR);
        ApiResult<String> printed = device.findReceipt(formatter.wrapText(report.getData()));
        return printed.isFailure() ? printed : report;
    }

    private Date daysBack(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        return ValueUtils.startOfDay(calendar.getTime());
    }

    /**
     * The daily balance (uzávierka) as the back office computes it.
     */
    public ApiResult<String> refresh() {
        stepLogger.log(LogStep.DOWNLOAD);
        return print(backOffice.getBalance());
    }

    /**
     * The automatic reconciliation: the balance with goods or with packages when the balance mode
     * asks for it.
     */
    public ApiResult<String> refreshCache() {
        stepLogger.log(LogStep.DOWNLOAD);
        if (withGoods) {
            return print(backOffice.getDeviceCode());
        }
        if (withPackages) {
            return print(backOffice.getUnitInfo());
        }
        return print(backOffice.getBalance());
    }

    /**
     * The manual reconciliation: today's closure report.
     */
    public ApiResult<String> loadLatest() {
        stepLogger.log(LogStep.DOWNLOAD);
        return print(backOffice.getClosureReport(daysBack(0), new Date()));
    }

    /**
     * Prints a text the user typed.
     */
    public ApiResult<String> findByName(String text) {
        return print(ApiResult.success(text));
    }

    /**
     * The closure report of the given number of past days and today.
     */
    public ApiResult<String> findById(int days) {
        stepLogger.log(LogStep.DOWNLOAD);
        return print(backOffice.getClosureReport(daysBack(days), new Date()));
    }

    /**
     * The number of past days the closure report covers unless the user enters another.
     */
    public int count() {
        return 0;
    }

    /**
     * Prints a copy of the last document again.
     */
    public ApiResult<String> loadAll() {
        stepLogger.log(LogStep.STATUS);
        ApiResult<String> status = typeLookup.fetchStatus();
        if (status.isFailure()) {
            return status;
        }
        stepLogger.log(LogStep.DOWNLOAD);
        return print(backOffice.getCopyDownload());
    }

    public void setListener(ProgressListener listener) {
        stepLogger.listener = listener;
    }
}
