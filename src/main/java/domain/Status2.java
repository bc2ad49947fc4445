package domain;

/**
 * The state of an eKasa document: sent to the financial administration, stored offline for a
 * later send, or refused.
 */
public enum Status2 {
    ONLINE, OFFLINE, ERROR
}
