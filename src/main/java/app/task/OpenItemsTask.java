/*
 * Builds the query for the open-order list, either one row per document or one row per firm and
 * prevadzka. Optional filters for firm, prevadzka, exact delivery date, line and status are each
 * built by their own method. buildQuerySpecs joins them with AND into one clause and adds it to
 * fixed conditions: the operation is 'OP', the document is unfinished, and the row is either
 * unlocked or locked by the current user. The loadCounts preference decides whether per-row item
 * counts are selected, which also changes the base table and the grouping.
 */
package app.task;

import java.util.Date;

import query.MainQuerySpec;
import query.QuerySpec;
import service.ServerConfig;
import app.sync3.DocumentSyncTask;
import app.util.FormatUtils;
import order.DateFormats;
import sk.belvifen.valnevo.MKValnevoApplication;

public class OpenItemsTask extends QueryTask {

	/**
	 * The grouped flag in the constructor chooses between these two values. Any other value falls
	 * into the KIND_ALL branch.
	 */
	private static final int KIND_ALL = 1;
	private static final int KIND_GROUPED = 2;

	private final static String simpleColumns[] =
			{ "sdoklady.ID", "sdoklady.X_DOKLAD", "sdoklady.DATUMDODANIA", "sdoklady.FIRMAID", "sdoklady.PREVADZKA",
					"sdoklady.LINKA", "sdoklady.POZNAMKA", "sdoklady.MEMO1", "sdoklady.PRIORITNY"
			};

	/**
	 * POLOZKYVYBAVIT counts the joined movement rows in each group. POLOZKYPRIPRAVENE counts only
	 * the rows whose popisp4 starts with '+'.
	 */
	private final static String columnsWithCounts[] =
			{ "sdoklady.ID", "sdoklady.X_DOKLAD", "sdoklady.DATUMDODANIA", "sdoklady.FIRMAID", "sdoklady.PREVADZKA",
					"sdoklady.LINKA", "sdoklady.POZNAMKA", "sdoklady.MEMO1", "sdoklady.PRIORITNY", "COUNT(*) AS POLOZKYVYBAVIT",
					"COUNT(CASE WHEN (LEFT(spohyby.popisp4,1)='+') THEN 1 ELSE NULL END) AS POLOZKYPRIPRAVENE"
			};
	/**
	 * The grouped rows show the earliest delivery date among the firm and prevadzka's open
	 * documents.
	 */
	private final static String groupedColumns[] =
			{ "MIN(sdoklady.DATUMDODANIA) AS DATUMDODANIA", "sdoklady.FIRMAID", "sdoklady.PREVADZKA"
			};

	private final static String groupedColumnsWithCounts[] =
			{ "MIN(sdoklady.DATUMDODANIA) AS DATUMDODANIA", "sdoklady.FIRMAID", "sdoklady.PREVADZKA",
					"COUNT(*) AS POLOZKYVYBAVIT",
					"COUNT(CASE WHEN (LEFT(spohyby.popisp4,1)='+') THEN 1 ELSE NULL END) AS POLOZKYPRIPRAVENE"
			};

	private int kind;
	private String prevadzka;
	private Long firmaId;
	private Date date;
	private final String linka;
	private final char status;

	public OpenItemsTask(final ServerConfig config, final String serverUrl, final boolean grouped, final Date date, final Long firmaId,
			final String prevadzka, final String linka, final char status) {
		super(config, serverUrl, new DocumentSyncTask());
		this.date = date;
		this.status = status;
		this.kind = grouped ? KIND_GROUPED : KIND_ALL;
		this.firmaId = firmaId;
		this.prevadzka = prevadzka;
		this.linka = linka;
	}

	/**
	 * Matches the exact delivery date, formatted with DateFormats.defaultFormat. It returns an
	 * empty string when no date is set.
	 */
	private String dateClause() {
		String clause = "";
		if (this.date != null) {
			clause = " sdoklady.datumdodania='" + DateFormats.defaultFormat.format(this.date) + "' ";
		}
		return clause;
	}

	private String firmaClause() {
		String result = "";

		// A null or zero firm id means no firm filter at all. In that case prevadzka is ignored,
		// even if it is set.
		if (this.firmaId == null || this.firmaId == 0) {
			return result;
		}
		result = " sdoklady.firmaid=" + this.firmaId + " ";
		if (this.prevadzka != null) {
			// The escaped value is added with no quotes of its own, so any quoting must come from
			// FormatUtils.escapeSql.
			result += " AND sdoklady.prevadzka="
					+ FormatUtils.escapeSql(this.prevadzka) + " ";
		}

		return result;
	}

	private String linkaClause() {
		String clause = "";
		if (this.linka != null) {
			// A null line adds no condition. The value is escaped in the same way as prevadzka.
			clause = " sdoklady.linka=" + FormatUtils.escapeSql(this.linka) + " ";
		}
		return clause;
	}

	// 'V' matches everything not marked 'N', 'C' matches exactly; any other status adds no condition
	private String statusClause() {
		String clause = "";
		switch (status) {
			case 'V':
				clause = " vybavitelny!='N' ";
				break;
			case 'C':
				// Only 'C' reaches this line, so the result is always vybavitelny='C'.
				clause = " vybavitelny='" + this.status + "' ";
				break;
		}
		return clause;
	}

	@Override
	protected QuerySpec[] buildQuerySpecs() {

		final String firmaClause = firmaClause();
		final String dateClause = dateClause();
		final String linkaClause = linkaClause();
		final String statusClause = statusClause();
		final StringBuilder clause = new StringBuilder();

		// A clause gets a leading " AND " only when text is already present and the clause itself
		// is not empty. For example, firm 7 with status 'V' gives " sdoklady.firmaid=7 " + " AND "
		// + " vybavitelny!='N' ", and the date and line clauses add nothing.
		clause.append((clause.length() != 0) && !firmaClause.isEmpty() ? " AND " : "").append(firmaClause);
		clause.append((clause.length() != 0) && !dateClause.isEmpty() ? " AND " : "").append(dateClause);
		clause.append((clause.length() != 0) && !linkaClause.isEmpty() ? " AND " : "").append(linkaClause);
		clause.append((clause.length() != 0) && !statusClause.isEmpty() ?  " AND " : "").append(statusClause);

		// When this preference is set, the query uses the columns with counts. In the KIND_ALL
		// branch it also switches the base table to spohyby and groups by document.
		final boolean withPrices = MKValnevoApplication.getComponent().getPreferences().isLoadCounts();
		final QuerySpec[] result = new QuerySpec[1];
		switch (this.kind) {
			case KIND_GROUPED:
				// This branch always reads from spohyby, so the document and the movement must
				// both be unfinished. The user filters are ANDed on top. Rows are sorted by
				// earliest date, then firm, then prevadzka, with a NULL prevadzka sorted as ''.
				result[0] = new MainQuerySpec("spohyby", withPrices ? groupedColumnsWithCounts : groupedColumns, "sdoklady.firmaid, sdoklady.prevadzka",
						"sdoklady.operacia='OP' AND sdoklady.vybaveny IS NULL AND spohyby.vybaveny IS NULL "
								+ " AND (vybavzamokid IS NULL OR "
								+ " vybavzamokid = " + MKValnevoApplication.getSessionManager().getUserId()
								+ ") "
								+ (clause.length() != 0 ? " AND  (" + clause + ") " : ""), "MIN(sdoklady.datumdodania),sdoklady.firmaid,COALESCE(sdoklady.prevadzka,'')", false,
						false, 0, 0);
				break;
			case KIND_ALL:
			default:
				// Without counts, this reads sdoklady with no grouping. With counts, it groups by
				// every selected document column, so each document still gives one row.
				result[0] = new MainQuerySpec(withPrices ? "spohyby" : "sdoklady",
						withPrices ? columnsWithCounts : simpleColumns,
						withPrices ? "sdoklady.id,sdoklady.x_doklad,sdoklady.datumdodania,sdoklady.firmaid,sdoklady.prevadzka,sdoklady.linka,sdoklady.poznamka,sdoklady.memo1,sdoklady.prioritny" : null,
						"sdoklady.operacia='OP' AND sdoklady.vybaveny IS NULL "
								+ (withPrices ? " AND spohyby.vybaveny IS NULL " : "")
								+ " AND (vybavzamokid IS NULL OR "
								+ " vybavzamokid = " + MKValnevoApplication.getSessionManager().getUserId()
								+ ") "
								+ (clause.length() != 0 ? " AND (sdoklady.prioritny = 'A' "
								+ " OR " + " (" + clause + ")) " : ""), "sdoklady.datumdodania,sdoklady.firmaid,COALESCE(sdoklady.prevadzka,'')", false,
						false, 0, 0);
				break;
		}

		return result;
	}
}
