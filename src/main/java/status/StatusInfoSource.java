package status;

/** Describes the fiscal device connection for the status report: its mode and its address. */
public interface StatusInfoSource {
    String describeEndpoint();

    String getModeName();
}
