/*
 * Binds a transfer form view to a TransferFormModel. Getters expose the model's values and flags
 * to the layout. Input handlers write into the model and pass the model's boolean result, together
 * with the matching Action, to notifyChangeIf. A shared focus listener refreshes the two id fields
 * when their inputs lose focus.
 */
package viewmodel2;

import android.view.View;

import app.model8.TransferForm;

import app.payment.form2.TransferFormModel;

import app.resources.ViewIds;

import binding.Action;

import livedata.BindableViewModel;

public class TransferViewModel extends BindableViewModel {

    private final TransferFormModel transferModel;
    private final View.OnFocusChangeListener focusListener;

    TransferViewModel(TransferFormModel transferModel) {
        this.transferModel = transferModel;
        // Created once, so getFocusListener always hands out the same listener instance.
        this.focusListener = this::onFocusChanged;
    }

    private void onFocusChanged(View view, boolean hasFocus) {
        handleFocusLost(view.getId(), hasFocus);
    }

    private void refreshCompanyField() {
        notifyChangeIf(transferModel.updateFirstId(), Action.firstId);
    }

    private void refreshStockField() {
        notifyChangeIf(transferModel.updateSecondId(), Action.secondId);
    }

    private void handleFocusLost(int viewId, boolean hasFocus) {
        // Gaining focus does nothing; a refresh runs only when a field loses focus, and only for
        // the two id inputs.
        if (hasFocus) {
            return;
        }
        if (viewId == ViewIds.firstIdInput) {
            refreshCompanyField();
        } else if (viewId == ViewIds.secondIdInput) {
            refreshStockField();
        }
    }

    public String getName() {
        return transferModel.getSecondaryValue();
    }

    public Integer getQuantity() {
        return transferModel.getSecondId();
    }

    public int getVisibility() {
        // GONE also removes the view from the layout, unlike INVISIBLE.
        return transferModel.isDeposit() ? View.VISIBLE : View.GONE;
    }

    public View.OnFocusChangeListener getFocusListener() {
        return focusListener;
    }

    public boolean isFirstOption() {
        return transferModel.isCard();
    }

    public boolean isSecondOption() {
        return transferModel.isCash();
    }

    public boolean isThirdOption() {
        return transferModel.isCheck();
    }

    public boolean isFourthOption() {
        return transferModel.isInitialStatus();
    }

    public boolean isFifthOption() {
        return transferModel.isEnabled();
    }

    public void onNameChanged(String value) {
        // The primary value written here is the one getTitle reads, while getName reads the
        // secondary value.
        notifyChangeIf(transferModel.setPrimaryValue(value), Action.primaryValue);
    }

    public void onCheckedOne(boolean checked) {
        // Unchecked events are ignored, so only the option being selected updates the model.
        if (checked) {
            notifyChangeIf(transferModel.selectCard(), Action.card);
        }
    }

    public void onCheckedTwo(boolean checked) {
        if (checked) {
            notifyChangeIf(transferModel.selectCash(), Action.cash);
        }
    }

    public void onCheckedThree(boolean checked) {
        if (checked) {
            notifyChangeIf(transferModel.selectCheck(), Action.check);
        }
    }

    public void onSecondaryValueChanged(String value) {
        notifyChangeIf(transferModel.setSecondaryValue(value), Action.secondaryValue);
    }

    public void onToggleSix(boolean checked) {
        notifyChangeIf(transferModel.setInitialStatus(checked), Action.initialStatus);
    }

    public void onToggleSeven(boolean checked) {
        notifyChangeIf(transferModel.setEnabled(checked), Action.enabled);
    }

    public TransferForm getDocument() {
        TransferForm result = transferModel.getState();
        // When the model yields no state, both id fields are refreshed before null is returned.
        if (result == null) {
            refreshCompanyField();
            refreshStockField();
        }
        return result;
    }

    public String getTitle() {
        return transferModel.getPrimaryValue();
    }

    public Integer getCount() {
        return transferModel.getFirstId();
    }
}
