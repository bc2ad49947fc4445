package app.daldenor;

import app.model8.PrintMode;
import service.ServerConfig;

/**
 * Settings of the cash register module, read once when the module is built: the workplace (cash
 * register) id, the device id, the back-office connection, the receipt width, the device host
 * override ("host[:port]"), the device connection mode, the print mode of card slips, the agenda
 * whose services are listed, the balance mode and the navigation bar colour.
 */
public class AppConfig {

    final long cashRegisterId;
    final String terminalId;
    final ServerConfig networkConfig;
    final int printWidth;
    final String hostOverride;
    final ConnectionMode connectionMode;
    final ResultCode resultCode;
    final PrintMode printMode;
    final String syncSource;
    final BalanceMode balanceMode;
    final int viewType;

    public AppConfig(long cashRegisterId, String terminalId, ServerConfig networkConfig, int printWidth,
                     String hostOverride, ConnectionMode connectionMode, ResultCode resultCode, PrintMode printMode,
                     String syncSource, BalanceMode balanceMode, int viewType) {
        this.cashRegisterId = cashRegisterId;
        this.terminalId = terminalId;
        this.networkConfig = networkConfig;
        this.printWidth = printWidth;
        this.hostOverride = hostOverride;
        this.connectionMode = connectionMode;
        this.resultCode = resultCode;
        this.printMode = printMode;
        this.syncSource = syncSource;
        this.balanceMode = balanceMode;
        this.viewType = viewType;
    }
}
