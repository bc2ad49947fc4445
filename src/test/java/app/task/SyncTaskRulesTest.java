package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.GregorianCalendar;

import query.MainQuerySpec;
import server.ServerConfigImpl;
import stubs.backoffice.BackOfficeServer;

/** Rules of the sync tasks: the order id list, and the open-order filters when only some are set. */
@RunWith(RobolectricTestRunner.class)
public class SyncTaskRulesTest {

    @Test
    public void itemIdListSeparatesEveryId() throws Exception {
        ItemStatesTask task = new ItemStatesTask(new ServerConfigImpl("127.0.0.1", 1, "DEMO", 60, 10), "dev", new long[]{3, 7, 3});
        String where = ((MainQuerySpec) task.buildQuerySpecs()[0]).toJson().getString("where");
        assertTrue(where, where.contains("IN (3,7,3)"));
    }

    @Test
    public void orderIdsWithAnyFilterSubset() throws Exception {
        BackOfficeServer server = BackOfficeServer.start(0);
        try {
            ServerConfigImpl config = new ServerConfigImpl("127.0.0.1", server.getPort(), "DEMO", 60, 10);
            assertEquals(Arrays.asList(701L, 702L), new OrderIdsTask(config, "dev", null, null, null).execute());
            assertEquals(Collections.singletonList(701L), new OrderIdsTask(config, "dev", null, 1L, "P1").execute());
            assertEquals(Collections.singletonList(702L),
                    new OrderIdsTask(config, "dev", new GregorianCalendar(2026, 11, 18).getTime(), null, null).execute());
            assertEquals(Collections.emptyList(),
                    new OrderIdsTask(config, "dev", new GregorianCalendar(2026, 11, 18).getTime(), 1L, null).execute());
        } finally {
            server.stop();
        }
    }
}
