/*
 * Builds the view-model factories and the payment, balance, transfer, invoice and status services
 * for the daldeNor connection, choosing the device gateway and POS client by
 * config.connectionMode. Service builders switch to the application context and assemble their
 * collaborators from the smaller create methods: Room-backed receipt and daily-balance stores,
 * SharedPreferences-backed pending stores, string helpers and API clients. Where
 * LoggerProvider.createTaggedLogger returns a tracer for a builder's tag, the traced subclass gets
 * it; a null tracer gives the plain class with the same other arguments. For FISKAL_PRO the
 * gateway talks over sockets whose streams the nested SocketEnvelopeFactory wraps with traffic
 * logging.
 */
package app.daldenor;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.validate.AddressValidator;
import app.validation2.AmountValidator;
import app.calc.AmountConverter;
import app.db.RoomTransactionRunner;
import app.deposit.DepositResolver;
import app.garvitor.GarviTorDevice;
import garvitor.GarviTorClient;
import app.ledger.DailyBalanceAdapter;
import app.ledger.ReceiptStoreAdapter;
import app.ledger.store.DailyBalanceStoreImpl;
import app.ledger.store.ReceiptStoreImpl;
import app.ledger.store.ReceiptTextSource;
import app.log.LoggingInputStream;
import app.log.LoggingOutputStream;
import app.log.TrafficLogger;
import app.net.client.RetryingApiClient;
import app.network.ExtendedRestCaller;
import app.network.rest.RestClient;
import app.payload.XmlRequestBuilder;
import app.payload.XmlWriter;
import app.payment.download.PaymentDownloader;
import app.payment.download.PaymentStore;
import app.payment.download.TracedPaymentDownloader;
import app.payment.store.ItemLiveSource;
import app.payment.store.ItemSourceDelegate;
import app.payment.store.PayloadRepository;
import app.payment.store.PendingPaymentStore;
import app.payment.store.StoredValueRepository;
import app.pos.PosClient;
import app.pos.PosGateway;
import app.pos.UnsupportedPosClient;
import app.print.LoggedReceiptPrinter;
import app.print.LoggedReportPrinter;
import app.print.ReceiptPrinter;
import app.print.ReportPrinter;
import app.storage.BillDataPreferences;
import app.storage.PaymentPreferences;
import app.storage.PendingChargeStore;
import app.storage.PocDocumentPreferences;
import asyncload.AsyncRunner;
import app.action.ActionRunner;
import balance.BalanceItemRepository;
import balance.ExtendedLookupRepository;
import balance.ItemRepository;
import balance.LookupRepository;
import billing.receipt.BillingService;
import billing.receipt.PaymentSplitter;
import billing.receipt.TextFormatter;
import bytes.ByteFormatter;
import checkout.BalanceController;
import checkout.PaymentPresenter;
import checkout.SessionPresenter;
import checkout.SignaturePresenter;
import contact.AddressNoteViewModelFactory;
import dao.DailyBalanceDao;
import dao.ReceiptDao;
import emulator.EmulatorClient;
import app.ui2.ErrorDialogs;
import app.ui2.ErrorMessageResolver;
import viewmodel2.BalanceViewModelFactory;
import viewmodel2.TransferViewModelFactory;
import fiscal.InvoiceProcessor;
import fiscal.LoggingInvoiceProcessor;
import app.validation.InputValidator;
import livedata.CallableRunner;
import livedata.SingleLiveEvent;
import app.data.EntitySource;
import app.logging.LoggerProvider;
import logging.LogWriter;
import mappers.DailyReportMapper;
import mappers.ReceiptDetailsMapper;
import mappers.ReceiptMapper;
import app.model8.BalanceFormFields;
import app.model8.PrintMode;
import app.model8.ReceiptHeaderFields;
import app.model8.TillReceipt;
import net.mirazo.DaldenorApi;
import net.mirazo.DaldenorClient;
import app.pos2.PosTerminalService;
import daldenor.api.DaldenorApiCalls;
import app.payment2.DeliveryNotePaymentProcessor;
import app.payment2.DownloadPaymentService;
import app.payment2.TracedPaymentService;
import app.payment2.LoggingPaymentProcessor;
import payment.methods.PaymentMethodsAdapter;
import printer.DaldenorApiClient;
import data.PrinterSettings;
import data.Repository;
import report.CashDayViewModelFactory;
import serviceinfo.ServiceInfoLoader;
import app.model6.ServiceInfo;
import app.contact.repo.LineStore;
import app.data.model.SimpleIdLabelCodeRecord;
import order.Link;
import socket.envelope.BaseConnection;
import socket.envelope.ChecksumCalculator;
import socket.envelope.EnvelopeCodec;
import socket.envelope.EnvelopeInputStream;
import socket.envelope.EnvelopeOutputStream;
import socket.envelope.EnvelopeReader;
import socket.envelope.EnvelopeTransport;
import socket.envelope.EnvelopeWriter;
import socket.envelope.Randomizer;
import errors.ErrorTextProvider;
import status.StatusInfoSource;
import status.StatusTypeLookup;
import status.TypeLookup;
import progress.StepLogger;
import strings.LocaleSource;
import takings.validation.TakingsValidator;
import tracing.OperationTracer;
import transfer.TracedTransferService;
import transfer.TransferService;
import viewmodel.ViewModelFactory;
import invoice.InvoiceViewModelFactory;
import invoice.PaymentViewModelFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import sk.belvifen.daldenor.architecture.entity.TransferType;
import sk.belvifen.daldenor.architecture.framework.database.DaldenorDatabase;

/**
 * Service factory for the daldeNor connection modes. Almost every create method builds a new object
 * graph on each call, including a new device gateway, API client and status lookup, so two
 * services created separately share no client, socket or pending state unless a store behind them
 * does.
 */
public class DaldenorModule extends ServiceFactory {

    /**
     * Created once in the constructor and never replaced, so every emulator gateway this module
     * builds posts into the same event that getTitle hands out.
     */
    private final MutableLiveData<String> statusEvent;

    /**
     * Create methods read their settings from this object each time they run, rather than copying
     * values at construction.
     */
    private AppConfig config;

    /**
     * The config is kept as given; nothing is validated here, so a missing port or unknown mode
     * only fails later inside the gateway and URL builders.
     */
    public DaldenorModule(AppConfig config) {
        this.config = config;
        statusEvent = new SingleLiveEvent<>();
    }

    /**
     * Builds a PaymentViewModelFactory over a Repository wrapping the Room receipt store; each
     * call makes its own Repository and AsyncRunner.
     */
    @Override
    PaymentViewModelFactory createStorage(final Context context) {
        // The application context is used so the long-lived repository does not hold on to an
        // Activity.
        final ReceiptStoreAdapter receiptRepository = createBillRepository(context.getApplicationContext());
        final Repository repository = new Repository(receiptRepository);
        final AsyncRunner executor = new AsyncRunner();
        return new PaymentViewModelFactory(repository, executor);
    }

    /**
     * Same graph as createStorage but ending in a BalanceViewModelFactory; the two factories do
     * not share their Repository or AsyncRunner.
     */
    @Override
    BalanceViewModelFactory createDatabase(final Context context) {
        final ReceiptStoreAdapter receiptRepository = createBillRepository(context.getApplicationContext());
        final Repository repository = new Repository(receiptRepository);
        final AsyncRunner executor = new AsyncRunner();
        return new BalanceViewModelFactory(repository, executor);
    }

    /**
     * Gathers the collaborators for the stock-out payment flow and returns the traced or plain
     * service. Several of these helpers build their own device gateway and API client
     * (createStatusService and createPosPaymentService each call createPrinterService and
     * createSecurityContext again), so one call yields several independent gateways.
     */
    DownloadPaymentService createPaymentStockOutService(final Context context) {
        final Context applicationContext = context.getApplicationContext();
        final app.telnonex.DaldenorApi daldenorApi = createPrinterService(applicationContext);
        final ReceiptStoreAdapter receiptRepository = createBillRepository(applicationContext);
        final DailyBalanceAdapter dailyBalanceStore = createPaymentRepository(applicationContext);
        final DaldenorApi daldenorService = createSecurityContext();
        final TypeLookup statusInfoService = createStatusService(applicationContext);
        final ReceiptPrinter receiptService = createPosPaymentService(applicationContext);
        final SessionPresenter pendingPaymentStore = createPendingPaymentStore(applicationContext);
        final SignaturePresenter pendingPosDocumentStore = createPendingPosDocumentStore(applicationContext);
        final BalanceController pendingPaymentBillStore = createPendingPaymentBillStore(applicationContext);
        final TextFormatter calendarService = createClock();
        final PaymentSplitter moneyService = createLocaleSource(applicationContext);
        final StepLogger stepLogger = createLocalizer(applicationContext);
        // The tag names this flow in the logs; a null result means no tracer, which picks the
        // untraced constructor below.
        final OperationTracer logger = LoggerProvider.createTaggedLogger("PAYMENT STOCK OUT");

        if (logger != null) {
            // Argument order matches the plain constructor except that the tracer is inserted just
            // before stepLogger.
            return new TracedPaymentService(
                    statusInfoService,
                    receiptService,
                    pendingPaymentStore,
                    pendingPosDocumentStore,
                    pendingPaymentBillStore,
                    daldenorApi,
                    receiptRepository,
                    dailyBalanceStore,
                    daldenorService,
                    calendarService,
                    moneyService,
                    logger,
                    stepLogger
            );
        }

        return new DownloadPaymentService(
                statusInfoService,
                receiptService,
                pendingPaymentStore,
                pendingPosDocumentStore,
                pendingPaymentBillStore,
                daldenorApi,
                receiptRepository,
                dailyBalanceStore,
                daldenorService,
                calendarService,
                moneyService,
                stepLogger
        );
    }

    /**
     * Same collaborator set and order as createPaymentStockOutService, under the "PAYMENT BILL"
     * tag; the result also feeds BillingService through createDeviceServices.
     */
    DeliveryNotePaymentProcessor createDocumentPaymentService(final Context context) {
        final Context applicationContext = context.getApplicationContext();
        final app.telnonex.DaldenorApi daldenorApi = createPrinterService(applicationContext);
        final ReceiptStoreAdapter receiptRepository = createBillRepository(applicationContext);
        final DailyBalanceAdapter dailyBalanceStore = createPaymentRepository(applicationContext);
        final DaldenorApi daldenorService = createSecurityContext();
        final TypeLookup statusInfoService = createStatusService(applicationContext);
        final ReceiptPrinter receiptService = createPosPaymentService(applicationContext);
        final SessionPresenter pendingPaymentStore = createPendingPaymentStore(applicationContext);
        final SignaturePresenter pendingPosDocumentStore = createPendingPosDocumentStore(applicationContext);
        final BalanceController pendingPaymentBillStore = createPendingPaymentBillStore(applicationContext);
        final TextFormatter calendarService = createClock();
        final PaymentSplitter moneyService = createLocaleSource(applicationContext);
        final StepLogger stepLogger = createLocalizer(applicationContext);
        final OperationTracer logger = LoggerProvider.createTaggedLogger("PAYMENT BILL");

        if (logger != null) {
            // The logging variant takes the tracer between moneyService and stepLogger, the other
            // arguments unchanged.
            return new LoggingPaymentProcessor(
                    statusInfoService,
                    receiptService,
                    pendingPaymentStore,
                    pendingPosDocumentStore,
                    pendingPaymentBillStore,
                    daldenorApi,
                    receiptRepository,
                    dailyBalanceStore,
                    daldenorService,
                    calendarService,
                    moneyService,
                    logger,
                    stepLogger
            );
        }

        return new DeliveryNotePaymentProcessor(
                statusInfoService,
                receiptService,
                pendingPaymentStore,
                pendingPosDocumentStore,
                pendingPaymentBillStore,
                daldenorApi,
                receiptRepository,
                dailyBalanceStore,
                daldenorService,
                calendarService,
                moneyService,
                stepLogger
        );
    }

    /**
     * Builds the transfer flow from a device API, the receipt store, the daily-balance adapter, an
     * API client and a status lookup; createExtendedBalance builds its own instance through this
     * method as well.
     */
    TransferService createTransferService(final Context context) {
        final Context applicationContext = context.getApplicationContext();
        final app.telnonex.DaldenorApi daldenorApi = createPrinterService(applicationContext);
        final ReceiptStoreAdapter receiptRepository = createBillRepository(applicationContext);
        final DailyBalanceAdapter dailyBalanceStore = createPaymentRepository(applicationContext);
        final DaldenorApi daldenorService = createSecurityContext();
        final TypeLookup statusInfoService = createStatusService(applicationContext);
        final StepLogger stepLogger = createLocalizer(applicationContext);
        final OperationTracer logger = LoggerProvider.createTaggedLogger("TRANSFER");

        if (logger != null) {
            // The same DailyBalanceAdapter instance fills three consecutive constructor
            // parameters, so all three roles read and write one store.
            return new TracedTransferService(
                    statusInfoService,
                    daldenorApi,
                    receiptRepository,
                    dailyBalanceStore,
                    dailyBalanceStore,
                    dailyBalanceStore,
                    daldenorService,
                    logger,
                    stepLogger
            );
        }

        return new TransferService(
                statusInfoService,
                daldenorApi,
                receiptRepository,
                dailyBalanceStore,
                dailyBalanceStore,
                dailyBalanceStore,
                daldenorService,
                stepLogger
        );
    }

    @Override
    public long getTimeout() {
        return config.cashRegisterId;
    }

    @Override
    public int getViewType() {
        return config.viewType;
    }

    /**
     * True only for ConnectionMode.Emulator; every other mode returns false.
     */
    @Override
    public boolean isEnabled() {
        return config.connectionMode == ConnectionMode.Emulator;
    }

    /**
     * Exposes statusEvent as read-only LiveData; its values come from the emulator gateway's
     * status callback in createDeviceGateway.
     */
    @Override
    public LiveData<String> getTitle() {
        return statusEvent;
    }

    /**
     * Pairs a new TakingsValidator with the balance form data passed in; nothing here touches the
     * database or device.
     */
    @Override
    CashDayViewModelFactory createAdapter(final BalanceFormFields balanceData) {
        final TakingsValidator contract = new TakingsValidator();
        return new CashDayViewModelFactory(contract, balanceData);
    }

    /**
     * Each lambda defers building its service until ViewModelFactory calls the supplier, so a
     * graph is assembled per request rather than up front. The captured application context keeps
     * the suppliers from referencing the caller's context, and AsyncRunner::new gives a fresh
     * runner on each call.
     */
    @Override
    ViewModelFactory createCache(final Context context) {
        final Context applicationContext = context.getApplicationContext();
        return new ViewModelFactory(
                () -> provideDatabaseRepository(applicationContext),
                AsyncRunner::new,
                () -> provideBalanceService(applicationContext),
                () -> provideExtendedBalance(applicationContext),
                () -> provideInvoiceService(applicationContext),
                () -> provideDocumentPaymentService(applicationContext),
                () -> providePaymentStockOutService(applicationContext),
                () -> provideTransferModule(applicationContext),
                () -> provideTransferService(applicationContext),
                () -> provideCardService(applicationContext),
                () -> providePosReconciliation(applicationContext),
                () -> provideAuditServiceForModule(applicationContext),
                () -> provideStatusFormatterForModule(applicationContext),
                () -> provideImageLoader(applicationContext),
                () -> provideBillPaymentService(applicationContext),
                () -> createSessionStore()
        );
    }

    /**
     * Couples a fresh AddressValidator with the receipt header being edited.
     */
    @Override
    AddressNoteViewModelFactory createPresenter(final ReceiptHeaderFields receiptHeader) {
        final AddressValidator addressValidator = new AddressValidator();
        return new AddressNoteViewModelFactory(addressValidator, receiptHeader);
    }

    /**
     * Loads service info from the lines held in LineStore, presented through an ItemLiveSource
     * with localized strings.
     */
    @Override
    public ServiceInfoLoader createReceiptPrinter(final Context context) {
        final PaymentMethodsAdapter strings = createResourceStrings(context.getApplicationContext());
        // the agenda's lines (slinky) where the data download stores them and the other line lists read them
        final List<ServiceInfo> lines = new ArrayList<>();
        // LineStore is read once here; the list and LiveData below are built from that snapshot,
        // so lines stored later reach a loader only when this method runs again.
        for (Link line : LineStore.findAllLines()) {
            // Each Link becomes a record with id, name and description, in that argument order.
            lines.add(new SimpleIdLabelCodeRecord(line.getId(), line.getName(), line.getDescription()));
        }
        final LiveData<List<ServiceInfo>> downloadedLines = new MutableLiveData<>(lines);
        // The source returns the same LiveData instance on every call, so observers never see a
        // reload.
        final EntitySource<ServiceInfo> serviceInfoLiveSource = () -> downloadedLines;
        final ItemLiveSource liveSource = new ItemLiveSource(serviceInfoLiveSource);
        return new ServiceInfoLoader(strings, liveSource);
    }

    /**
     * Returns an invoice view-model factory backed by a new InputValidator.
     */
    @Override
    InvoiceViewModelFactory createSettings() {
        final InputValidator fieldValidator = new InputValidator();
        return new InvoiceViewModelFactory(fieldValidator);
    }

    /**
     * Error dialogs get a TextFormatter sized to config.printWidth plus the resource-backed error
     * text resolver.
     */
    @Override
    ErrorDialogs createResourceProvider(final Resources resources) {
        final TextFormatter clock = createClock();
        final ErrorTextProvider getString = createResourceProvider2(resources);
        return new ErrorDialogs(clock, getString);
    }

    /**
     * Passes the till receipt and transfer type straight through alongside a new AmountValidator.
     */
    @Override
    TransferViewModelFactory createTransferView(final TillReceipt billData, final TransferType transferType) {
        final AmountValidator amountValidator = new AmountValidator();
        return new TransferViewModelFactory(amountValidator, billData, transferType);
    }

    /**
     * Every repository opens the database through DaldenorDatabase.getInstance rather than holding
     * its own reference in this factory.
     */
    DaldenorDatabase openDatabase(final Context context) {
        return DaldenorDatabase.getInstance(context);
    }

    /**
     * Wraps the shared database in a RoomTransactionRunner; only the runner is new on each call.
     */
    CallableRunner createDatabaseRepository(final Context context) {
        final DaldenorDatabase database = openDatabase(context);
        return new RoomTransactionRunner(database);
    }

    /**
     * Each call makes a new TextFormatter from config.printWidth, so gateways, services and
     * dialogs each hold their own formatter of the same width.
     */
    @Override
    TextFormatter createClock() {
        return new TextFormatter(config.printWidth);
    }

    /**
     * Wraps the configured REST client in a caller that takes the attempt count, response timeout,
     * terminal id and database from config, in that argument order.
     */
    private RetryingApiClient createNetworkClient() {
        // The REST client comes from networkConfig with a fresh logger; the caller wrapped around
        // it adds the retry, timeout, terminal and database settings.
        final RestClient restClient = RestClient.Factory.createFromConfig(
                config.networkConfig,
                LoggerProvider.createLogger()
        );
        return new ExtendedRestCaller(
                restClient,
                config.networkConfig.getRetryCount(),
                config.networkConfig.getTimeout(),
                config.terminalId,
                config.networkConfig.getDatabase()
        );
    }

    /**
     * Builds the REST client used by the PAPAYA and QR_CODE gateways from the resolved host and
     * port with the "/api" path. The AssertionError is unchecked, so a null port propagates out of
     * createDeviceGateway and every service builder that reaches it.
     */
    private RestClient createSocketUrl() {
        final Endpoint endpoint = resolveEndpoint(config.connectionMode);
        final Integer port = endpoint.port;
        if (port == null) {
            throw new AssertionError("Socket port is required but it is null");
        }
        return RestClient.Factory.createFromParts(
                endpoint.host,
                port,
                "/api",
                LoggerProvider.createLogger()
        );
    }

    /**
     * Used by createCommunicationClient for the POS clients; the host comes from resolveEndpoint,
     * so a host override redirects these calls too.
     */
    private RestClient createApiUrl(final String path) {
        final Endpoint endpoint = resolveEndpoint(config.connectionMode);
        final int timeout = config.connectionMode.getTimeout();
        return RestClient.Factory.createFromParts(
                endpoint.host,
                timeout,
                path,
                LoggerProvider.createLogger()
        );
    }

    /**
     * Each call builds a new DaldenorClient with its own SecureRandom and XML request builder, so no
     * request state is shared between services.
     */
    DaldenorApi createSecurityContext() {
        return new DaldenorClient(
                createNetworkClient(),
                new SecureRandom(),
                new XmlRequestBuilder(
                        new XmlWriter()
                )
        );
    }

    /**
     * The printer target used by the QR_CODE gateway is fixed here and not taken from
     * resolveEndpoint, so hostOverride does not change it; only the print width follows config.
     */
    private PrinterSettings createTcpPrinterConnection() {
        return new PrinterSettings("tcp://192.168.88.87:9100", config.printWidth, 30);
    }

    /**
     * Chains the Room DAO, a store with DailyReportMapper and the adapter; the database itself is
     * the shared instance from openDatabase.
     */
    DailyBalanceAdapter createPaymentRepository(final Context context) {
        final DaldenorDatabase db = openDatabase(context);
        final DailyBalanceDao tillReceiptDao = db.dailyBalanceDao();
        final DailyBalanceStoreImpl paymentStore = new DailyBalanceStoreImpl(tillReceiptDao, new DailyReportMapper());
        return new DailyBalanceAdapter(paymentStore);
    }

    /**
     * The adapter is bound to config.cashRegisterId, so receipts are read and written for that
     * register.
     */
    ReceiptStoreAdapter createBillRepository(final Context context) {
        final DaldenorDatabase db = openDatabase(context);
        final ReceiptDao receiptDao = db.receiptDao();
        final ReceiptStoreImpl billStore = new ReceiptStoreImpl(receiptDao, new ReceiptMapper());
        return new ReceiptStoreAdapter(billStore, config.cashRegisterId);
    }

    /**
     * Picks the gateway by config.connectionMode: PAPAYA and QR_CODE talk REST through
     * createSocketUrl, Emulator needs no network, and FISKAL_PRO builds a socket envelope stack.
     * Every call builds a new gateway with its own clients.
     */
    app.telnonex.DaldenorClient createDeviceGateway() {
        final app.telnonex.DaldenorClient gateway;
        switch (config.connectionMode) {
            case PAPAYA: {
                final RestClient restClient = createSocketUrl();
                gateway = new DaldenorApiCalls(restClient, createClock());
                break;
            }
            case QR_CODE: {
                final RestClient restClient = createSocketUrl();
                final PrinterSettings connection = createTcpPrinterConnection();
                gateway = new DaldenorApiClient(restClient, connection);
                break;
            }
            case Emulator: {
                // statusEvent::postValue is the emulator's status callback; postValue may be
                // called from a background thread, and the value then reaches observers of
                // getTitle.
                gateway = new EmulatorClient(0, 0, config.printWidth, statusEvent::postValue, createClock());
                break;
            }
            case FISKAL_PRO: {
                final Endpoint endpoint = resolveEndpoint(config.connectionMode);
                // GarviTor talks over a raw socket, so the endpoint must carry a port. This check
                // runs after any host override has been applied, and a missing port fails here
                // instead of inside the transport.
                if (endpoint.port == null) {
                    throw new AssertionError("Socket port is required but it is null");
                }
                // A single charset is handed to the GarviTor client, the device wrapper and the
                // traffic loggers, so logged text is decoded the same way as the bytes on the
                // wire. Charset.forName throws if the runtime does not support this name.
                final Charset charset = Charset.forName("Cp1250");

                // One Randomizer instance goes both to the socket factory, where
                // EnvelopeInputStream uses it, and to the EnvelopeCodec, so reading and encoding
                // share it.
                final ByteFormatter checksumCalculator = new ByteFormatter();
                final Randomizer envelopeCodec = new Randomizer();
                final LogWriter logWriter = LoggerProvider.createLogger();
                // The transport pairs the stream factory, which opens sockets on demand, with the
                // codec that frames messages using the separate ChecksumCalculator.
                final EnvelopeTransport transport = new EnvelopeTransport(
                        new SocketEnvelopeFactory(
                                endpoint.host,
                                endpoint.port,
                                logWriter,
                                checksumCalculator,
                                charset,
                                envelopeCodec
                        ),
                        new EnvelopeCodec(envelopeCodec, new ChecksumCalculator())
                );
                final GarviTorClient client = new GarviTorClient(transport, charset);
                // GarviTorDevice receives responseTimeout * 5 ahead of responseTimeout itself;
                // with a configured timeout of 10 the two values are 50 and 10. The int product
                // overflows for timeouts above Integer.MAX_VALUE / 5.
                final int responseTimeout = config.networkConfig.getTimeout();
                final int attempts = config.networkConfig.getRetryCount();
                final TextFormatter calendarService = createClock();
                gateway = new GarviTorDevice(
                        client,
                        charset,
                        calendarService,
                        responseTimeout * 5,
                        responseTimeout,
                        attempts);
                break;
            }
            // Reached by any mode without a branch above; the AssertionError is unchecked and
            // aborts the whole service build.
            default:
                throw new AssertionError("Unknown daldenor type enum value");
        }
        return gateway;
    }

    /**
     * Wraps a new device gateway with localized strings and config.terminalId. Because several
     * builders call this, one service graph can hold several gateways; for FISKAL_PRO each has its
     * own SocketEnvelopeFactory.
     */
    app.telnonex.DaldenorApi createPrinterService(final Context context) {
        final Context applicationContext = context.getApplicationContext();
        final app.telnonex.DaldenorClient gateway = createDeviceGateway();
        final PaymentMethodsAdapter strings = createResourceStrings(applicationContext);
        return new app.telnonex.DaldenorService(
                gateway,
                strings,
                config.terminalId
        );
    }

    /**
     * A non-empty hostOverride replaces the mode's endpoint with Endpoint.parse(override,
     * defaultPort), so the mode's port is always what gets passed along; a null or empty override
     * returns the mode's endpoint unchanged.
     */
    Endpoint resolveEndpoint(final ConnectionMode type) {
        final Endpoint endpoint = type.getEndpoint();
        final String override = config.hostOverride;
        if (override != null && !override.isEmpty()) {
            return Endpoint.parse(config.hostOverride, endpoint.port);
        }
        return endpoint;
    }

    /**
     * Resolves error texts from the Resources passed in; callers supply the context's resources.
     */
    ErrorTextProvider createResourceProvider2(final Resources resources) {
        return new ErrorMessageResolver(resources);
    }

    /**
     * Combines a fresh balance service and a fresh transfer service, each with its own gateways,
     * under the "EXTENDED BALANCE" tag.
     */
    LookupRepository createExtendedBalance(final Context context) {
        final Context applicationContext = context.getApplicationContext();
        final TypeLookup statusService = createStatusService(applicationContext);
        final DaldenorApi daldenorService = createSecurityContext();
        final ItemRepository balanceService = createBalanceService(applicationContext);
        final TransferService transferService = createTransferService(applicationContext);
        final StepLogger stepLogger = createLocalizer(applicationContext);
        final OperationTracer logger = LoggerProvider.createTaggedLogger("EXTENDED BALANCE");

        if (logger != null) {
            return new ExtendedLookupRepository(
                    statusService,
                    daldenorService,
                    balanceService,
                    transferService,
                    logger,
                    stepLogger
            );
        }

        return new LookupRepository(
                statusService,
                daldenorService,
                balanceService,
                transferService,
                stepLogger
        );
    }

    /**
     * Strings are resolved from the resources of the context passed in; callers hand in the
     * application context.
     */
    PaymentMethodsAdapter createResourceStrings(final Context context) {
        final LocaleSource localeSource = new LocaleSource(context.getResources());
        return new PaymentMethodsAdapter(localeSource);
    }

    /**
     * Converts amounts using a PaymentSplitter built over the localized strings.
     */
    private AmountConverter createStatusFormatter(final Context context) {
        final PaymentSplitter moneyService = createLocaleSource(context);
        return new AmountConverter(moneyService);
    }

    /**
     * Runs actions against a device API built from a new gateway.
     */
    private ActionRunner createAuditService(final Context context) {
        final app.telnonex.DaldenorApi daldenorApi = createPrinterService(context.getApplicationContext());
        return new ActionRunner(daldenorApi);
    }

    /**
     * BillingService gets pending stores opened on the same SharedPreferences names that
     * createDocumentPaymentService uses inside its processor, so both sides see the same persisted
     * pending data even though the wrapper objects differ.
     */
    private BillingService createDeviceServices(final Context context) {
        final Context applicationContext = context.getApplicationContext();
        final TypeLookup statusInfoService = createStatusService(applicationContext);
        final SessionPresenter pendingPaymentStore = createPendingPaymentStore(applicationContext);
        final PaymentPresenter pendingPaymentBillStore = createPendingBillStore(applicationContext);
        final DeliveryNotePaymentProcessor deliveryNoteProcessor = createDocumentPaymentService(applicationContext);
        final BalanceController pendingPaymentBillStore2 = createPendingPaymentBillStore(applicationContext);
        final StepLogger stepLogger = createLocalizer(applicationContext);

        return new BillingService(statusInfoService, pendingPaymentStore, pendingPaymentBillStore, pendingPaymentBillStore2, deliveryNoteProcessor, stepLogger);
    }

    /**
     * withPackages and withGoods are copied from config.balanceMode and decide which item kinds
     * the repository handles; the tag is "BALANCE".
     */
    ItemRepository createBalanceService(final Context context) {
        final Context applicationContext = context.getApplicationContext();
        final app.telnonex.DaldenorApi daldenorApi = createPrinterService(applicationContext);
        final DaldenorApi daldenorService = createSecurityContext();
        final PaymentMethodsAdapter strings = createResourceStrings(applicationContext);
        final TypeLookup statusInfoService = createStatusService(applicationContext);
        final TextFormatter calendarService = createClock();
        final StepLogger stepLogger = createLocalizer(applicationContext);
        final OperationTracer logger = LoggerProvider.createTaggedLogger("BALANCE");
        final BalanceMode balanceMode = config.balanceMode;
        final boolean withPackages = balanceMode.withPackages;
        final boolean withGoods = balanceMode.withGoods;

        if (logger != null) {
            return new BalanceItemRepository(
                    statusInfoService,
                    daldenorApi,
                    daldenorService,
                    strings,
                    calendarService,
                    logger,
                    stepLogger,
                    withPackages,
                    withGoods
            );
        }
        return new ItemRepository(
                statusInfoService,
                daldenorApi,
                daldenorService,
                strings,
                calendarService,
                stepLogger,
                withPackages,
                withGoods
        );
    }

    /**
     * Thin delegate so createCache can reference it as a supplier; a new BillingService is built
     * on each call.
     */
    private BillingService provideCardService(final Context context) {
        return createDeviceServices(context);
    }

    private DepositResolver provideTransferService(final Context context) {
        return createTransactionService(context);
    }

    /**
     * Resolves deposits from a status lookup and its own API client.
     */
    private DepositResolver createTransactionService(final Context context) {
        final TypeLookup statusInfoService = createStatusService(context.getApplicationContext());
        final DaldenorApi daldenorService = createSecurityContext();
        return new DepositResolver(statusInfoService, daldenorService);
    }

    /**
     * Builds the status lookup from its own API client, device API, strings and formatter, plus an
     * optional POS gateway and error texts.
     */
    TypeLookup createStatusService(final Context context) {
        final Context appContext = context.getApplicationContext();

        final DaldenorApi daldenorService = createSecurityContext();
        final app.telnonex.DaldenorApi daldenorApi = createPrinterService(context);
        final PaymentMethodsAdapter strings = createResourceStrings(appContext);
        final TextFormatter calendarService = createClock();
        // Both methods read config when called, so describeEndpoint reports the endpoint with any
        // current host override applied.
        final StatusInfoSource statusInfoSource = new StatusInfoSource() {
            @Override
            public String describeEndpoint() {
                return resolveEndpoint(config.connectionMode).toString();
            }

            @Override
            public String getModeName() {
                return config.connectionMode.name();
            }
        };
        final PosGateway posClient;
        // The POS gateway is built only when printing is enabled and the connection mode reports
        // itself secure; otherwise the lookup receives null for it.
        if (config.printMode != PrintMode.DISABLED && config.connectionMode.isSecure()) {
            final PosClient posTerminalService = createCommunicationClient();
            posClient = new PosGateway(posTerminalService);
        } else {
            posClient = null;
        }
        final ErrorTextProvider getString = createResourceProvider2(context.getResources());
        final OperationTracer logger = LoggerProvider.createTaggedLogger("STATUS");

        if (logger != null) {
            return new StatusTypeLookup(daldenorService, daldenorApi, statusInfoSource, strings, calendarService, posClient, getString, logger);
        }

        return new TypeLookup(daldenorService, daldenorApi, statusInfoSource, strings, calendarService, posClient, getString);
    }

    /**
     * Unlike createStatusService, the POS gateway here is built for every mode, and printMode and
     * isSecure() are passed on to the printer instead.
     */
    private ReceiptPrinter createPosPaymentService(final Context context) {
        final Context applicationContext = context.getApplicationContext();

        final PosClient comms = createCommunicationClient();
        final PosGateway client = new PosGateway(comms);
        final app.telnonex.DaldenorApi daldenorService = createPrinterService(applicationContext);
        final TextFormatter calendarService = createClock();
        final OperationTracer logger = LoggerProvider.createTaggedLogger("POS PAYMENT");

        if (logger != null) {
            return new LoggedReceiptPrinter(client, daldenorService, calendarService, config.printMode, config.connectionMode.isSecure(), logger);
        }

        return new ReceiptPrinter(client, daldenorService, calendarService, config.printMode, config.connectionMode.isSecure());
    }

    private ReportPrinter providePosReconciliation(final Context context) {
        return createPosReconciliationService(context);
    }

    /**
     * Same POS client and device API as createPosPaymentService but without the isSecure flag,
     * under the "POS RECONCILIATION" tag.
     */
    private ReportPrinter createPosReconciliationService(final Context context) {
        final PosClient comms = createCommunicationClient();
        final PosGateway client = new PosGateway(comms);
        final app.telnonex.DaldenorApi daldenorService = createPrinterService(context);
        final TextFormatter calendarService = createClock();
        final OperationTracer logger = LoggerProvider.createTaggedLogger("POS RECONCILIATION");

        if (logger != null) {
            return new LoggedReportPrinter(client, daldenorService, calendarService, config.printMode, logger);
        }

        return new ReportPrinter(client, daldenorService, calendarService, config.printMode);
    }

    /**
     * QR_CODE uses an empty path and PAPAYA uses "/api", both on the host from resolveEndpoint.
     */
    private PosClient createCommunicationClient() {
        switch (config.connectionMode) {
            case QR_CODE: {
                final RestClient restClient = createApiUrl("");
                return new app.pos3.PosClient(restClient);
            }
            case PAPAYA: {
                final RestClient restClient = createApiUrl("/api");
                return new PosTerminalService(restClient);
            }
            // default falls through to the Emulator case, so every mode other than QR_CODE and
            // PAPAYA ends with UnsupportedPosClient.
            default:
            case Emulator:
                break;
        }
        return new UnsupportedPosClient();
    }

    /**
     * Money handling reads its localized texts from the application's resources.
     */
    private PaymentSplitter createLocaleSource(final Context context) {
        final PaymentMethodsAdapter stringsService = createResourceStrings(context.getApplicationContext());
        return new PaymentSplitter(stringsService);
    }

    /**
     * The step logger's messages come from the same localized strings helper.
     */
    private StepLogger createLocalizer(final Context context) {
        final PaymentMethodsAdapter stringsService = createResourceStrings(context.getApplicationContext());
        return new StepLogger(stringsService);
    }

    /**
     * Pairs the Room receipt store with an API client; each call gets its own of both.
     */
    private PaymentPresenter createPendingBillStore(final Context context) {
        final Context applicationContext = context.getApplicationContext();

        final DaldenorApi daldenorService = createSecurityContext();
        final ReceiptStoreAdapter store = createBillRepository(applicationContext);

        return new PaymentPresenter(store, daldenorService);
    }

    /**
     * openPreferences prefixes the name, so this store lives in
     * "sk.belvifen.daldenor.pending_payment_bill_data".
     */
    private BalanceController createPendingPaymentBillStore(final Context context) {
        final SharedPreferences billDataPreferences = openPreferences(context.getApplicationContext(), "pending_payment_bill_data");
        final BillDataPreferences billData = new BillDataPreferences(billDataPreferences);
        final PayloadRepository store = new PayloadRepository(billData);
        return new BalanceController(store);
    }

    /**
     * Backed by the "sk.belvifen.daldenor.pending_payments" preferences file, shared with every
     * other service that opens this name.
     */
    private SessionPresenter createPendingPaymentStore(final Context context) {
        final SharedPreferences paymentPreferences = openPreferences(context.getApplicationContext(), "pending_payments");
        final PaymentPreferences preferences = new PaymentPreferences(paymentPreferences);
        final PendingPaymentStore store = new PendingPaymentStore(preferences);
        return new SessionPresenter(store);
    }

    /**
     * The presenter also gets config.printMode alongside the stored document value.
     */
    private SignaturePresenter createPendingPosDocumentStore(final Context context) {
        final SharedPreferences preferences = openPreferences(context, "pending_pos_documents");
        final PocDocumentPreferences neededDocument = new PocDocumentPreferences(preferences);
        final StoredValueRepository neededDocumentStore = new StoredValueRepository(neededDocument);
        return new SignaturePresenter(neededDocumentStore, config.printMode);
    }

    /**
     * A new PendingChargeStore is created per call, so this downloader and the PaymentStore from
     * createSessionStore each work with their own instance.
     */
    private PaymentDownloader createBillPaymentProcessor(final Context context) {
        final Context applicationContext = context.getApplicationContext();

        final PendingChargeStore pendingBillsStore = new PendingChargeStore();
        final ReceiptDetailsMapper itemMapper = new ReceiptDetailsMapper();
        final ReceiptTextSource pendingBillsItemSource = new ReceiptTextSource(pendingBillsStore, itemMapper);
        final ItemSourceDelegate pendingBillsItemSourceDelegate = new ItemSourceDelegate(pendingBillsItemSource);

        final TypeLookup daldenorService = createStatusService(applicationContext);
        final OperationTracer logger = LoggerProvider.createTaggedLogger("BILL PAYMENT");

        if (logger != null) {
            // createSecurityContext and createLocalizer run only inside the chosen branch, so each
            // call builds one API client here besides those inside the status lookup.
            return new TracedPaymentDownloader(
                    createSecurityContext(),
                    pendingBillsItemSourceDelegate,
                    daldenorService,
                    createLocalizer(applicationContext),
                    logger
            );
        }

        return new PaymentDownloader(createSecurityContext(), pendingBillsItemSourceDelegate, daldenorService, createLocalizer(applicationContext));
    }

    private PaymentDownloader provideBillPaymentService(final Context context) {
        return createBillPaymentProcessor(context);
    }

    /**
     * Same item-source chain as createBillPaymentProcessor, without any network or device part.
     */
    private PaymentStore createSessionStore() {
        final PendingChargeStore pendingBillsStore = new PendingChargeStore();
        final ReceiptDetailsMapper itemMapper = new ReceiptDetailsMapper();
        final ReceiptTextSource pendingBillsItemSource = new ReceiptTextSource(pendingBillsStore, itemMapper);
        final ItemSourceDelegate pendingBillsItemSourceDelegate = new ItemSourceDelegate(pendingBillsItemSource);

        return new PaymentStore(pendingBillsItemSourceDelegate);
    }

    /**
     * The provide methods below each delegate to a create method so createCache can refer to them
     * as suppliers; none caches its result.
     */
    private ActionRunner provideAuditServiceForModule(final Context context) {
        return createAuditService(context);
    }

    private LookupRepository provideExtendedBalance(final Context context) {
        return createExtendedBalance(context);
    }

    private ItemRepository provideBalanceService(final Context context) {
        return createBalanceService(context);
    }

    private TransferService provideTransferModule(final Context context) {
        return createTransferService(context);
    }

    private DeliveryNotePaymentProcessor provideDocumentPaymentService(final Context context) {
        return createDocumentPaymentService(context);
    }

    private CallableRunner provideDatabaseRepository(final Context context) {
        return createDatabaseRepository(context);
    }

    private DownloadPaymentService providePaymentStockOutService(final Context context) {
        return createPaymentStockOutService(context);
    }

    private InvoiceProcessor provideInvoiceService(final Context context) {
        return createInvoiceService(context);
    }

    private AmountConverter provideStatusFormatterForModule(final Context context) {
        return createStatusFormatter(context);
    }

    /**
     * Each supplier call runs createReceiptPrinter again, which takes a new snapshot of LineStore.
     */
    private ServiceInfoLoader provideImageLoader(final Context context) {
        return createReceiptPrinter(context);
    }

    /**
     * cashRegisterId reaches the processor twice: inside the receipt repository and as its own
     * argument.
     */
    InvoiceProcessor createInvoiceService(final Context context) {
        final Context applicationContext = context.getApplicationContext();

        final app.telnonex.DaldenorApi daldenorService = createPrinterService(applicationContext);
        final ReceiptStoreAdapter receiptRepository = createBillRepository(applicationContext);
        final DailyBalanceAdapter dailyBalanceStore = createPaymentRepository(applicationContext);
        final DaldenorApi daldenorService2 = createSecurityContext();
        final TypeLookup daldenorServiceLegacy = createStatusService(applicationContext);
        final ReceiptPrinter posService = createPosPaymentService(applicationContext);
        final TextFormatter calendarService = createClock();
        final PaymentSplitter moneyService = createLocaleSource(applicationContext);
        final StepLogger stepLogger = createLocalizer(applicationContext);
        final OperationTracer logger = LoggerProvider.createTaggedLogger("INVOICE");

        if (logger != null) {
            // As in createTransferService, one DailyBalanceAdapter fills three consecutive
            // parameters; the tracer goes last.
            return new LoggingInvoiceProcessor(
                    daldenorServiceLegacy,
                    posService,
                    daldenorService,
                    receiptRepository,
                    dailyBalanceStore,
                    dailyBalanceStore,
                    dailyBalanceStore,
                    daldenorService2,
                    calendarService,
                    moneyService,
                    stepLogger,
                    config.cashRegisterId,
                    logger
            );
        }

        return new InvoiceProcessor(
                daldenorServiceLegacy,
                posService,
                daldenorService,
                receiptRepository,
                dailyBalanceStore,
                dailyBalanceStore,
                dailyBalanceStore,
                daldenorService2,
                calendarService,
                moneyService,
                stepLogger,
                config.cashRegisterId
        );
    }

    /**
     * Android returns the same SharedPreferences instance for the same name within a process, so
     * services opening one document name share its data; MODE_PRIVATE limits the file to this app.
     */
    private SharedPreferences openPreferences(final Context context, final String documentName) {
        return context.getSharedPreferences("sk.belvifen.daldenor." + documentName, Context.MODE_PRIVATE);
    }

    /**
     * Builds the socket streams for the GarviTor envelope transport. createInput and createOutput
     * each call openSocket with the requested timeout, and each wraps its stream in its own
     * traffic logger.
     */
    private static class SocketEnvelopeFactory extends BaseConnection {
        /**
         * Fields are shared by both stream directions; each stream gets its own TrafficLogger
         * built from them.
         */
        private final LogWriter logger;
        private final ByteFormatter checksum;
        private final Charset charset;
        private final Randomizer envelopeCodec;

        SocketEnvelopeFactory(
                String host,
                Integer port,
                final LogWriter logger,
                final ByteFormatter checksum,
                final Charset charset,
                final Randomizer envelopeCodec
        ) {
            super(host, port);
            this.logger = logger;
            this.checksum = checksum;
            this.charset = charset;
            this.envelopeCodec = envelopeCodec;
        }

        /**
         * Inbound and outbound logging differ only in their tag, so the two directions can be told
         * apart in the log.
         */
        private void logInbound(final String remote, final String message) {
            logger.debug("MK_DALDENOR_SOCKET_IN", remote + " -> " + message);
        }

        private void logOutbound(final String remote, final String message) {
            logger.debug("MK_DALDENOR_SOCKET_OUT", remote + " -> " + message);
        }

        @Override
        protected EnvelopeReader createInput(final int timeout) throws IOException {
            logger.info("MK_DALDENOR_SOCKET_IN", "assembling EnvelopeReadable");
            final Socket socket = openSocket(timeout);
            // The remote address is captured once per stream and prefixed to every logged message
            // for that stream.
            final String remoteAddress = socket.getRemoteSocketAddress().toString();
            final TrafficLogger.LogSink sink = message -> DaldenorModule.SocketEnvelopeFactory.this.logInbound(remoteAddress, message);
            // Each stream gets a new StringBuffer and a 256-byte ByteBuffer, so inbound and
            // outbound traffic never share buffers.
            final TrafficLogger trafficLogger = new TrafficLogger(
                    sink,
                    checksum,
                    new StringBuffer(),
                    ByteBuffer.allocate(256),
                    charset
            );
            InputStream inputStream = socket.getInputStream();
            final LoggingInputStream trafficInputStream = new LoggingInputStream(inputStream, trafficLogger);
            // Only the reading side receives the Randomizer; the writing side wraps the logged
            // stream alone.
            return new EnvelopeInputStream(
                    trafficInputStream,
                    envelopeCodec
            );
        }

        @Override
        protected EnvelopeWriter createOutput(final int timeout) throws IOException {
            logger.info("MK_DALDENOR_SOCKET_OUT", "assembling EnvelopeWritable");
            // openSocket is called again for the writing side with the timeout passed in here.
            final Socket socket = openSocket(timeout);
            final String remoteAddress = socket.getRemoteSocketAddress().toString();
            final TrafficLogger.LogSink sink = message -> DaldenorModule.SocketEnvelopeFactory.this.logOutbound(remoteAddress, message);
            final TrafficLogger trafficLogger = new TrafficLogger(
                    sink,
                    checksum,
                    new StringBuffer(),
                    ByteBuffer.allocate(256),
                    charset
            );
            OutputStream outputStream = socket.getOutputStream();
            final LoggingOutputStream trafficOutputStream = new LoggingOutputStream(outputStream, trafficLogger);
            // Outgoing envelopes pass through the logging stream before reaching the socket, so
            // every written byte is logged.
            return new EnvelopeOutputStream(
                    trafficOutputStream
            );
        }
    }
}
