package legacy;

import app.result.ApiResult;

/**
 * Asks the device whether a transaction was left open.
 */
public interface LegacyApi {
    ApiResult<Boolean> hasPendingTransaction();
}
