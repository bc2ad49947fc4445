package app.net.request;

/**
 * Path parts of a GetDataOffline call: the data set name and the debug flag.
 */
public interface DataRequest {

    String getName();

    boolean isDebug();
}
