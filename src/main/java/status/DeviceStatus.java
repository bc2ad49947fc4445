package status;

/**
 * The FiskalPro status reply (FRSTAT): the device state, whether a document is still open, whether
 * paper is low, whether the eKasa storage is online, the device message and the count of documents
 * not yet sent to the eKasa system.
 */
public class DeviceStatus {

    public enum State {
        READY(0), DOCUMENT_OPEN(1), ERROR(2);

        private final int code;

        State(int code) {
            this.code = code;
        }

        /**
         * An unknown code counts as ERROR.
         */
        public static State fromCode(int code) {
            for (State state : values()) {
                if (state.code == code) {
                    return state;
                }
            }
            return ERROR;
        }
    }

    private final State state;
    private final boolean documentOpen;
    private final boolean paperLow;
    private final boolean online;
    private final String message;
    private final int unsentDocuments;

    public DeviceStatus(State state, boolean documentOpen, boolean paperLow, boolean online, String message, int unsentDocuments) {
        this.state = state;
        this.documentOpen = documentOpen;
        this.paperLow = paperLow;
        this.online = online;
        this.message = message;
        this.unsentDocuments = unsentDocuments;
    }

    /**
     * True while a document is open on the device, i.e. an earlier transaction was not closed.
     */
    public boolean isPending() {
        return documentOpen || state == State.DOCUMENT_OPEN;
    }
}
