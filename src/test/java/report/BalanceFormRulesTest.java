package report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.model8.BalanceFormFields;
import takings.validation.TakingsValidator;

/**
 * The daily balance form: the takings of a payment method are today's amount less the carry-over,
 * and a carry-over above today's amount is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class BalanceFormRulesTest {

    private CashDayViewModel form() {
        return new CashDayViewModelFactory(new TakingsValidator(), null).create(CashDayViewModel.class);
    }

    @Test
    public void takingsAreTodayLessTheCarryOver() {
        CashDayViewModel form = form();
        form.setCurrentDayCash("120.50");
        form.setNextDayCash("20");
        form.setCurrentDayCheck("15");

        assertEquals("100.50", form.getTakingsCash());
        assertEquals("15.00", form.getTakingsCheck());
        BalanceFormFields report = form.getReport();
        assertNotNull(report);
        assertEquals("100.50", report.getTakingsCash());
    }

    @Test
    public void carryOverAboveTheRegisterIsRefused() {
        CashDayViewModel form = form();
        form.setCurrentDayCash("10");
        form.setNextDayCash("25");

        assertNull(form.getReport());
        assertNotNull(form.getNextDayCheckId());
    }
}
