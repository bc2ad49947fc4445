/*
 * Downloads the price list in one QueryTask run: scennik rows with price, unit, stock and group
 * fields as the main paged query, then the sean EAN rows. All rows go to a PriceListSyncTask built
 * with the same forceRefresh flag.
 */
package app.task;

import app.sync3.PriceListSyncTask;
import app.util.ServerDialogs;
import service.ServerConfig;
import query.MainQuerySpec;
import query.QuerySpec;

public class PriceListTask extends QueryTask {

    /**
     * Name columns are paired with a ServerDialogs.asciiUpperAlias expression under the bare name,
     * as in AddressBookTask. STAV, STAVFYZICKY and STAVDISPONIBILNY carry no table prefix, and the
     * sskupiny columns name a second table in the same spec.
     */
    private static final String[] PRICE_LIST_COLUMNS = {
            "scennik.PLU", "scennik.KOD",
            "scennik.NAZOV", "scennik.NAZOV", ServerDialogs.asciiUpperAlias("scennik.NAZOV", "NAZOV"),
            "scennik.NAZOV2", ServerDialogs.asciiUpperAlias("scennik.NAZOV2", "NAZOV2"),
            "scennik.SKUPINA","scennik.SORTIMENT","scennik.VYROBCA", "scennik.ULOZENIE",
            "scennik.MJ", "scennik.MJ2", "scennik.KOEFMJ2", "scennik.MJ3", "scennik.KOEFMJ3", "scennik.KOEFJC", "scennik.MJJC", "scennik.HMOTNOST",
            "scennik.CENANAK", "scennik.CENASKL",
            "scennik.DATUMPOHYBU",
            "scennik.FIRMAID", "STAV", "STAVFYZICKY", "STAVDISPONIBILNY",
            "scennik.CENAPBEZDPH1", "scennik.CENAPSDPH1", "scennik.CENAPBEZDPH2", "scennik.CENAPSDPH2", "scennik.CENAPBEZDPH3", "scennik.CENAPSDPH3",
            "scennik.CENAPBEZDPH4", "scennik.CENAPSDPH4", "scennik.CENAPBEZDPH5", "scennik.CENAPSDPH5",
            "scennik.EAN", "scennik.EANMJ2",
            "sskupiny.TYP", "sskupiny.OBALY"
    };

    private static final String[] EAN_COLUMNS = {
            "sean.ID",
            "sean.EAN", "sean.PLU", "sean.POCET", "sean.POPIS"
    };

    private boolean forceRefresh = false;

    public PriceListTask(ServerConfig serviceConfig, String stationId, boolean forceRefresh) {
        super(serviceConfig, stationId, new PriceListSyncTask(forceRefresh));
        this.forceRefresh = forceRefresh;
    }

    /**
     * The scennik spec must stay first, because QueryTask requires a MainQuerySpec in that
     * position and marks only it with whether more records remain.
     */
    @Override
    protected QuerySpec[] buildQuerySpecs() {
        return new QuerySpec[]{
                new MainQuerySpec("scennik", PRICE_LIST_COLUMNS, null, null, false, forceRefresh, 0,0),
                new QuerySpec("sean", EAN_COLUMNS, null, null),
        };
    };
}
