package net.mirazo;

import app.daldenor.DaldenorGateway;
import app.daldenor.DaldenorQueryGateway;

import app.report.ReportSource;

import app.deposit.DepositSource;
import app.payment.download.RemoteSource;
import app.payment2.PaymentBackend;
import checkout.PaymentSubmitter;
import fiscal.FiscalUploader;
import transfer.UploadGateway;

/**
 * DaldenorClient implements this union of gateways, so a method added to any of them must be
 * implemented there.
 */
public interface DaldenorApi extends
        PaymentBackend,
        UploadGateway,
        FiscalUploader,
        DaldenorGateway,
        ReportSource,
        PaymentSubmitter,
        DaldenorQueryGateway,
        DepositSource,
        RemoteSource {
}
