/*
 * Loads the unfinished movement rows (spohyby) that belong to a given set of document ids. The ids
 * are joined into an IN list, and the rows are handed to a MovementSyncTask.
 */
package app.task;

import query.MainQuerySpec;
import query.QuerySpec;
import service.ServerConfig;
import app.sync3.MovementSyncTask;

public class ItemStatesTask extends QueryTask {

	/**
	 * POCETOBJEDNANE is pocet minus pocetvybavenych, with NULL counted as 0, so 10 and NULL give
	 * 10. UKONCENE is the string 'true' when popisp4 starts with '+', and NULL otherwise.
	 */
	private final static String columns[] = { "spohyby.ID",
			"spohyby.MASTERID", "spohyby.DOKLADID", "spohyby.PLU",
			"spohyby.NAZOV", "MJ",
			"(COALESCE(pocet,0)-COALESCE(pocetvybavenych,0)) AS POCETOBJEDNANE",
			"pocetobj AS POCETPRIPRAVENE",
			"CASE WHEN (LEFT(spohyby.popisp4,1)='+') THEN 'true' ELSE NULL END AS UKONCENE"
	};
	private long[] orderIds;

	public ItemStatesTask(final ServerConfig config, final String name, final long[] orderIds) {
		super(config, name, new MovementSyncTask());
		this.orderIds = orderIds;
	}

	/**
	 * Joins the ids with commas and adds the separator only after the first id, so {5, 9} becomes
	 * "5,9".
	 */
	private String idList() {
		final StringBuilder result = new StringBuilder();
		for (long id : this.orderIds) {
			if (result.length() != 0) {
				result.append(",");
			}
			result.append(id);
		}
		return result.toString();
	}

	@Override
	protected QuerySpec[] buildQuerySpecs() {
		final QuerySpec[] result = new QuerySpec[1];
		final String ids = idList();
		// The ids are put into the SQL text directly. Rows already marked vybaveny on the movement
		// are left out.
		result[0] = new MainQuerySpec("spohyby", columns, "sdoklady.id IN ("
				+ ids + ") AND spohyby.vybaveny IS NULL", null, false, false,
				0, 0);

		return result;
	}

}
