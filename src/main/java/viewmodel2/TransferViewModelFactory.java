/*
 * Creates a TransferViewModel around a new TransferFormModel built from the stored
 * AmountValidator, TillReceipt and TransferType, so each create call gets its own form model.
 */
package viewmodel2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.model8.TillReceipt;

import app.payment.form2.TransferFormModel;

import app.validation2.AmountValidator;

import sk.belvifen.daldenor.architecture.entity.TransferType;

public class TransferViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private final AmountValidator repository;
    private final TillReceipt session;
    private TransferType transferType;

    public TransferViewModelFactory(AmountValidator repo, TillReceipt session, TransferType transferType) {
        this.repository = repo;
        this.session = session;
        this.transferType = transferType;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        // cls is ignored, so the unchecked cast holds only when TransferViewModel is requested.
        return (T) new TransferViewModel(new TransferFormModel(repository, session, transferType));
    }
}
