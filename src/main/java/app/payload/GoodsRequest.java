/*
 * Report request fixed to the GOODS report type, with no other parameters.
 */
package app.payload;

import app.model8.ReportType;

/**
 * Request goods report.
 */
public class GoodsRequest extends ReportRequest {
    public GoodsRequest() {
        super(ReportType.GOODS);
    }
}
