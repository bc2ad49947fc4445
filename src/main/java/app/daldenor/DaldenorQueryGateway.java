package app.daldenor;

import app.model8.LookupResult;
import app.result.ApiResult;

/**
 * The back office's register information (daldenor_info): its number, and the balances and totals.
 */
public interface DaldenorQueryGateway {
    ApiResult<String> getInfoNumber();

    ApiResult<LookupResult> getInfoDetails();
}
