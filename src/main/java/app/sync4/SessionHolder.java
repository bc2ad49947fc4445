package app.sync4;

import order.UserInfo;

/**
 * Holds the current user in memory only.
 */
public class SessionHolder {
    private UserInfo session;

    // ==========================================
    // Queries
    // ==========================================

    public boolean isSessionExpired() {
        // Having no session counts as expired.
        return session == null || session.isLocked();
    }

    public Long getIdOrZero() {
        // Returns 0 when there is no session.
        return !hasSession() ? Long.valueOf(0L) : session.getUserId();
    }

    public String getSessionToken() {
        // Throws NullPointerException when no session is set.
        return session.getDisplayName();
    }

    public boolean hasSession() {
        return session != null;
    }

    // ==========================================
    // Session management
    // ==========================================

    public void setSession(UserInfo value) {
        session = value;
    }

    public void logout() {
        clearSession();
    }

    public void clearSession() {
        session = null;
    }
}
