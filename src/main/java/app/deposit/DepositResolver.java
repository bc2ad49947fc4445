/*
 * Fetches the deposit item only after the type lookup for the deposit transaction kind succeeds.
 */
package app.deposit;

import app.model8.ListItem;
import app.payment.model.TransactionKind;
import app.result.ApiResult;
import status.TypeLookup;

public class DepositResolver {
    private final TypeLookup typeLookup;
    private final DepositSource depositSource;

    public DepositResolver(TypeLookup typeLookup, DepositSource depositSource) {
        this.typeLookup = typeLookup;
        this.depositSource = depositSource;
    }

    public ApiResult<ListItem> resolveDeposit() {
        ApiResult<String> coaResponse = typeLookup.lookup(TransactionKind.DEPOSIT);

        // The looked-up string is never used; only success or failure matters, and a failure is
        // re-typed and returned without calling the source.
        if (coaResponse.isFailure()) {
            return coaResponse.toFailure();
        } else {
            return depositSource.getDeposit();
        }
    }
}
