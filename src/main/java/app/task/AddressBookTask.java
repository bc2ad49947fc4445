/*
 * Downloads the address book in one QueryTask run: the main adresar rows first, then the
 * adrkontakty rows. Both are handed to an AddressSyncTask built with the same forceRefresh flag.
 * The column arrays are SQL select-list fragments. QueryTask sends them through its RecordClient
 * page by page inside one database transaction and returns the count the sync task reports.
 */
package app.task;

import app.sync3.AddressSyncTask;
import app.util.ServerDialogs;
import service.ServerConfig;
import query.MainQuerySpec;
import query.QuerySpec;

public class AddressBookTask extends QueryTask {

    /**
     * Each column that has a ServerDialogs.asciiUpperAlias entry is selected twice: once as
     * stored, and once as that expression under the bare column name. The last entry yields
     * ZAKKARTA only when zakkartaaktivna is not null, and an empty string otherwise.
     */
    private static final String [] ADDRESS_COLUMNS = {
      "adresar.ID", "adresar.ICO", "adresar.DIC", "adresar.ICDPH",
      "adresar.X_NAZOV", ServerDialogs.asciiUpperAlias("adresar.X_NAZOV", "X_NAZOV"),
      "adresar.NAZOV1", ServerDialogs.asciiUpperAlias("adresar.NAZOV1", "NAZOV1"),
      "adresar.NAZOV2", ServerDialogs.asciiUpperAlias("adresar.NAZOV2", "NAZOV2"),
      "adresar.ULICA", ServerDialogs.asciiUpperAlias("adresar.ULICA", "ULICA"),
      "adresar.ULICA2", ServerDialogs.asciiUpperAlias("adresar.ULICA2", "ULICA2"),
      "adresar.PSC", "adresar.OBEC",  ServerDialogs.asciiUpperAlias("adresar.OBEC", "OBEC"),
      "adresar.STAT", ServerDialogs.asciiUpperAlias("adresar.STAT", "STAT"),
      "adresar.TELEFON", "adresar.FAX", "adresar.MOBIL", "adresar.EMAIL",
      "adresar.WWW", "adresar.LINKA", "adresar.LINKAPOR", "adresar.SPLATNOST",
      "adresar.CENOVAHLADINA", "adresar.PERCZLAVY", "adresar.DLZNIKDPH", "adresar.KONTAKTOSOBA",
      "adresar.SPOSOBUHRADY", "adresar.DRUH",
      "CASE WHEN (adresar.zakkartaaktivna IS NOT NULL) THEN adresar.ZAKKARTA ELSE '' END  as ZAKKARTA"
    };

    /**
     * Mirrors ADDRESS_COLUMNS for adrkontakty, adding FIRMAID, KOD, KODSTATU, an aliased
     * KONTAKTOSOBA and PREDVOLENY. The same ZAKKARTA rule applies.
     */
    private static final String [] contactColumns = {
      "adrkontakty.ID", "adrkontakty.FIRMAID", "adrkontakty.KOD", "adrkontakty.ICO", "adrkontakty.DIC", "adrkontakty.ICDPH",
      "adrkontakty.X_NAZOV", ServerDialogs.asciiUpperAlias("adrkontakty.X_NAZOV", "X_NAZOV"),
      "adrkontakty.NAZOV1", ServerDialogs.asciiUpperAlias("adrkontakty.NAZOV1", "NAZOV1"),
      "adrkontakty.NAZOV2", ServerDialogs.asciiUpperAlias("adrkontakty.NAZOV2", "NAZOV2"),
      "adrkontakty.ULICA", ServerDialogs.asciiUpperAlias("adrkontakty.ULICA", "ULICA"),
      "adrkontakty.ULICA2", ServerDialogs.asciiUpperAlias("adrkontakty.ULICA2", "ULICA2"), "adrkontakty.PSC",
      "adrkontakty.OBEC",  ServerDialogs.asciiUpperAlias("adrkontakty.OBEC", "OBEC"),
      "adrkontakty.STAT", ServerDialogs.asciiUpperAlias("adrkontakty.STAT", "STAT"),
      "adrkontakty.KODSTATU",
      "adrkontakty.TELEFON", "adrkontakty.FAX", "adrkontakty.MOBIL", "adrkontakty.EMAIL", "adrkontakty.WWW", "adrkontakty.LINKA", "adrkontakty.LINKAPOR",
      "adrkontakty.KONTAKTOSOBA", ServerDialogs.asciiUpperAlias("adrkontakty.KONTAKTOSOBA", "KONTAKTOSOBA"),
      "CASE WHEN ( adrkontakty.zakkartaaktivna IS NOT NULL) THEN adrkontakty.ZAKKARTA ELSE '' END  as ZAKKARTA",
      "adrkontakty.PREDVOLENY"
     };

    /**
     * Kept so the main query spec gets the same refresh flag the sync task was built with.
     */
    private boolean forceRefresh = false;

    public AddressBookTask(ServerConfig serviceConfig, String stationId, boolean forceRefresh) {
        super(serviceConfig, stationId, new AddressSyncTask(forceRefresh));
        this.forceRefresh = forceRefresh;
    }

    /**
     * Order matters here. QueryTask.execute throws IllegalStateException unless the first spec is
     * a MainQuerySpec, and only that first spec is told whether more records remain.
     */
    @Override
    protected QuerySpec[] buildQuerySpecs() {
        return new QuerySpec[]{
            new MainQuerySpec("adresar", ADDRESS_COLUMNS, null, null, false, forceRefresh, 0,0),
            new QuerySpec("adrkontakty", contactColumns, null, null),
        };
    }
}
