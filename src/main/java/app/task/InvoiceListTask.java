/*
 * Builds one query over the usdoklady table with a fixed column list and no extra condition. The
 * constructor's sync flag is used twice: it is handed to the UserDocumentSyncTask that the parent
 * receives, and it is passed into the query spec as its sixth argument.
 */
package app.task;

import query.MainQuerySpec;
import query.QuerySpec;
import service.ServerConfig;
import app.sync3.UserDocumentSyncTask;
import app.util.ServerDialogs;

public class InvoiceListTask extends QueryTask {

	/**
	 * The last entry is not a plain column: ServerDialogs.asciiUpperAlias builds it from
	 * usdoklady.TEXT with the alias TEXT.
	 */
	private static final String[] columns = { "usdoklady.ID", "usdoklady.PZ",
			"usdoklady.VSYMBOL", "usdoklady.FIRMAID", "usdoklady.PREVADZKA",
			"usdoklady.DATUMDODANIA", "usdoklady.DATUMSPLATNOSTI",
			"usdoklady.DATUMUHRADY", "usdoklady.CIASTKA",
			"usdoklady.NEDOPLATOK", "usdoklady.TEXT",
			ServerDialogs.asciiUpperAlias("usdoklady.TEXT", "TEXT") };
	private boolean withDetails;

	public InvoiceListTask(final ServerConfig config, final String name, final boolean sync) {
		super(config, name, new UserDocumentSyncTask(sync));
		this.withDetails = sync;
	}

	@Override
	protected QuerySpec[] buildQuerySpecs() {
		final QuerySpec[] result = new QuerySpec[1];
		result[0] = new MainQuerySpec("usdoklady", columns, null, null, false, this.withDetails, 0, 0);
		return result;
	}
}
