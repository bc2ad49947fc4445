/*
 * Exposes per-user balance operations by passing each call straight to a BalanceRepository and
 * returning its ApiResult unchanged; resetting a balance means saving a null Order.
 */
package checkout;

import app.model8.Order;

import app.result.ApiResult;

public class BalanceController {

    private final BalanceRepository repository;

    public BalanceController(BalanceRepository repository) {
        this.repository = repository;
    }

    public ApiResult<Order> loadBalance(long userId) {
        return repository.loadBalance(userId);
    }

    public boolean hasBalance(long userId) {
        return repository.hasBalance(userId);
    }

    public ApiResult<Void> saveBalance(long userId, Order balance) {
        return repository.saveBalance(userId, balance);
    }

    public void resetBalance(long userId) {
        // The save's ApiResult is discarded, so a failed reset is not reported to the caller.
        repository.saveBalance(userId, null);
    }
}
