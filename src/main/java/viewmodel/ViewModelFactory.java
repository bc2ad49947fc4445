/*
 * Creates the app's view models for ViewModelProvider from Provider dependencies. create matches
 * the requested class exactly and asks the providers it needs for instances. For several view
 * models, it registers the new view model as the listener or callback of the service it was built
 * with. Any other class ends in AssertionError.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.action.ActionRunner;
import billing.receipt.BillingService;
import app.calc.AmountConverter;
import livedata.CallableRunner;
import livedata.ProgressViewModel;
import core.Provider;
import livedata.TaskExecutor;
import app.deposit.DepositResolver;
import app.payment.download.PaymentDownloader;
import app.payment.download.PaymentStore;
import app.viewmodel3.HistoryViewModel;
import app.viewmodel3.PaymentViewModel;
import fiscal.InvoiceProcessor;
import serviceinfo.ServiceInfoLoader;
import app.payment2.DeliveryNotePaymentProcessor;
import app.payment2.DownloadPaymentService;
import app.print.ReportPrinter;
import balance.ItemRepository;
import balance.LookupRepository;
import transfer.TransferService;
import app.viewmodel4.ActionViewModel;
import app.viewmodel4.AmountViewModel;
import app.viewmodel4.ConfigViewModel;
import app.viewmodel4.DocumentViewModel;
import app.viewmodel4.ItemLoadViewModel;
import app.viewmodel4.ListViewModel;
import app.viewmodel4.LookupViewModel;
import app.viewmodel4.ProductViewModel;
import app.viewmodel4.StatusViewModel;
import app.viewmodel4.StringLoadViewModel;
import app.viewmodel4.TransferViewModel;

public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * Each provider is read only inside create, so every dependency is obtained when a view model
     * is built, not when the factory is.
     */
    private final Provider<CallableRunner> appContextProvider;
    private final Provider<TaskExecutor> repositoryProvider;
    private final Provider<TransferService> printerProvider;
    private final Provider<InvoiceProcessor> cashProvider;
    private final Provider<DeliveryNotePaymentProcessor> taxProvider;
    private final Provider<DownloadPaymentService> receiptProvider;
    private final Provider<ItemRepository> statusProvider;
    private final Provider<LookupRepository> shiftProvider;
    private final Provider<DepositResolver> merchantProvider;
    private final Provider<BillingService> sessionProvider;
    private final Provider<ReportPrinter> locationProvider;
    private final Provider<ActionRunner> companyProvider;
    private final Provider<AmountConverter> stockProvider;
    private final Provider<ServiceInfoLoader> orderProvider;
    private final Provider<PaymentDownloader> errorProvider;
    private final Provider<PaymentStore> paymentProvider;

    /**
     * Each parameter has its own type argument, so passing providers in the wrong order is
     * rejected by type checking.
     */
    public ViewModelFactory(
            Provider<CallableRunner> appContextProvider,
            Provider<TaskExecutor> repositoryProvider,
            Provider<ItemRepository> statusProvider,
            Provider<LookupRepository> shiftProvider,
            Provider<InvoiceProcessor> cashProvider,
            Provider<DeliveryNotePaymentProcessor> taxProvider,
            Provider<DownloadPaymentService> receiptProvider,
            Provider<TransferService> printerProvider,
            Provider<DepositResolver> merchantProvider,
            Provider<BillingService> sessionProvider,
            Provider<ReportPrinter> locationProvider,
            Provider<ActionRunner> companyProvider,
            Provider<AmountConverter> stockProvider,
            Provider<ServiceInfoLoader> orderProvider,
            Provider<PaymentDownloader> errorProvider,
            Provider<PaymentStore> paymentProvider) {
        this.appContextProvider = appContextProvider;
        this.repositoryProvider = repositoryProvider;
        this.statusProvider = statusProvider;
        this.shiftProvider = shiftProvider;
        this.cashProvider = cashProvider;
        this.taxProvider = taxProvider;
        this.receiptProvider = receiptProvider;
        this.printerProvider = printerProvider;
        this.merchantProvider = merchantProvider;
        this.sessionProvider = sessionProvider;
        this.locationProvider = locationProvider;
        this.companyProvider = companyProvider;
        this.stockProvider = stockProvider;
        this.orderProvider = orderProvider;
        this.errorProvider = errorProvider;
        this.paymentProvider = paymentProvider;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // equals on Class does not match subclasses, so each branch must name the exact class
        // requested.
        if (ConfigViewModel.class.equals(modelClass)) {
            // The processor is held in a local so that the same instance given to the view model
            // is the one that gets it as its progress listener.
            DeliveryNotePaymentProcessor processor = taxProvider.get();
            ConfigViewModel viewModel = new ConfigViewModel(appContextProvider.get(),
                    processor, repositoryProvider.get());
            // Registration follows construction, so progress reaches this view model only from
            // this point on.
            processor.setProgressListener(viewModel);
            // The cast holds because this branch has already checked that modelClass equals
            // ConfigViewModel.
            return ((T) viewModel);
        } else if (DocumentViewModel.class.equals(modelClass)) {
            // Same pattern as the config branch: shared runner and executor, this branch's own
            // service, then listener registration.
            DownloadPaymentService processor = receiptProvider.get();
            DocumentViewModel viewModel = new DocumentViewModel(appContextProvider.get(),
                    processor, repositoryProvider.get());
            processor.setProgressListener(viewModel);
            return ((T) viewModel);
        } else if (TransferViewModel.class.equals(modelClass)) {
            // This service is linked through setListener rather than setProgressListener.
            TransferService service = printerProvider.get();
            TransferViewModel viewModel = new TransferViewModel(appContextProvider.get(),
                    service, repositoryProvider.get());
            service.setListener(viewModel);
            return ((T) viewModel);
        } else if (ProductViewModel.class.equals(modelClass)) {
            InvoiceProcessor processor = cashProvider.get();
            ProductViewModel viewModel = new ProductViewModel(appContextProvider.get(),
                    processor, repositoryProvider.get());
            processor.setProgressListener(viewModel);
            return ((T) viewModel);
        } else if (StringLoadViewModel.class.equals(modelClass)) {
            // Repository-backed models follow the same order of construction first, then
            // setListener.
            ItemRepository service = statusProvider.get();
            StringLoadViewModel viewModel = new StringLoadViewModel(appContextProvider.get(),
                    service, repositoryProvider.get());
            service.setListener(viewModel);
            return ((T) viewModel);
        } else if (LookupViewModel.class.equals(modelClass)) {
            LookupRepository service = shiftProvider.get();
            LookupViewModel viewModel = new LookupViewModel(appContextProvider.get(),
                    service, repositoryProvider.get());
            service.setListener(viewModel);
            return ((T) viewModel);
        } else if (ListViewModel.class.equals(modelClass)) {
            // No listener is wired here; the resolver is only handed to the view model.
            return ((T) new ListViewModel(appContextProvider.get(), merchantProvider.get(),
                    repositoryProvider.get()));
        } else if (ItemLoadViewModel.class.equals(modelClass)) {
            // The billing service reports through setCallback instead of a listener.
            BillingService service = sessionProvider.get();
            ItemLoadViewModel viewModel = new ItemLoadViewModel(appContextProvider.get(),
                    service, repositoryProvider.get());
            service.setCallback(viewModel);
            return ((T) viewModel);
        } else if (AmountViewModel.class.equals(modelClass)) {
            // Needs only the converter, not the runner or executor.
            return ((T) new AmountViewModel(stockProvider.get()));
        } else if (ProgressViewModel.class.equals(modelClass)) {
            // Built with no dependencies, so no provider is read.
            return ((T) new ProgressViewModel());
        } else if (StatusViewModel.class.equals(modelClass)) {
            // Status and action models take their dependency without any listener registration.
            return ((T) new StatusViewModel(appContextProvider.get(), locationProvider.get(),
                    repositoryProvider.get()));
        } else if (ActionViewModel.class.equals(modelClass)) {
            return ((T) new ActionViewModel(appContextProvider.get(), companyProvider.get(),
                    repositoryProvider.get()));
        } else if (PaymentViewModel.class.equals(modelClass)) {
            // Unlike most branches, no CallableRunner is passed.
            return ((T) new PaymentViewModel(paymentProvider.get(), repositoryProvider.get()));
        } else if (HistoryViewModel.class.equals(modelClass)) {
            // The downloader comes from errorProvider, alongside the shared runner and executor.
            return ((T) new HistoryViewModel(appContextProvider.get(), errorProvider.get(),
                    repositoryProvider.get()));
        }
        // Reached only when no branch matched; the message names the class that has no branch.
        throw new AssertionError("Requested unsupported view model class: " + modelClass.getName());
    }

}
