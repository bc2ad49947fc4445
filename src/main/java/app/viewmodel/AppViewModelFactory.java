package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.keyboard.KeyboardLayoutLoader;
import app.netlog.NetworkLogger;
import app.payment.viewmodel.PaymentViewModel;
import app.repository.PaymentRepository;
import app.stock.StockService;
import app.sync.SyncViewModel;
import app.sync.request.DownloadReporter;
import core.Provider;
import itemlist.ItemListViewModel;
import livedata.CallableRunner;
import livedata.TaskExecutor;
import viewmodel.SearchViewModel;

/**
 * The view models of one branch's stock side; each part is built when a view model asks for it.
 */
public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    private final Provider<CallableRunner> runner;
    private final Provider<TaskExecutor> executor;
    private final Provider<DownloadReporter> downloads;
    private final Provider<KeyboardLayoutLoader> keyboards;
    private final Provider<NetworkLogger> logger;
    private final Provider<PaymentRepository> partners;
    private final Provider<StockService> stock;

    public AppViewModelFactory(Provider<CallableRunner> runner, Provider<TaskExecutor> executor,
                               Provider<DownloadReporter> downloads, Provider<KeyboardLayoutLoader> keyboards,
                               Provider<NetworkLogger> logger, Provider<PaymentRepository> partners,
                               Provider<StockService> stock) {
        this.runner = runner;
        this.executor = executor;
        this.downloads = downloads;
        this.keyboards = keyboards;
        this.logger = logger;
        this.partners = partners;
        this.stock = stock;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(SyncViewModel.class)) {
            return (T) new SyncViewModel(runner.get(), logger.get(), executor.get());
        }
        if (modelClass.isAssignableFrom(DownloadViewModel.class)) {
            return (T) new DownloadViewModel(runner.get(), downloads.get(), executor.get());
        }
        if (modelClass.isAssignableFrom(SearchViewModel.class)) {
            return (T) new SearchViewModel(runner.get(), executor.get(), keyboards.get());
        }
        if (modelClass.isAssignableFrom(PaymentViewModel.class)) {
            return (T) new PaymentViewModel(runner.get(), partners.get(), executor.get());
        }
        if (modelClass.isAssignableFrom(ItemListViewModel.class)) {
            return (T) new ItemListViewModel(runner.get(), stock.get(), executor.get());
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
