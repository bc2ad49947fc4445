package viewmodel2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.model8.TillPaymentMethod;
import app.model8.TransferForm;
import app.resources.ErrorCodes;
import app.validation2.AmountValidator;
import sk.belvifen.daldenor.architecture.entity.TransferType;

/**
 * The deposit and withdrawal form refuses an empty, non-numeric or zero amount and submits a valid
 * one with the chosen payment method.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferFormRulesTest {

    private TransferViewModel form() {
        return new TransferViewModelFactory(new AmountValidator(), null, TransferType.DEPOSIT).create(TransferViewModel.class);
    }

    @Test
    public void refusesZeroAndNonNumericAmounts() {
        TransferViewModel form = form();
        form.onSecondaryValueChanged("Vklad");

        form.onNameChanged("0");
        assertNull(form.getDocument());
        assertEquals(Integer.valueOf(ErrorCodes.AMOUNT_ZERO), form.getCount());

        form.onNameChanged("abc");
        assertNull(form.getDocument());
        assertEquals(Integer.valueOf(ErrorCodes.AMOUNT_NOT_NUMERIC), form.getCount());
    }

    @Test
    public void submitsAValidAmountWithTheChosenMethod() {
        TransferViewModel form = form();
        form.onSecondaryValueChanged("Vklad");
        form.onCheckedThree(true);
        form.onNameChanged("25.50");

        TransferForm document = form.getDocument();
        assertNotNull(document);
        assertEquals("25.50", document.getAmount());
        assertEquals(TillPaymentMethod.CHECK, document.getTransferMethod());
    }
}
