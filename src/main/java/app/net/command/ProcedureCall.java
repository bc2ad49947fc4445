package app.net.command;

import app.net.request.ResultRequest;

/**
 * SetData call of a named server procedure.
 */
public class ProcedureCall extends ResultRequest {

    private final ProcedureParameters parameters;

    public ProcedureCall(String name, ProcedureParameters parameters) {
        super(name);
        this.parameters = parameters;
    }

    @Override
    protected String getData() {
        return parameters.toParams();
    }
}
