/*
 * Collects the ids of open documents: operation 'OP' and not yet finished. They can be narrowed by
 * firm, by prevadzka and by a lowest delivery date. execute builds one query spec through
 * createTasks and runs it with the loader's queryRecords. It then flattens the rows of every
 * returned dataset into one List<Long>, keeping the order in which they arrive.
 */
package app.task;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import dataset.DatasetCommand;
import query.MainQuerySpec;
import query.QuerySpec;
import service.ServerConfig;
import app.util.FormatUtils;
import app.util.LogUtils;
import order.DateFormats;
import org.json.JSONArray;

public class OrderIdsTask extends ConnectedTask {

	private final static String[] idColumns =
			{ "sdoklady.ID"
			};

	private Date date;
	private Long firmaId;
	private String prevadzka;

	public OrderIdsTask(final ServerConfig config, final String serverUrl, final Date date, final Long firmaId, final String prevadzka) {
		super(config, serverUrl);
		this.date = date;
		this.firmaId = firmaId;
		this.prevadzka = prevadzka;
	}

	/**
	 * This keeps documents delivered on or after the date, not only on that exact day.
	 */
	private String dateClause() {
		String clause = "";
		if (this.date != null) {
			clause = " sdoklady.datumdodania>='" + DateFormats.defaultFormat.format(this.date) + "' ";
		}
		return clause;
	}

	private String firmaClause() {
		String result = "";

		// A null or zero firm id turns off both the firm and the prevadzka filter.
		if (this.firmaId == null || this.firmaId == 0) {
			return result;
		}
		result = " sdoklady.firmaid=" + this.firmaId + " ";
		if (this.prevadzka != null) {
			result += " AND sdoklady.prevadzka="
					+ FormatUtils.escapeSql(this.prevadzka) + " ";
		}

		return result;
	}

	/**
	 * Reads the first cell of each row as a string and parses it as a long. Entries that are not
	 * arrays are skipped. A blank or non-numeric cell makes Long.parseLong throw
	 * NumberFormatException, which ends the whole execute call.
	 */
	private List<Long> parseIds(final DatasetCommand command) {
		final int count = command.getRows().length();
		final List<Long> elements = new ArrayList<>(count);
		for (int index = 0; index < count; index++) {
			final JSONArray item = command.getRows().optJSONArray(index);
			if (item == null) {
				continue;
			}
			elements.add(Long.parseLong(item.optString(0)));
		}
		return elements;
	}

	private List<Long> collectIds(final List<DatasetCommand> dataset) {
		final List<Long> users = new ArrayList<>();
		for (DatasetCommand dt : dataset) {
			LogUtils.logDebug("TASK:ObjednavkyIDsDownloadTask", "Processing data: " + dt.getName());
			final List<Long> found = parseIds(dt);
			users.addAll(found);
			// The count in this log line is the running total across all datasets so far, not the
			// count for this dataset.
			LogUtils.logDebug("TASK:ObjednavkyIDsDownloadTask", "Processed " + users.size() + " items.");
		}
		return users;
	}

	@Override
	public List<Long> execute() {
		final QuerySpec[] queries = createTasks();
		final List<DatasetCommand> dataset = getLoader().queryRecords(queries);
		return collectIds(dataset);
	}

	protected QuerySpec[] createTasks() {
		final String firmaClause = firmaClause();
		final String dateClause = dateClause();
		// " AND " is added only when both clauses are non-empty. A single filter therefore stands
		// alone, and the whole group is dropped when both are empty.
		final String clause = firmaClause
				+ (firmaClause.isEmpty() || dateClause.isEmpty() ? "" : " AND ")
				+ dateClause;
		final MainQuerySpec query = new MainQuerySpec("sdoklady", idColumns,
				"sdoklady.operacia='OP' AND sdoklady.vybaveny IS NULL"
						+ (clause.isEmpty() ? "" : " AND ( " + clause + " ) "), null, false, false, 0, 0);
		return new QuerySpec[]{query};
	}
}
