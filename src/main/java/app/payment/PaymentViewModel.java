/*
 * Exposes a BillController's state through bindable getters for a payment screen and turns user
 * actions into controller calls. Each mutating method calls the controller, keeps the boolean it
 * returns, and passes it to notifyChangeIf with the ids whose getters read that state. The three
 * mode toggles also fire completionEvent when the mode really changed. Visibility getters return 0
 * or 8, the values of View.VISIBLE and View.GONE. Leaving the search field, unchecking a mode and
 * failing to build a print request all fall back to openSearch.
 */
package app.payment;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.bill.BillController;
import kotlin.Pair;
import app.model8.PaymentMethod;
import app.model8.PrintFormat;
import app.model8.PrintRequest;
import app.util.FormatUtils;

import livedata.BindableViewModel;

import sk.belvifen.valnevo.R;

public class PaymentViewModel extends BindableViewModel {

    /**
     * Holds all payment state; this class keeps only the completion event and the focus listener
     * of its own.
     */
    private final BillController paymentModel;
    /**
     * Its value is always null, so only the emission itself carries meaning.
     */
    private final MutableLiveData<Void> completionEvent;
    private final View.OnFocusChangeListener focusListener;

    public PaymentViewModel(BillController model) {
        MutableLiveData<Void> liveData = new MutableLiveData<>();
        this.completionEvent = liveData;
        this.paymentModel = model;

        final PaymentViewModel viewModel = this;
        // Built once, so getFocusListener hands every caller the same listener, which passes the
        // view's id to handleSearchFocus.
        this.focusListener = (view, hasFocus) -> viewModel.onFocusChanged(view, hasFocus);
    }

    /**
     * Returns null when the controller has no amount for the method, and the matching visibility
     * getter turns that into 8; any other amount goes through FormatUtils.formatPrice.
     */
    private String formatAmount(PaymentMethod paymentMethod) {
        Double amount = this.paymentModel.getAmount(paymentMethod);
        if (amount == null) {
            return null;
        }
        return FormatUtils.formatPrice(amount);
    }

    private void onFocusChanged(View view, boolean hasFocus) {
        handleSearchFocus(view.getId(), hasFocus);
    }

    private void openSearch() {
        // The lookup's result is the condition that notifyChangeIf gets with id 71.
        boolean selectionChanged = this.paymentModel.applyBillLookup();
        this.notifyChangeIf(selectionChanged, 71);
    }

    private void handleSearchFocus(int id, boolean hasFocus) {
        // Gaining focus returns at once; losing it opens the search only when the view is
        // txt_search.
        if (hasFocus) {
            return;
        }
        if (id == R.id.txt_search) {
            openSearch();
        }
    }

    private void resetFields() {
        this.paymentModel.resetState();
        // These eight ids are passed with true whether or not the reset changed anything, and they
        // include both ids that updatePaymentAmount uses for each payment method, plus 11.
        this.notifyChangeIf(true, 59);
        this.notifyChangeIf(true, 57);
        this.notifyChangeIf(true, 61);
        this.notifyChangeIf(true, 60);
        this.notifyChangeIf(true, 58);
        this.notifyChangeIf(true, 62);
        this.notifyChangeIf(true, 68);
        this.notifyChangeIf(true, 11);
    }

    // --- Public API ---

    public void refreshSearchState() {
        // The controller's flag is passed with id 71, the same id that openSearch uses.
        boolean nameChanged = this.paymentModel.clearSelectedBill();
        this.notifyChangeIf(nameChanged, 71);
    }

    public int getItemCount() {
        return this.paymentModel.getCompanyVisibility();
    }

    public int getPanelVisibility() {
        // Returns 0 when there is a pending item or a selection, and 8 only when both checks are
        // false.
        if (this.paymentModel.hasPending() || this.paymentModel.hasSelection()) {
            return 0;
        }
        return 8;
    }

    public LiveData<List<String>> getCurrencyOptions() {
        return this.paymentModel.getSuggestions();
    }

    public int getStatusCode() {
        return this.paymentModel.getLineVisibility();
    }

    public int getTabIndex() {
        return this.paymentModel.getFlagVisibility();
    }

    public View.OnFocusChangeListener getFocusListener() {
        return this.focusListener;
    }

    public LiveData<Void> getCompletionEvent() {
        return this.completionEvent;
    }

    public Pair<Long, String> getCustomerMap() {
        return this.paymentModel.getSelectionPair();
    }

    public String getSearchText() {
        return this.paymentModel.getSelectionLabel();
    }

    public int getSelectedIndex() {
        return this.paymentModel.getStatus();
    }

    public String getCardAmount() {
        return formatAmount(PaymentMethod.CARD);
    }

    public int getCardVisibility() {
        // Example: with no card amount, formatAmount returns null and this returns 8; with an
        // amount of 12.5 it returns 0.
        return getCardAmount() == null ? 8 : 0;
    }

    public String getCashAmount() {
        return formatAmount(PaymentMethod.CASH);
    }

    public int getCashVisibility() {
        return getCashAmount() == null ? 8 : 0;
    }

    public String getCheckAmount() {
        return formatAmount(PaymentMethod.CHECK);
    }

    public int getCheckVisibility() {
        return getCheckAmount() == null ? 8 : 0;
    }

    public int getRowVisibility() {
        // Same test as isCashEnabled (hasSelection), mapped to 0 or 8.
        return isCashEnabled() ? 0 : 8;
    }

    public String getDocumentNumber() {
        return this.paymentModel.getCurrentValue();
    }

    public Integer getDiscountRate() {
        return this.paymentModel.getSelectedIndex();
    }

    public String getCustomerName() {
        return this.paymentModel.getModeLabel();
    }

    public int getPaymentMode() {
        return this.paymentModel.getBillIdVisibility();
    }

    public boolean isCashEnabled() {
        return this.paymentModel.hasSelection();
    }

    public boolean isDiscountApplied() {
        return this.paymentModel.isBillMode();
    }

    public boolean isEditable() {
        return this.paymentModel.isCompanyMode();
    }

    public boolean isLocked() {
        return this.paymentModel.isLineMode();
    }

    public void onCashToggled(boolean isChecked) {
        // Unchecking does not change the mode here; it runs the bill lookup instead.
        if (!isChecked) {
            openSearch();
            return;
        }
        boolean changed = this.paymentModel.selectBillMode();
        this.notifyChangeIf(changed, 5);
        this.notifyChangeIf(changed, 72);
        this.notifyChangeIf(changed, 73);
        this.notifyChangeIf(changed, 34);
        this.notifyChangeIf(changed, 7);
        if (changed) {
            // Fired only after a real change, so a selection that the controller reports as
            // unchanged does not fire the event.
            this.completionEvent.setValue(null);
        }
    }

    public void onCardToggled(boolean isChecked) {
        if (!isChecked) {
            openSearch();
            return;
        }
        boolean changed = this.paymentModel.selectCompanyMode();
        // Unlike the other two toggles, the card path passes both 21 and 70, six ids in all
        // against five.
        this.notifyChangeIf(changed, 21);
        this.notifyChangeIf(changed, 70);
        this.notifyChangeIf(changed, 72);
        this.notifyChangeIf(changed, 73);
        this.notifyChangeIf(changed, 34);
        this.notifyChangeIf(changed, 7);
        if (changed) {
            this.completionEvent.setValue(null);
        }
    }

    public void onCheckToggled(boolean isChecked) {
        if (!isChecked) {
            openSearch();
            return;
        }
        boolean changed = this.paymentModel.selectLineMode();
        this.notifyChangeIf(changed, 32);
        this.notifyChangeIf(changed, 72);
        this.notifyChangeIf(changed, 34);
        this.notifyChangeIf(changed, 73);
        this.notifyChangeIf(changed, 7);
        if (changed) {
            this.completionEvent.setValue(null);
        }
    }

    public void setExpanded(boolean expanded) {
        boolean changed = this.paymentModel.setFlagEnabled(expanded);
        this.notifyChangeIf(changed, 35);
    }

    public void applyNote(String text) {
        // Passing null, as setSelectedItem and applyFilter do, clears the query; ids 7 and 35
        // follow the controller's flag.
        boolean changed = this.paymentModel.setQuery(text);
        this.notifyChangeIf(changed, 7);
        this.notifyChangeIf(changed, 35);
    }

    public void setSelectedItem(PrintFormat printFormat) {
        boolean changed = this.paymentModel.setCompany(printFormat);
        // A changed format clears the query through applyNote(null) before this method's own ids
        // are passed.
        if (changed) {
            applyNote(null);
        }

        this.notifyChangeIf(changed, 51);
        this.notifyChangeIf(changed, 68);
        this.notifyChangeIf(changed, 11);

        // In company mode a non-null format also copies its name into the primary value and resets
        // every amount field. The result of setPrimaryValue is ignored here, and id 70 still
        // depends on whether the format changed.
        if (isEditable() && printFormat != null) {
            this.paymentModel.setPrimaryValue(printFormat.getName());
            resetFields();
            this.notifyChangeIf(changed, 70);
        }
    }

    public void selectCustomer(Long customerId, String customerLabel) {
        boolean changed = this.paymentModel.setSelection(customerId, customerLabel);
        // Fields are reset only when the controller reports a new customer; picking the same one
        // leaves them untouched by this method.
        if (changed) {
            resetFields();
        }
    }

    public void setSelectedIndex(int index) {
        // Unlike the other setters, this passes nothing to notifyChangeIf.
        this.paymentModel.selectLine(index);
    }

    public void applyFilter(String value) {
        boolean changed = this.paymentModel.setPrimaryValue(value);
        this.notifyChangeIf(changed, 71);
        // A changed primary value also clears the query through applyNote(null).
        if (changed) {
            applyNote(null);
        }
    }

    public PrintRequest getSelectedOrder() {
        PrintRequest request = this.paymentModel.createBill();
        // A null request starts the bill lookup as a side effect, and the null is still returned
        // to the caller.
        if (request == null) {
            openSearch();
        }
        return request;
    }

    public boolean isValidCode(String code) {
        return this.paymentModel.validate(code);
    }

    public void setSearchText(String text) {
        this.paymentModel.submit(text);
    }

    public void updatePaymentAmount(PaymentMethod paymentMethod, double amount) {
        int paymentFieldId;
        int labelFieldId;

        // paymentMethod must not be null, since a switch on a null enum throws
        // NullPointerException. Any constant not listed returns before setAmount, so the
        // controller is left as it was. Example: CHECK stores the amount, then passes 61, 62 and
        // 11 with true.
        switch (paymentMethod) {
            case CASH:
                labelFieldId = 59;
                paymentFieldId = 60;
                break;
            case CHECK:
                labelFieldId = 61;
                paymentFieldId = 62;
                break;
            case CARD:
                labelFieldId = 57;
                paymentFieldId = 58;
                break;
            default:
                return;
        }

        this.paymentModel.setAmount(paymentMethod, amount);
        this.notifyChangeIf(true, labelFieldId);
        this.notifyChangeIf(true, paymentFieldId);
        this.notifyChangeIf(true, 11);
    }
}
