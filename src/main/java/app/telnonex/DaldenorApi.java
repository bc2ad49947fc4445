package app.telnonex;

import app.action.ActionHandler;
import fiscal.InvoiceGateway;
import legacy.LegacyApi;
import app.payment2.PaymentGateway;
import app.print.Printer;
import report.ReportApi;
import transfer.InvoiceLookup;

/**
 * One facade over all gateway roles. DaldenorService implements the whole of it.
 */
public interface DaldenorApi
        extends PaymentGateway, InvoiceGateway, InvoiceLookup, LegacyApi, ReportApi, ActionHandler, Printer {
}
