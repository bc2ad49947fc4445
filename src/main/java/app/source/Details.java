package app.source;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.model6.ServiceInfo;
import app.model8.PrintRequest;
import app.model8.PrintTarget;

/** What the bill payment filter form reads: its saved request, the lines, the bills found and labels. */
public interface Details {
    PrintRequest getPrintRequest();

    ServiceInfo getServiceInfo(int index);

    PrintRequest createBill(PrintRequest request);

    Integer findBill(PrintTarget target, String identifier);

    LiveData<List<String>> getSuggestions();

    String getTargetLabel(PrintTarget target);
}
