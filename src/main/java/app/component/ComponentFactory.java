/*
 * Declares creators of branch-scoped services. Each takes a Context and, for most, a branch id,
 * and returns a repository, data source, transaction runner, service or ViewModel factory. The
 * methods are package-private and abstract, so only subclasses in app.component can implement
 * them.
 */
package app.component;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.bill.BillRepository;
import app.data.EntitySource;
import app.invoice.AmountFormatter;
import app.invoice.InvoiceRepository;
import livedata.CallableRunner;
import app.model6.ServiceInfo;
import app.touch.TouchOperationService;

public abstract class ComponentFactory {

    abstract BillRepository createConfig(Context context);

    abstract EntitySource<ServiceInfo> createSyncSource(Context context, String branch);

    abstract CallableRunner createRepository(Context context, String branch);

    abstract InvoiceRepository createSyncEngine(Context context, String branch, AmountFormatter orderAppender);

    abstract TouchOperationService createDocumentStore(Context context, String branch);

    abstract ViewModelProvider.Factory createViewModelFactory(Context context, String branch);
}
