package serviceinfo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import java.util.ArrayList;
import java.util.List;

import app.model6.ServiceInfo;
import app.model8.PrintRequest;
import app.model8.PrintTarget;
import app.services.ServiceInfoSource;
import app.source.Details;
import payment.methods.PaymentMethodsAdapter;
import sk.belvifen.valnevo.R;
import util.ValueUtils;

/**
 * The bill search form's data: a new search, the lines (services) of the active agenda to pick
 * from, and the check of the typed identifier for the chosen target.
 */
public class ServiceInfoLoader implements Details {

    private final PaymentMethodsAdapter strings;
    private final ServiceInfoSource source;
    private LiveData<List<String>> suggestions;

    public ServiceInfoLoader(PaymentMethodsAdapter strings, ServiceInfoSource source) {
        this.strings = strings;
        this.source = source;
    }

    @Override
    public PrintRequest getPrintRequest() {
        return new PrintRequest(PrintTarget.BILL_ID, "");
    }

    @Override
    public ServiceInfo getServiceInfo(int index) {
        return source.getServiceInfos().getValue().get(index);
    }

    /**
     * A new request for the search, taken from the form's request when its identifier passes the
     * check, otherwise null. The form clears its own request once the search is dispatched.
     */
    @Override
    public PrintRequest createBill(PrintRequest request) {
        if (findBill(request.getTarget(), request.getIdentifier()) != null) {
            return null;
        }
        PrintRequest bill = new PrintRequest(request.getTarget(), request.getIdentifier());
        bill.setFormat(request.getFormat());
        bill.setReference(request.getReference());
        bill.setCopies(request.getCopies());
        return bill;
    }

    /**
     * The text id of what is wrong with the identifier, or null: a bill id is a number, a company
     * must be given. A line is picked from the list (the request's reference), not typed.
     */
    @Override
    public Integer findBill(PrintTarget target, String identifier) {
        if (target == PrintTarget.BILL_ID && !ValueUtils.isNumeric(identifier)) {
            return R.string.daldenor_bill_id_invalid;
        }
        if (target != PrintTarget.LINE && (identifier == null || identifier.trim().isEmpty())) {
            return R.string.daldenor_bill_identifier_required;
        }
        return null;
    }

    /**
     * Made once, so the form's binding keeps observing the same list instead of a new one on each
     * rebind.
     */
    @Override
    public LiveData<List<String>> getSuggestions() {
        if (suggestions == null) {
            suggestions = Transformations.map(source.getServiceInfos(), services -> {
                List<String> names = new ArrayList<>(services.size());
                for (ServiceInfo service : services) {
                    names.add(service.getServiceName());
                }
                return names;
            });
        }
        return suggestions;
    }

    @Override
    public String getTargetLabel(PrintTarget target) {
        switch (target) {
            case COMPANY_ID:
                return strings.getString(R.string.daldenor_bill_target_company);
            case LINE:
                return strings.getString(R.string.daldenor_bill_target_line);
            default:
                return strings.getString(R.string.daldenor_bill_target_bill);
        }
    }
}
