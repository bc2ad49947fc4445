/*
 * Supplies AddressNoteViewModel instances to a ViewModelProvider, wrapping the given validator and
 * header in a new ValueSyncer for each model created.
 */
package contact;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.validate.AddressValidator;

import app.sync2.ValueSyncer;

import app.model8.ReceiptHeaderFields;

public class AddressNoteViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private final AddressValidator repository;

    private final ReceiptHeaderFields header;

    public AddressNoteViewModelFactory(final AddressValidator repository, final ReceiptHeaderFields header) {
        super();
        this.repository = repository;
        this.header = header;
    }

    /**
     * modelClass is ignored and the cast is unchecked, so this factory must be used only to
     * request AddressNoteViewModel.
     */
    @Override
    public <T extends ViewModel> T create(final Class<T> modelClass) {
        return (T) new AddressNoteViewModel(new ValueSyncer(repository, header));
    }
}
