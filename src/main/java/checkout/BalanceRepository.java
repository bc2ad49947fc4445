/*
 * Declares per-user load, presence check and save of an Order-typed balance.
 */
package checkout;

import app.model8.Order;

import app.result.ApiResult;

public interface BalanceRepository {

    ApiResult<Order> loadBalance(long userId);

    boolean hasBalance(long userId);

    ApiResult<Void> saveBalance(long userId, Order balance);

}
