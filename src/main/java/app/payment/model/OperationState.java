/*
 * Bundles four ApiResult outcomes of one operation and turns them into plain answers. The getters
 * hand back the raw results, while the derived checks treat a failed result as a no: getStatus
 * falls back to ValidationStatus.UNKNOWN, and isFlagSet and isOptionalFlagSet yield false. Only
 * optionalFlag is checked for null; the other three are dereferenced without a guard.
 */
package app.payment.model;

import app.result.ApiResult;

public class OperationState {

    private final ApiResult<Void> voidResult;
    private final ApiResult<Boolean> flag;
    private ApiResult<Boolean> optionalFlag;
    private final ApiResult<ValidationStatus> statusResult;

    public OperationState(final ApiResult<Void> voidResult,
                          final ApiResult<Boolean> flag,
                          final ApiResult<Boolean> optionalFlag,
                          final ApiResult<ValidationStatus> statusResult) {
        this.voidResult = voidResult;
        this.flag = flag;
        this.optionalFlag = optionalFlag;
        this.statusResult = statusResult;
    }

    public ApiResult<Boolean> getFlag() {
        return flag;
    }

    public ApiResult<Void> getVoidResult() {
        return voidResult;
    }

    public ApiResult<Boolean> getOptionalFlag() {
        return optionalFlag;
    }

    public ApiResult<ValidationStatus> getStatusResult() {
        return statusResult;
    }

    public ValidationStatus getStatus() {
        return statusResult.isSuccess() ? statusResult.getValue() : ValidationStatus.UNKNOWN;
    }

    public boolean hasVoidResult() {
        return voidResult.isSuccess();
    }

    public boolean isFlagSet() {
        // Short-circuiting keeps getValue from being read on a failed result; a null Boolean value
        // would still throw when unboxed.
        return flag.isSuccess() && flag.getValue();
    }

    public boolean isOptionalFlagSet() {
        return optionalFlag != null && optionalFlag.isSuccess() && optionalFlag.getValue();
    }
}
