package app.net.command;

/**
 * Parameter text of a server procedure called through SetData.
 */
public interface ProcedureParameters {

    String toParams();
}
