package app.payload;

import java.util.HashMap;
import java.util.Map;

import app.model8.ReportType;

/**
 * Parameters of a closure/report request: the report type code.
 */
public class ReportRequest implements RequestParams {

    private final ReportType type;

    protected ReportRequest(ReportType type) {
        this.type = type;
    }

    @Override
    public Map<String, String> toParams() {
        Map<String, String> params = new HashMap<>();
        params.put("typ", type.getCode());
        return params;
    }
}
