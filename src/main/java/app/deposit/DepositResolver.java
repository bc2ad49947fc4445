package app.deposit;

import app.model8.ListItem;
import app.payment.model.TransactionKind;
import app.result.ApiResult;
import app.types.TypeLookup;

public class DepositResolver {
    private final TypeLookup typeLookup;
    private final DepositSource depositSource;

    public DepositResolver(TypeLookup typeLookup, DepositSource depositSource) {
        this.typeLookup = typeLookup;
        this.depositSource = depositSource;
    }

    /**
     * The deposit is fetched only after the DEPOSIT type code resolves; a lookup failure is
     * returned in its place.
     */
    public ApiResult<ListItem> resolveDeposit() {
        ApiResult<String> coaResponse = typeLookup.resolveCode(TransactionKind.DEPOSIT);

        if (coaResponse.isFailure()) {
            return coaResponse.asFailure();
        } else {
            return depositSource.getDeposit();
        }
    }
}
