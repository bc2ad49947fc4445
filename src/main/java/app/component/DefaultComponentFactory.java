/*
 * Builds the object graph for one branch. Each creation method opens that branch's MkDatabase,
 * wraps its DAOs in stores with mappers and then in repositories, and combines these with REST
 * clients configured from SyncConfig. Collaborators given to the constructor are shared by all
 * branches, while repositories, stores, clients and loaders are created anew on each call.
 * Download sync is assembled as a SyncRegistry that maps each category and loader class to a
 * loader pairing a RecordLoader with a local repository. createViewModelFactory hands out
 * suppliers, so these graphs are built only when a ViewModel requests them.
 */
package app.component;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import app.bill.BillRepository;
import gateway.DocumentGateway;
import app.dao.ProductDetailLookup;
import app.data.EntitySource;
import app.datasnap.WarehouseSettings;
import app.datasnap.DatasnapCommandSender;
import app.datasnap.DatasnapStockGateway;
import app.datasnap.WorkplaceSettings;
import app.datasnap.StockGateway;
import app.db.RoomTransactionRunner;
import app.filelog.FileLog;
import app.invoice.AmountFormatter;
import app.invoice.InvoiceRepository;
import app.invoice.ItemReader;
import app.json.rows.ItemRowParser;
import app.json.rows.OrderRowParser;
import app.json.rows.PartnerRowParser;
import app.json.rows.ProductItemRowBuilder;
import app.json.rows.ProductRowBuilder;
import app.json.rows.ShipmentRowParser;
import app.keyboard.KeyboardLayoutLoader;
import app.keyboard.AssortmentSource;
import app.layout.PluLayoutService;
import app.layout.PluSource;
import livedata.CallableRunner;
import app.logging.LoggerProvider;
import app.model6.ServiceInfo;
import app.net.client.RequestSender;
import app.netlog.NetworkLogger;
import app.network.ExtendedRestCaller;
import app.network.rest.RestClient;
import app.prefs.LockedStockDocuments;
import app.repository.AssortmentRepository;
import app.repository.LineRepository;
import app.repository.StockDocumentRepository;
import app.repository.SyncQueueRepository;
import app.repository.TouchOperationRepository;
import app.repository.UserKeyboardRepository;
import app.rest.RestCaller;
import app.stock.StockService;
import reference.ReferenceLookup;
import app.lookup.ItemInfoLookup;
import app.repository.PaymentRepository;
import app.store.AssortmentStore;
import app.store.LineStore;
import app.store.StockDocumentStore;
import app.store.SyncQueueStore;
import app.store.TouchOperationStore;
import app.store.UserKeyboardStore;
import app.sync.parse.DownloadDispatcher;
import app.sync.parse.RecordLoader;
import app.sync.parse.SyncRegistry;
import app.sync.request.DownloadCategory;
import app.sync.request.DownloadReporter;
import app.config.IDataProvider;
import app.touch.TouchOperationService;
import app.viewmodel.AppViewModelFactory;
import app.loaders.GroupLoader;
import app.loaders.InvoiceLoader;
import app.loaders.OrderLoader;
import app.loaders.PaymentLoader;
import app.loaders.RowLoader;
import asyncload.AsyncRunner;
import mapper.ContactMapper;
import mapper.DocumentMapper;
import mapper.ItemMapper;
import mapper.OrderMapper;
import mapper.PartnerMapper;
import mapper.StatusMapper;
import trading.Order;
import trading.Position;

import java.security.SecureRandom;

import sk.belvifen.mk_database.architecture.framework.database.MkDatabase;

public class DefaultComponentFactory extends ComponentFactory {


    /**
     * Shared across branches and handed to every KeyboardLayoutLoader built here.
     */
    private final AssortmentSource executor;
    /**
     * Used only by the sync queue store built in createSyncQueue.
     */
    private final ProductDetailLookup preferencesStore;
    /**
     * Passed only to InvoiceRepository in createSyncEngine.
     */
    private final ItemReader idGenerator;
    /**
     * Shared by the InvoiceRepository and PaymentRepository built here.
     */
    private final ItemInfoLookup storage;
    /**
     * Also given to ProductRowBuilder, so stock document rows use the same lookup in the download
     * loader and in the gateway, as well as in InvoiceRepository and PaymentRepository.
     */
    private final ReferenceLookup cacheStore;
    private final DocumentGateway appStore;
    /**
     * The config-reading helpers and the method references below read this field when they are
     * called rather than copying its values.
     */
    private SyncConfig config;


    public DefaultComponentFactory(SyncConfig config,
                                   AssortmentSource executor,
                                   ProductDetailLookup preferencesStore,
                                   ItemInfoLookup storage,
                                   ReferenceLookup cacheStore,
                                   DocumentGateway appStore,
                                   ItemReader idGenerator) {
        this.config = config;
        this.executor = executor;
        this.preferencesStore = preferencesStore;
        this.storage = storage;
        this.cacheStore = cacheStore;
        this.appStore = appStore;
        this.idGenerator = idGenerator;
    }

    /**
     * Returns a method reference, so the gateway reads config.label each time it asks for the
     * value instead of holding a snapshot.
     */
    private WorkplaceSettings getNameSupplier() {
        return this::getBaseUrl;
    }

    private String getBaseUrl() {
        return config.label;
    }

    /**
     * Exposes config.timeoutMillis to the stock gateway as a provider that is read on each call.
     */
    private IDataProvider getDelayProvider() {
        return this::getDelay;
    }

    private long getDelay() {
        return config.timeoutMillis;
    }

    /**
     * Registers five download categories. Each is keyed by the category together with the loader
     * class that processes it, and all loaders share the one database opened here.
     */
    private SyncRegistry buildRegistry(Context appContext, String branchId) {
        Context ac = appContext.getApplicationContext();
        MkDatabase db = openDatabase(ac, branchId);
        // Vytvor si kolekciu syncov
        SyncRegistry registry = new SyncRegistry();
        {
            registerAssortment(registry, db);
            registerTouchOperations(registry, db);
            registerUserKeyboard(registry, db);
            registerLine(registry, db);
            registerStockDocument(registry, db, ac, branchId);
        }
        return registry;
    }

    /**
     * Every database lookup in this class passes through here. Callers that hand in an Activity
     * context still reach MkDatabase with the application context and the branch id.
     */
    private MkDatabase openDatabase(Context appContext, String branchId) {
        Context ac = appContext.getApplicationContext();
        return MkDatabase.getInstance(ac, branchId);
    }

    /**
     * The stock document loader is the only one whose local source also needs a Context and branch
     * id, which it uses for its per-branch lock preferences.
     */
    private void registerStockDocument(SyncRegistry registry, MkDatabase mkDatabase, Context applicationContext, String branchId) {
        DownloadCategory type = DownloadCategory.STOCK_DOCUMENT;
        registry.register(new SyncRegistry.ProcessorKey<>(type, InvoiceLoader.class),
                createStockDocumentSource(type, mkDatabase, applicationContext, branchId));
    }

    /**
     * The keyboard, line, touch and assortment loaders each pair a RecordLoader for their category
     * and row parser with a repository over one DAO of the given database.
     */
    private void registerUserKeyboard(SyncRegistry registry, MkDatabase mkDatabase) {
        DownloadCategory type = DownloadCategory.USER_KEYBOARD;
        registry.register(new SyncRegistry.ProcessorKey<>(type, PaymentLoader.class),
                createKeyboardSource(type, mkDatabase));
    }

    private void registerLine(SyncRegistry registry, MkDatabase mkDatabase) {
        DownloadCategory type = DownloadCategory.LINE;
        registry.register(new SyncRegistry.ProcessorKey<>(type, GroupLoader.class),
                createLineSource(type, mkDatabase));
    }

    private void registerTouchOperations(SyncRegistry registry, MkDatabase mkDatabase) {
        DownloadCategory type = DownloadCategory.TOUCH_OPERATIONS;
        registry.register(new SyncRegistry.ProcessorKey<>(type, OrderLoader.class),
                createTouchSource(type, mkDatabase));
    }

    private void registerAssortment(SyncRegistry registry, MkDatabase mkDatabase) {
        DownloadCategory type = DownloadCategory.ASSORTMENT;
        registry.register(new SyncRegistry.ProcessorKey<>(type, RowLoader.class),
                createAssortmentSource(type, mkDatabase));
    }

    /**
     * Pairs the stock document row feed, which uses the cache lookup, with the repository that
     * also keeps locked documents.
     */
    private InvoiceLoader createStockDocumentSource(DownloadCategory type, MkDatabase mkDatabase, Context appContext, String branchId) {
        Context ac = appContext.getApplicationContext();
        return new InvoiceLoader(createStockFeed(type),
                createStockDocumentLocalSource(mkDatabase, ac, branchId));
    }

    private PaymentLoader createKeyboardSource(DownloadCategory type, MkDatabase mkDatabase) {
        return new PaymentLoader(new RecordLoader<>(type, new ShipmentRowParser()),
                createDocumentSource(mkDatabase));
    }

    private GroupLoader createLineSource(DownloadCategory type, MkDatabase mkDatabase) {
        return new GroupLoader(new RecordLoader<>(type, new ItemRowParser()),
                createTransactionRepository(mkDatabase));
    }

    private OrderLoader createTouchSource(DownloadCategory type, MkDatabase mkDatabase) {
        return new OrderLoader(new RecordLoader<>(type, new OrderRowParser()),
                createItemSource(mkDatabase));
    }

    /**
     * Plain REST sender with the configured long and short timeouts. Only createLogger uses it.
     */
    private RequestSender createHttpClient() {
        return new RestCaller(RestClient.Factory.createFromConfig(
                config.settings, LoggerProvider.createLogger()
        ),
                config.settings.getLongTimeout(),
                config.settings.getShortTimeout());
    }

    private RowLoader createAssortmentSource(DownloadCategory type, MkDatabase mkDatabase) {
        return new RowLoader(new RecordLoader<>(type, new PartnerRowParser()),
                createItemRepository(mkDatabase));
    }

    /**
     * Built both for the STOCK_DOCUMENT loader in the registry and for the gateway, each time as a
     * new instance.
     */
    private RecordLoader<Order> createStockFeed(DownloadCategory type) {
        return new RecordLoader<>(type, new ProductRowBuilder(cacheStore));
    }

    /**
     * Item-level feed, used only by the gateway with STOCK_DOCUMENT_ITEMS.
     */
    private RecordLoader<Position> createProductFeed(DownloadCategory category) {
        return new RecordLoader<>(category, new ProductItemRowBuilder());
    }

    /**
     * Lock state is kept in SharedPreferences named per branch. Branch "7" gets a file whose name
     * ends in locked_stock_documents.7, so two branches never read each other's locks.
     */
    private StockDocumentRepository createStockDocumentLocalSource(MkDatabase mkDatabase, Context applicationContext, String branchId) {
        return new StockDocumentRepository(new StockDocumentStore(mkDatabase.stockDocumentDao(), new ItemMapper()),
                new LockedStockDocuments(getPreferences(applicationContext, "locked_stock_documents." + branchId)));
    }

    /**
     * Each repository here wraps a store that pairs one DAO of the database with a mapper for its
     * rows.
     */
    private TouchOperationRepository createItemSource(MkDatabase mkDatabase) {
        return new TouchOperationRepository(new TouchOperationStore(mkDatabase.touchOperationDao(), new ContactMapper()));
    }

    private UserKeyboardRepository createDocumentSource(MkDatabase mkDatabase) {
        return new UserKeyboardRepository(new UserKeyboardStore(mkDatabase.userKeyboardDao(), new PartnerMapper()));
    }

    private AssortmentRepository createItemRepository(MkDatabase mkDatabase) {
        return new AssortmentRepository(new AssortmentStore(mkDatabase.assortmentDao(), new DocumentMapper()));
    }

    /**
     * Queue rows come from the stock document item DAO, mapped by OrderMapper, together with the
     * shared preferencesStore lookup.
     */
    private SyncQueueRepository createSyncQueue(MkDatabase mkDatabase) {
        return new SyncQueueRepository(new SyncQueueStore(mkDatabase.stockDocumentItemDao(),
                new OrderMapper(),
                preferencesStore));
    }

    private LineRepository createTransactionRepository(MkDatabase mkDatabase) {
        return new LineRepository(new LineStore(mkDatabase.lineDao(),
                new StatusMapper()));
    }

    /**
     * Prefixes the key with a fixed package-style name. MODE_PRIVATE restricts the file to this
     * app.
     */
    private SharedPreferences getPreferences(Context applicationContext, String key) {
        return applicationContext.getSharedPreferences(
                "sk.belvifen.mk_database." + key, Context.MODE_PRIVATE);
    }


    /**
     * Exposes config.accountId to the gateway through a method reference that is read at call
     * time.
     */
    private WarehouseSettings createKeyProvider() {
        return this::getAccountId;
    }

    private String getAccountId() {
        return config.accountId;
    }

    /**
     * Returns null when the package manager cannot find this app's own package; createLogger then
     * falls back to empty names and version code zero.
     */
    private PackageInfo getPackageInfo2(Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            return pm.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Unlike createHttpClient, this client also carries the configured endpoint and the client id
     * from the server settings.
     */
    private ExtendedRestCaller createApiClient() {
        return new ExtendedRestCaller(RestClient.Factory.createFromConfig(config.settings, LoggerProvider.createLogger()),
                config.settings.getLongTimeout(), config.settings.getShortTimeout(), config.endpoint,
                config.settings.getClientId());
    }


    /**
     * The same ExtendedRestCaller fills both client parameters of the gateway. Each call builds a
     * new client, a new SecureRandom and new record feeds, while the delay, key and name providers
     * read config lazily.
     */
    private StockGateway createSyncClient(Context applicationContext, String branchId) {
        ExtendedRestCaller apiClient = createApiClient();
        return new DatasnapStockGateway(apiClient,
                apiClient,
                new SecureRandom(),
                getDelayProvider(),
                createStockFeed(DownloadCategory.STOCK_DOCUMENT),
                createProductFeed(DownloadCategory.STOCK_DOCUMENT_ITEMS),
                createKeyProvider(),
                getNameSupplier(),
                config.maxRetries);
    }

    @Override
    BillRepository createConfig(Context applicationContext) {
        Context ac = applicationContext.getApplicationContext();
        return new BillRepository(appStore);

    }

    @Override
    public EntitySource<ServiceInfo> createSyncSource(Context appContext, String branchId) {
        Context ac = appContext.getApplicationContext();
        MkDatabase db = openDatabase(ac, branchId);
        return createTransactionRepository(db);
    }


    @Override
    public CallableRunner createRepository(Context appContext, String branchId) {
        MkDatabase db = openDatabase(appContext, branchId);
        return new RoomTransactionRunner(db);
    }

    @Override
    InvoiceRepository createSyncEngine(Context appContext, String branchId, AmountFormatter orderAppender) {
        Context ac = appContext.getApplicationContext();
        MkDatabase db = openDatabase(ac, branchId);
        StockDocumentRepository documentRepository = createStockDocumentLocalSource(db, ac, branchId);
        SyncQueueRepository syncQueue = createSyncQueue(db);
        StockGateway netClient = createSyncClient(ac, branchId);
        return new InvoiceRepository(config.enabled,
                netClient,
                documentRepository,
                syncQueue,
                storage,
                cacheStore,
                idGenerator,
                orderAppender);
    }

    @Override
    TouchOperationService createDocumentStore(Context applicationContext, String branchId) {
        Context ac = applicationContext.getApplicationContext();
        MkDatabase db = openDatabase(ac, branchId);
        TouchOperationRepository itemSource = createItemSource(db);
        return new TouchOperationService(itemSource);
    }

    @Override
    ViewModelProvider.Factory createViewModelFactory(Context context, final String branchId) {
        final Context ac = context.getApplicationContext();
        return new AppViewModelFactory(
                () -> createRepositoryProvider(ac, branchId),
                AsyncRunner::new,
                () -> createLineRepository(ac, branchId),
                () -> createStockDocumentSourceProvider(ac, branchId),
                () -> createLoggerProvider(ac, branchId),
                () -> createDocumentStoreProvider(ac, branchId),
                () -> createSyncEngineProvider(ac, branchId)
        );
    }

    private CallableRunner createRepositoryProvider(Context ac, String branchId) {
        return createRepository(ac, branchId);
    }


    private DownloadReporter createLineRepository(Context ac, String branchId) {
        return createSyncFacade(ac, branchId);
    }

    private KeyboardLayoutLoader createStockDocumentSourceProvider(Context ac, String branchId) {
        return createStockDocumentSyncSource(ac, branchId);
    }

    private NetworkLogger createLoggerProvider(Context ac, String branchId) {
        return createLogger(ac, branchId);
    }

    private PaymentRepository createDocumentStoreProvider(Context ac, String branchId) {
        return createDocumentStore2(ac, branchId);
    }

    private StockService createSyncEngineProvider(Context ac, String branchId) {
        return createSyncEngineFactory(ac, branchId);
    }


    /**
     * Download sync pipeline. The registry of loaders goes into a dispatcher, and the reporter
     * combines that dispatcher with a fresh gateway and the config.enabled flag.
     */
    DownloadReporter createSyncFacade(Context appContext, String branchId) {
        Context ac = appContext.getApplicationContext();
        SyncRegistry regs = buildRegistry(appContext, branchId);
        DownloadDispatcher tp = new DownloadDispatcher(regs);
        StockGateway netClient = createSyncClient(ac, branchId);

        return new DownloadReporter(config.enabled,
                netClient,
                tp);
    }

    /**
     * Combines the branch's user keyboard and touch operation repositories, both read from the
     * same database instance, with the shared executor and new PluSource and PluLayoutService
     * instances.
     */
    KeyboardLayoutLoader createStockDocumentSyncSource(Context appContext, String branchId) {
        Context ac = appContext.getApplicationContext();
        MkDatabase db = openDatabase(ac, branchId);
        UserKeyboardRepository documentSource = createDocumentSource(db);
        TouchOperationRepository itemSource = createItemSource(db);
        PluSource pluCrSupplier = new PluSource();
        return new KeyboardLayoutLoader(documentSource, itemSource, executor, pluCrSupplier, new PluLayoutService());
    }

    /**
     * StockService needs only a gateway; each call creates a new one with its own REST client.
     */
    StockService createSyncEngineFactory(Context applicationContext, String branchId) {
        Context ac = applicationContext.getApplicationContext();
        StockGateway netClient = createSyncClient(applicationContext, branchId);
        return new StockService(netClient);
    }

    /**
     * Not tied to a branch: it is built only from the shared storage and cacheStore lookups.
     */
    PaymentRepository createDocumentStore2(Context applicationContext, String branchId) {
        Context ac = applicationContext.getApplicationContext();
        return new PaymentRepository(storage, cacheStore);
    }

    /**
     * Builds a logger that sends entries through a DatasnapCommandSender and also writes to
     * network.log in the app's files directory.
     */
    NetworkLogger createLogger(Context appContext, String branchId) {
        Context ac = appContext.getApplicationContext();
        PackageInfo packingInfo = getPackageInfo2(appContext);

        // These defaults keep the path building working when package info is missing: empty
        // strings and version code zero.
        String name = "";
        String versionName = "";
        int versionCode = 0;
        if (packingInfo != null) {
            versionName = packingInfo.versionName;
            versionCode = packingInfo.versionCode;
            name = packingInfo.packageName;
        }

        // Example: endpoint "log", package "pkg", version "1.2" with code 12 and branch "7" give
        // "log_pkg_1.2_12_7". A null or empty branch leaves just "log".
        String path = config.endpoint;

        // Package, version and branch are appended only when a branch is given
        if (!TextUtils.isEmpty(branchId)) {
            path += ("_" + name);
            path += ("_" + versionName);
            path += ("_" + versionCode);
            path += ("_" + branchId);
        }

        // This sender is separate from the gateway's client and carries no endpoint or client id.
        RequestSender netClient = createHttpClient();

        return new NetworkLogger(path,
                new DatasnapCommandSender(netClient),
                new FileLog(ac.getFilesDir(), "network.log", 4096));
    }

}
