/*
 * Implements PosClient over a RestClient: sendRequest runs a card payment at /terminal/pay and
 * converts the reply into a ReceiptHeader, while getReport fetches /terminal/totals and sums its
 * counters into a CountedAmount. Both go through execute, which sends the request, parses the
 * reply and maps transport errors to PosException codes. They then go through checkResult, which
 * rejects any reply whose result is not SUCCESS. One SimpleDateFormat with pattern yyyyMMddHHmmss
 * both stamps transaction ids and parses reply timestamps.
 */
package app.pos2;

import service.ApiException;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import lombok.SneakyThrows;

import org.json.JSONException;
import org.json.JSONObject;

import app.model3.Holder;
import posrequests.ConnectionRequest;
import app.model3.StringPair;
import app.model4.FeatureFlag;
import app.model8.CountedAmount;
import app.model8.ReceiptHeader;
import app.model8.ReportType;
import app.net.BaseResponse;
import app.net.PaymentResponse;
import app.net.TerminalReportResponse;
import app.network.rest.RestClient;
import app.payload2.OperationRequest;
import app.payload2.PrintRequest;
import app.payload2.ReceiptRequest;
import app.pos.PosClient;
import app.pos.PosException;
import payment.CounterEntry;
import payment.OperationType;

public class PosTerminalService implements PosClient{
	
	private final RestClient httpClient;
	private DateFormat timestampFormat;
	
	public PosTerminalService(RestClient httpClient) {
		this.httpClient = httpClient;
		timestampFormat=new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
	}
	
	/**
	 * A PosException from parsing passes through unchanged; ApiException codes -10015, -10016 and
	 * -10014 become -70009, -70010 and -70006, and any other becomes -70003, each keeping the
	 * original as cause.
	 */
	@SneakyThrows
	private <T> T execute(PosRequest<T> posRequest) {
		try {
			return posRequest.parse(httpClient.execute(posRequest));
		} catch (PosException ex) {
			throw ex;
			
		} catch (ApiException apiEx) {
			if (apiEx.getErrorCode()==-10015)
				throw new PosException(-70009, "Network connection interrupted: " + apiEx.getMessage(), apiEx);
			else if (apiEx.getErrorCode()==-10016)
				throw new PosException(-70010, "Network connection timed out: " + apiEx.getMessage(), apiEx);
			else if (apiEx.getErrorCode()==-10014)
				throw new PosException(-70006, "Network connection failed: " + apiEx.getMessage(), apiEx);
			else {
				throw new PosException(-70003, "Network error occurred while calling REST api: " +apiEx.getMessage(), apiEx);
			}
		}		
	}
	
	/**
	 * A missing or empty timestamp gives new Date(0). The amount is taken from the request's
	 * second value, not the reply; nine asterisks are appended to the masked PAN, a PIN flag of
	 * "Y" picks the first label, and a currency code of "978" gives "EUR", any other an empty
	 * string. An unparseable timestamp or amount becomes -70004.
	 */
	private ReceiptHeader toPaymentResult(StringPair tid, PaymentResponse posResponse) throws PosException{
		try {
			Date timestamp;
			if (posResponse.getTimestamp()==null || posResponse.getTimestamp().isEmpty())
				timestamp = new Date(0);
			else
				timestamp = timestampFormat.parse(posResponse.getTimestamp());
			
			ReceiptHeader rs = new ReceiptHeader(
					timestamp,
					posResponse.getMaskedPan()+"*********",
					"Y".equals(posResponse.getPinFlag())?"S PIN-om":"Bez PIN-u",
					posResponse.getMerchantName(),
					posResponse.getCardType(),
					new BigDecimal(tid.getSecond()),
					"978".equals(posResponse.getCurrencyCode())?"EUR":"", 
					posResponse.getAuthCode(), 
					posResponse.getTransactionId(),
					posResponse.getTerminalId());
			return rs;
		
		} catch (ParseException|NumberFormatException ex) {
			throw new PosException(-70004, "Failed to process data from POS.", ex);
		} 
	}
	
	
	/**
	 * Host and terminal counts add into one count and host and terminal amounts into one sum,
	 * skipping null fields, then the sum is rounded HALF_UP to two decimals: host 3 and 10.50 with
	 * terminal 2 and 4.255 give 5 and 14.76. A missing list fails with -70004, while non-numeric
	 * text throws NumberFormatException out of the method.
	 */
	private CountedAmount toTotalsResult(TerminalReportResponse response) throws PosException{
		List<CounterEntry> list = response.getHostCounters();		
		if (list==null)
			throw new PosException(-70004, "Host counters were not in response from POS", null);
		
		int count = 0;
		BigDecimal amount = new BigDecimal(0);
		
		for (CounterEntry entry:list) {
			String val = entry.getHostCount();
			if (val!=null) 
				count = count + Integer.parseInt(val);
			
			val = entry.getTerminalCount();
			if (val!=null) 
				count = count +Integer.parseInt(val);
			
			val = entry.getHostAmount();
			if (val!=null)
				amount = amount.add(new BigDecimal(val));
			
			val = entry.getTerminalAmount();
			if (val!=null)
				amount = amount.add(new BigDecimal(val));		
		}
		
		amount = amount.setScale(2, RoundingMode.HALF_UP);		
		CountedAmount result = new CountedAmount(amount, count);
		return result;
	}
	
	/**
	 * DECLINED and DECLINED_BY_ERROR become -70008, any other non-success result -70003, each with
	 * the reply's message.
	 */
	private void checkResult(BaseResponse response) throws PosException{
		switch (response.getResult()) {
		case SUCCESS:
			return;
			
		case DECLINED:
		case DECLINED_BY_ERROR:
			throw new PosException(-70008, response.getRespMessage(), null);
		
		default:
			throw new PosException(-70003, response.getRespMessage(), null);
		}
	}
	
	
	@Override
	public ReceiptHeader sendRequest(StringPair tid) throws PosException {
		// The random id goes into the print request; the transaction id is the first value, an
		// underscore and the current time in yyyyMMddHHmmss form.
		UUID receiptID = UUID.randomUUID(); 
		
		String transactionID = tid.getFirst() + "_" + timestampFormat.format(new Date());
		
		OperationRequest requestBody = new OperationRequest(tid.getSecond(), OperationType.CREATE, transactionID);
		PrintRequest payRequest = new PrintRequest(receiptID,requestBody,false);

		// The anonymous subclass only supplies fromJson, so each endpoint decides its own response
		// type here.
		PaymentResponse response=execute(new PosRequest<PaymentResponse>("/terminal/pay", payRequest) {	
			@Override
			PaymentResponse fromJson(JSONObject json) throws JSONException {
				return new PaymentResponse(json);
			}
		});		
																		
		checkResult(response);
		return toPaymentResult(tid,response);

	}
	
	@Override
	public CountedAmount getReport(Holder terminalConfig)  throws PosException{
		UUID receiptID = UUID.randomUUID();
		boolean isDaily;
		
		// Only DAILY_OVERVIEW sets the daily flag; every other config asks for the non-daily
		// totals.
		if (terminalConfig.getConfig()==ReportType.DAILY_OVERVIEW)
			isDaily=true;
		else
			isDaily=false;
			
		ReceiptRequest payRequest = new ReceiptRequest(receiptID.toString(),isDaily, false);

		TerminalReportResponse response=execute(new PosRequest<TerminalReportResponse>("/terminal/totals", payRequest) {	
			@Override
			TerminalReportResponse fromJson(JSONObject json) throws JSONException {
				return new TerminalReportResponse(json);
			}
		});		
		
		checkResult(response);
		return toTotalsResult(response);
	}
	
	@Override
	public FeatureFlag ping(ConnectionRequest pingRequest) {
		return new FeatureFlag(true);
	}

}
