package posrequests;

/** Connection check request sent to the card terminal; it carries no data. */
public class ConnectionRequest {
}
