package errors;

import app.result.ApiResult;

/**
 * Turns a failed ApiResult into the texts shown to the user.
 */
public interface ErrorTextProvider {

    <T> String getMessage(ApiResult<T> result);

    <T> String getTitle(ApiResult<T> result);
}
