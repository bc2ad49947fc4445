/*
 * Outcome of a terminal request: a ResultStatus from the reader's getType on the key Result, plus
 * optional ErrorCondition and AdditionalResponse strings. Those two use optString, so a missing
 * key yields an empty string rather than null or an exception. The optional fields therefore never
 * cause construction to fail.
 */
package app.terminal.response;

import org.json.JSONException;
import org.json.JSONObject;

import app.json.JsonModelReader;

public class TransactionResult {

    private final ResultStatus resultStatus;

    private final String errorCondition;

    private final String additionalResponse;

    private TransactionResult(final JsonModelReader reader) throws JSONException {
        this(
                reader.getType("Result"),
                reader.getJsonObject().optString("ErrorCondition"),
                reader.getJsonObject().optString("AdditionalResponse")
        );
    }

    public TransactionResult(final JSONObject jsonObject) throws JSONException {
        this(new JsonModelReader(jsonObject));
    }


    private TransactionResult(final ResultStatus resultStatus,
                              final String errorCondition,
                              final String additionalResponse) {
        this.resultStatus = resultStatus;
        this.errorCondition = errorCondition;
        this.additionalResponse = additionalResponse;
    }

    public String getAdditionalResponse() {
        return additionalResponse;
    }

    /**
     * Empty, not null, when the response had no ErrorCondition.
     */
    public String getErrorCondition() {
        return errorCondition;
    }

    public ResultStatus getResultStatus() {
        return resultStatus;
    }
}
