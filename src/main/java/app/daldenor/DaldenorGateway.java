package app.daldenor;

import app.payment.model.ValidationStatus;
import app.result.ApiResult;

/**
 * The back office's view of the cash register: its state, and the balance texts (plain, with
 * goods, with packages) and the copy of the last document, printed as the back office formats them.
 */
public interface DaldenorGateway {
    ApiResult<ValidationStatus> getStatus();

    ApiResult<String> getBalance();

    ApiResult<String> getDeviceCode();

    ApiResult<String> getUnitInfo();

    ApiResult<String> getCopyDownload();
}
