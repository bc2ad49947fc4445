/*
 * Base of the POS terminal REST calls: it holds the path and a JSON body serialized up front, uses
 * POST with a 30 timeout and JSON headers, and turns the reply text into a typed result. parse
 * reads the response envelope; on success the subclass's fromJson builds the result from its
 * content, otherwise the error message is mapped to a PosException.
 */
package app.pos2;

import java.util.HashMap;
import java.util.Map;

import lombok.SneakyThrows;

import org.json.JSONException;
import org.json.JSONObject;

import app.json.JsonSource;
import app.net.ApiResponse;
import app.network.rest.RestRequest;
import app.pos.PosException;

abstract class PosRequest<T> implements RestRequest<T> {
	private String path;
	private String body;
		
	private PosRequest(String path, String body) {
		this.path = path;
		this.body = body;
	}
	
	/**
	 * Serializing in the constructor makes a request that cannot become JSON fail with -70005
	 * before anything is sent.
	 */
	PosRequest(String path, JsonSource request) throws PosException {
		this(path,serializeRequest(request));
	}
	
	/**
	 * Only two error messages get their own codes; any other, including a missing one, gives
	 * -10007 with the raw content.
	 */
	private T throwPosError(ApiResponse entity) throws PosException{
		String errorMessage=entity.getErrorMessage()!=null ? entity.getErrorMessage() : "";
		
		if (errorMessage.equals("CONCURRENT_PAYMENT_ERROR"))
			throw new PosException(-70007, "POS is busy and cannot process another request.", null);
		else if (errorMessage.equals("PAYMENT_SERVICE_DOES_NOT_EXIST"))
			throw new PosException(-70006, "POS service is not running on device.", null);
		else 
			throw new PosException(-10007, "Unknown error received from POS: "+entity.getContent(), null);
	}
	
	private ApiResponse parseEnvelope(String content) throws JSONException {
		JSONObject envelope = new JSONObject(content);
		return new ApiResponse(envelope);
	}
	
	private T handleResponse(String content) throws PosException, JSONException {
		ApiResponse entity =parseEnvelope(content);
		
		if (entity.isSuccess()) 
			 return readResult(entity);
		else 
			return throwPosError(entity);
	}
	
	private T readResult(ApiResponse entity) throws JSONException {
		return fromJson(entity.getContent());
	}
	
	abstract T fromJson(JSONObject content) throws JSONException;

	private static String serializeRequest(JsonSource request)  throws PosException {
		try {
			return request.toJson().toString();
		} catch (JSONException ex) {
			throw new PosException(-70005, "Unable to serialize request data.", ex);
		}
	}

	@Override
	public int getTimeout() {
		return 30;
	}
	
	@Override
	public Map<String, String> getHeaders() {
		HashMap<String, String> headers = new HashMap<String, String>();
		headers.put("Content-Type","application/json");
		headers.put("Accept-Charset", "utf-8");

        return headers;
	}
	
	@Override
	public String getBody() {		
		return body;
	}

	@Override
	public String getPath() {		
		return path;
	}

	@Override
	public String getMethod() {
		return "POST";
	}
	
	@SneakyThrows
	@Override
	public T parse(String content) {
		try {
			return handleResponse(content);
		} catch (JSONException ex) {
			throw new PosException(-70004,"Unable to process received data.",ex);
		}
	}
}
