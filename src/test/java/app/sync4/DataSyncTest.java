package app.sync4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Environment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.component.ComponentProvider;
import app.component.DefaultComponentFactory;
import app.component.SyncConfig;
import app.contact.repo.ContactStore;
import app.contact.repo.DocumentStore;
import app.contact.repo.EanStore;
import app.contact.repo.UserStore;
import app.contact2.Counter;
import app.lookup.ListsData;
import app.sync.SyncViewModel;
import app.task.CoreAsyncTask;
import app.task.DocumentSendTask;
import order.LocalRecord;
import order.LocalRecordValue;
import order.Order;
import order.PartnerContact;
import order.ProductEan;
import service.BaseServiceException;
import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.dao.DokladDao;
import stubs.backoffice.BackOfficeServer;

/**
 * The data screen's jobs, run through TableSyncManager (the class DataDownloadFragment calls)
 * against the back-office replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class DataSyncTest {
    static final String DEVICE = "a1b2c3d4e5f60718";

    BackOfficeServer server;
    MultiDatabaseManager component;
    TableSyncManager manager;

    /** What a ResultListener / SyncCallback got. */
    static class Result implements TableSyncManager.ProgressListener, TableSyncManager.SyncCallback {
        Integer count;
        List<Counter> tables;
        BaseServiceException error;
        final List<int[]> progress = new ArrayList<>();

        public void onSuccess(int rowCount) { count = rowCount; }
        public void onLoaded(List<Counter> loaded) { tables = loaded; }
        public void onError(BaseServiceException e) { error = e; }
        public void onProgress(int limit, int pageSize, int page, int total) { progress.add(new int[]{pageSize, page, total}); }

        Result await() throws InterruptedException {
            for (int i = 0; i < 2000 && count == null && tables == null && error == null; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(5);
            }
            return this;
        }

        Result ok() throws InterruptedException {
            await();
            if (error != null) throw new AssertionError(error.getCode() + " " + error.getMessage(), error);
            return this;
        }
    }

    @Before
    public void setUp() throws Exception {
        ListsData.connect();
        server = ListsData.server;
        component = MKValnevoApplication.getComponent();
        manager = new TableSyncManager(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        BackOfficeServer.pageSize = 100;
        server.stop();
    }

    private static Counter counter(String table, int label) {
        Counter counter = new Counter(table, label);
        counter.setDone(true);
        return counter;
    }

    @Test
    public void uploadsLocalRecordChanges() throws Exception {
        LocalRecord record = new LocalRecord(null, 0, 2L, "adresar", "ID", "2", null);
        record.setValues(Collections.singletonList(new LocalRecordValue(null, null, "TELEFON", "055/1234567", null)));
        Result upload = new Result();
        manager.saveAndUpload(Collections.singletonList(record), true, null, upload);
        assertEquals(0, (int) upload.ok().count);
        assertEquals("055/1234567", server.query("SELECT TELEFON FROM adresar WHERE ID = 2").get(0)[0]);
    }

    @Test
    public void countsThenDownloadsTablesWithProgress() throws Exception {
        List<Counter> tables = Arrays.asList(counter("scennik", R.string.label_cennik), counter("adresar", R.string.label_adresar),
                counter("slinky", R.string.label_linky), counter("usdoklady", R.string.label_saldo));
        Result counts = new Result();
        manager.syncTables(false, tables, counts);
        counts.ok();
        assertEquals(4, tables.get(0).getCount());
        assertEquals(3, tables.get(1).getCount());
        assertEquals(2, tables.get(2).getCount());
        assertEquals(3, tables.get(3).getCount());

        Result download = new Result();
        manager.downloadTables(false, tables, download);
        download.ok();
        assertFalse(download.progress.isEmpty());
        assertEquals(4, component.getDaoSession().getSCennikDao().count());
        assertEquals(3, component.getDaoSession().getSEanDao().count());
        assertEquals(3, component.getDaoSession().getAdresarDao().count());
        assertEquals(3, component.getDaoSession().getAdrkontaktDao().count());
        assertEquals(2, component.getDaoSession().getLinkaDao().count());
        assertEquals(3, component.getDaoSession().getSaldoDao().count());
    }

    /** A re-download drops the contacts and EAN codes that the server no longer sends. */
    @Test
    public void downloadDropsStaleContactsAndEans() throws Exception {
        PartnerContact stale = new PartnerContact(99L);
        stale.setFirmId(1L);
        ContactStore.save(stale);
        EanStore.save(new ProductEan(99L, null, "8580000009999", 101, 1, "stary"));
        Result download = new Result();
        manager.downloadTables(true, Arrays.asList(counter("scennik", R.string.label_cennik), counter("adresar", R.string.label_adresar)), download);
        download.ok();
        assertEquals(3, component.getDaoSession().getAdrkontaktDao().count());
        assertEquals(3, component.getDaoSession().getSEanDao().count());
    }

    @Test
    public void sendsFinishedDocuments() throws Exception {
        finished('V');
        List<Order> documents = DocumentStore.findAll(Collections.singletonList(DokladDao.Properties.Stav.eq("Uk.")));
        assertEquals(1, (int) send(documents).ok().count);
        assertEquals("1", server.query("SELECT COUNT(*) FROM prijatesubory WHERE DATABAZA = 'DEMO'").get(0)[0]);
        assertEquals(1, DocumentStore.findAll(Collections.singletonList(DokladDao.Properties.Stav.eq("Od."))).size());
    }

    /** A stored cash document of the type, finished ("Uk.") and so ready to send. */
    private static Order finished(char type) {
        Order doc = Order.create(type);
        doc.setPaymentType("H");
        doc.setType(String.valueOf(type));
        doc.setState("Uk.");
        DocumentStore.save(doc);
        return doc;
    }

    /** Sends the documents as the data screen does and returns the task's result. */
    private Result send(List<Order> documents) {
        Result sent = new Result();
        new CoreAsyncTask(new DocumentSendTask(RuntimeEnvironment.getApplication(),
                component.getPreferences().createConnectionConfig(), DEVICE, documents, true)) {
            protected void onSuccess(Object result) { sent.onSuccess((Integer) result); }
            protected void onError(BaseServiceException error) { sent.onError(error); }
        }.execute();
        return sent;
    }

    @Test
    public void sendsFinishedOrderWithoutNote() throws Exception {
        assertEquals(1, (int) send(Collections.singletonList(finished('O'))).ok().count);
        assertTrue(server.query("SELECT DATA FROM prijatedata ORDER BY ID DESC").get(0)[0].contains("memo1=\"\""));
    }

    /** Diagnostics: the log file goes to the server through the screen's SyncViewModel. */
    @Test
    public void sendsDiagnosticData() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Files.write(new File(app.getFilesDir(), "network.log").toPath(), "diagnostika".getBytes(StandardCharsets.UTF_8));
        ComponentProvider.factory = new DefaultComponentFactory(new SyncConfig(false, DEVICE,
                component.getPreferences().createConnectionConfig(), 0L, "", "DEMO", 0), null, null, null, null, null, null);
        SyncViewModel model = new ViewModelProvider(new ViewModelStore(),
                ComponentProvider.createViewModelFactory(app, component.getActiveName())).get(SyncViewModel.class);
        Result sent = new Result();
        model.getResults().observeForever(result -> sent.onSuccess(result.isFailure() ? -1 : 1));
        model.loadReport();
        assertEquals(1, (int) sent.await().count);
        assertEquals("diagnostika", server.query("SELECT DATA FROM logy").get(0)[0]);
    }

    /** Paging: a table longer than one server page arrives in several getData calls, all stored. */
    @Test
    public void downloadsAllPages() throws Exception {
        BackOfficeServer.pageSize = 1;
        Result download = new Result();
        manager.downloadTables(false, Collections.singletonList(counter("slinky", R.string.label_linky)), download);
        download.ok();
        assertEquals(2, component.getDaoSession().getLinkaDao().count());
    }

    @Test
    public void failingServerReportsTheError() throws Exception {
        server.stop();
        Result settings = new Result();
        manager.fetchSettings(settings);
        assertNotNull(settings.await().error);
    }

    /** File mode: the scrambled .bin files of the download folder replace the server. */
    @Test
    public void importsDownloadFolderFiles() throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory("exampleco/" + component.getActiveName() + "/");
        dir.mkdirs();
        String base = "http://127.0.0.1:" + server.getPort() + "/datasnap/rest/TMKsoftMethods/";
        scramble(post(base + "getDeviceParam", "{\"database\":\"DEMO\"}"), new File(dir, DEVICE + "_1.bin"));
        scramble(post(base + "GetDataOffline/" + DEVICE + "/0/DEMO/0/uzivatelia", ""), new File(dir, DEVICE + "_2.bin"));

        Result read = new Result();
        manager.uploadPending(read);
        read.ok();
        assertEquals(2, UserStore.countAll());
        assertTrue(component.getAcsSettings().isUsersEnabled());
        assertFalse(new File(dir, DEVICE + "_2.bin").exists());

        Result none = new Result();
        manager.uploadPending(none);
        assertEquals(-10011, none.await().error.getCode());
    }

    /** File mode: a broken price-list file rolls the import back, and the users' file stays for a retry. */
    @Test
    public void brokenDownloadFileKeepsTheOtherFiles() throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory("exampleco/" + component.getActiveName() + "/");
        dir.mkdirs();
        String base = "http://127.0.0.1:" + server.getPort() + "/datasnap/rest/TMKsoftMethods/";
        scramble(post(base + "GetDataOffline/" + DEVICE + "/0/DEMO/0/uzivatelia", ""), new File(dir, DEVICE + "_2.bin"));
        scramble("{", new File(dir, DEVICE + "_4.bin"));

        Result read = new Result();
        manager.uploadPending(read);
        assertNotNull(read.await().error);
        assertTrue(new File(dir, DEVICE + "_2.bin").exists());
    }

    static String post(String url, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The files' scrambling: XOR with the last 8 bytes of the device id and the position. */
    static void scramble(String text, File file) throws Exception {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        byte[] key = DEVICE.substring(DEVICE.length() - 8).getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < bytes.length; i++) bytes[i] ^= key[i % 8] ^ (i % 256);
        Files.write(file.toPath(), bytes);
    }
}
