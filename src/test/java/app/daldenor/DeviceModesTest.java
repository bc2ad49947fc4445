package app.daldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import org.robolectric.RuntimeEnvironment;

import app.model.Reference2;
import app.model.SaleRequest;
import app.model8.PrintMode;
import app.result.ApiResult;
import app.result.ErrorCode;
import app.telnonex.DaldenorApi;
import app.telnonex.DaldenorClient;
import kotlin.Pair;
import model.CashEntry;
import node.ObjectChild;
import server.ServerConfigImpl;
import stubs.fiscal.EkasaServer;
import stubs.fiscal.FiskalProServer;
import stubs.fiscal.PapayaFiscalServer;

/**
 * The fiscal device modes, each through the client the module builds for it, against the mode's
 * stand-in on a loopback port (the mode's host setting points at it).
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceModesTest {

    private static DaldenorModule module(ConnectionMode mode, int port) {
        return new DaldenorModule(new AppConfig(1, "T1", new ServerConfigImpl("127.0.0.1", 1, "db", 60, 10), 40,
                "127.0.0.1:" + port, mode, ResultCode.OK, PrintMode.DISABLED, "agenda", BalanceMode.BALANCE, 0));
    }

    private static SaleRequest deposit(String reference) {
        return new SaleRequest(reference, "Vklad do pokladne", 25.5,
                Collections.singletonList(new Pair<>("Hotovosť", 25.5)));
    }

    @Test
    public void fiskalProRegistersDepositOverFrames() throws Exception {
        FiskalProServer device = FiskalProServer.start(0);
        try {
            DaldenorClient client = module(ConnectionMode.FISKAL_PRO, device.getPort()).createDeviceGateway();

            assertNull(client.getState().getErrorMessage());
            ObjectChild registered = client.submitReceipt(deposit("T-1"));
            assertNull(registered.getParent().getErrorMessage());
            assertEquals(Integer.valueOf(1), registered.getValue().getNumber());
            assertTrue(device.getCommands().contains("FTOPEN20"));
            assertTrue(device.getCommands().contains("FTOTA25.5"));
            assertFalse(client.hasPendingTransaction());

            client.submitCashEntry(new CashEntry(true, "Hlavná", "12", "3", "Nitra", "94901", ""));
            assertTrue(device.getCommands().contains("FSGPS2\\Hlavná\\12\\3\\Nitra\\94901"));
        } finally {
            device.stop();
        }
    }

    @Test
    public void ekasaStoresDocumentsAndPrintsOnThePrinterItNames() throws Exception {
        EkasaServer service = EkasaServer.start(0);
        try {
            DaldenorClient client = module(ConnectionMode.QR_CODE, service.getPort()).createDeviceGateway();

            assertTrue(client.hasPendingTransaction());
            ObjectChild cash = client.submitReceipt(deposit("T-2"));
            assertEquals(Integer.valueOf(1), cash.getValue().getNumber());
            assertEquals("Text na tlač", client.submitRequest(new Reference2("Text na tlač")).getValue());
            JSONObject request = service.lastRequest();
            assertEquals("tcp://192.168.88.87:9100", request.getString("printer"));

            client.submitCashEntry(new CashEntry(false, "", "", "", "", "", "BA-123AB"));
            assertEquals("BA-123AB", service.location().getString("other"));
        } finally {
            service.stop();
        }
    }

    @Test
    public void papayaRegistersAndFindsDocumentsByReference() throws Exception {
        PapayaFiscalServer service = PapayaFiscalServer.start(0);
        try {
            DaldenorClient client = module(ConnectionMode.PAPAYA, service.getPort()).createDeviceGateway();

            assertNull(client.getState().getErrorMessage());
            ObjectChild cash = client.submitReceipt(deposit("T-3"));
            assertNotNull(cash.getValue());
            assertEquals(cash.getValue().getNumber(), client.queryReceipt("T-3").getValue().getNumber());
            assertNotNull(client.queryReceipt("T-404").getParent().getErrorMessage());
        } finally {
            service.stop();
        }
    }

    @Test
    public void deviceFailuresBecomeErrorCodes() throws Exception {
        FiskalProServer device = FiskalProServer.start(0);
        try {
            DaldenorApi service = module(ConnectionMode.FISKAL_PRO, device.getPort())
                    .createPrinterService(RuntimeEnvironment.getApplication());
            device.answerNext(0x01);
            ApiResult<String> paperOut = service.findReceipt("Text");
            assertEquals(ErrorCode.DALDENOR_COMMUNICATION_ERROR, paperOut.getError());
            assertTrue(paperOut.getMessage().contains("[0x1]"));
        } finally {
            device.stop();
        }

        // Port 1 has no listener: the connection is refused.
        DaldenorApi unreachable = module(ConnectionMode.FISKAL_PRO, 1).createPrinterService(RuntimeEnvironment.getApplication());
        assertEquals(ErrorCode.DALDENOR_CONNECTION_ERROR, unreachable.getState().getError());
    }
}
