/*
 * Report request fixed to the GOODS_PACKAGES report type, with no other parameters.
 */
package app.payload;

import app.model8.ReportType;

public class GoodsPackagesRequest extends ReportRequest {
	public GoodsPackagesRequest() {
		super(ReportType.GOODS_PACKAGES);
	}
}
