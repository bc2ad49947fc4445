package connection;

import app.result.ApiResult;

/** Checks that a device answers; a success carries whether it is ready. */
public interface ConnectionChecker {
    ApiResult<Boolean> ping();
}
