package app.net.call;

import app.net.request.ResultRequest;

/**
 * SetData call of a daldeNor server function with its XML parameters.
 */
public class DatasnapRequest extends ResultRequest {

    private final String params;

    public DatasnapRequest(String function, String params) {
        super(function);
        this.params = params;
    }

    @Override
    protected String getData() {
        return params;
    }
}
