/*
 * Static access point that passes every creation call to one ComponentFactory held in a public
 * static field. The field must be assigned before any method here runs; while it is null, each
 * call throws NullPointerException.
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

public class ComponentProvider {

    /**
     * Read on every call and never copied, so assigning a new factory affects the next creation
     * and all later ones.
     */
    public static ComponentFactory factory;

    public static BillRepository createConfig(Context applicationContext) {
        return factory.createConfig(applicationContext);
    }

    public static EntitySource<ServiceInfo> createSyncSource(Context appContext, String branchId) {
        return factory.createSyncSource(appContext, branchId);
    }

    public static CallableRunner createRepository(Context appContext, String branchId) {
        return factory.createRepository(appContext, branchId);
    }


    public static InvoiceRepository createSyncEngine(Context appContext, String branchId, AmountFormatter orderAppender) {
        return factory.createSyncEngine(appContext, branchId, orderAppender);
    }

    public static TouchOperationService createDocumentStore(Context applicationContext, String branchId) {
        return factory.createDocumentStore(applicationContext, branchId);
    }

    public static ViewModelProvider.Factory createViewModelFactory(Context context, final String branchId) {
        return factory.createViewModelFactory(context, branchId);
    }
}
