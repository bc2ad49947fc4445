/*
 * Supplies the deposit list item, wrapped in a result that can carry failure.
 */
package app.deposit;

import app.model8.ListItem;
import app.result.ApiResult;

public interface DepositSource {
    ApiResult<ListItem> getDeposit();
}
