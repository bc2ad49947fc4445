/*
 * Creates the app's view models by matching the requested class against a fixed list and building
 * that class from injected providers. Each create call fetches its dependencies through
 * Provider.get at that moment, and some branches first wrap them in a new controller, manager or
 * presenter. Matching uses exact class equality, so a subclass of a listed view model is not
 * recognized and ends in an AssertionError naming the class.
 */
package viewmodel3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.bill.BillController;
import app.invoice.InvoiceRepository;
import app.payment.PaymentViewModel;
import app.prefs.AppPreferences;
import app.search.SearchFocusController;
import app.settings.SettingsManager;
import app.source.Details;
import amounts.PaymentAmounts;
import app.source.ProfileSource;
import app.viewmodel.ItemStateViewModel;
import app.viewmodel2.DocumentViewModel;
import app.viewmodel2.FieldViewModel;
import app.viewmodel2.ItemListViewModel;

import billdetail.BillDetailPresenter;

import form.model.DocumentPresenter;

import livedata.CallableRunner;
import core.Provider;
import livedata.TaskExecutor;

import stock.DocumentResolver;

public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private final Provider<CallableRunner> stateProvider;
    private final Provider<TaskExecutor> dataProvider;
    private final Provider<Details> sessionProvider;
    private final Provider<DocumentResolver> settingsProvider;
    private final Provider<BillDetailPresenter> recordProvider;
    private final Provider<PaymentAmounts> eventProvider;
    private final Provider<ProfileSource> profileProvider;
    private final Provider<InvoiceRepository> syncProvider;
    /**
     * Unlike the other dependencies this is a plain AppPreferences instance, and the same one goes
     * to DocumentViewModel, ItemListViewModel and ItemStateViewModel.
     */
    private AppPreferences configProvider;

    public ViewModelFactory(AppPreferences config,
                            Provider<CallableRunner> state,
                            Provider<TaskExecutor> data,
                            Provider<Details> session,
                            Provider<DocumentResolver> settings,
                            Provider<BillDetailPresenter> record,
                            Provider<PaymentAmounts> event,
                            Provider<ProfileSource> profile,
                            Provider<InvoiceRepository> sync) {
        this.configProvider = config;
        this.stateProvider = state;
        this.dataProvider = data;
        this.sessionProvider = session;
        this.settingsProvider = settings;
        this.recordProvider = record;
        this.eventProvider = event;
        this.profileProvider = profile;
        this.syncProvider = sync;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Each cast matches the class tested in its own branch.
        T object = null;
        if (PaymentViewModel.class.equals(modelClass)) {
            object = (T)new PaymentViewModel(new BillController(sessionProvider.get(), eventProvider.get(), profileProvider.get()));
        } else if (SearchFocusController.class.equals(modelClass)) {
            object = (T)new SearchFocusController(new SettingsManager(recordProvider.get()));
        } else if (DocumentViewModel.class.equals(modelClass)) {
            // DocumentViewModel and ItemListViewModel receive the same four dependencies in the
            // same order.
            object = (T) new DocumentViewModel(stateProvider.get(), dataProvider.get(), syncProvider.get(), configProvider);
        } else if (ItemListViewModel.class.equals(modelClass)) {
            object = (T)new ItemListViewModel(stateProvider.get(), dataProvider.get(), syncProvider.get(), configProvider);
        } else if (FieldViewModel.class.equals(modelClass)) {
            object = (T)new FieldViewModel(new DocumentPresenter(settingsProvider.get()));
        } else if (ItemStateViewModel.class.equals(modelClass)) {
            object = (T)new ItemStateViewModel(configProvider);
        }
        // object stays null only when no branch matched, so an unsupported class fails here
        // instead of null being returned.
        if (object == null) {
            throw new AssertionError("Requested unsupported view model class: " + modelClass.getName());
        }
        return object;
    }
}
