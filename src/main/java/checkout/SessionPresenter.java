/*
 * Wraps a SessionHost, forwarding the activity, session get and set, close and user name calls
 * unchanged, and checks whether a given user id is the host's current one.
 */
package checkout;

import app.model8.PaymentFormFields;

public class SessionPresenter {

    private final SessionHost host;

    public SessionPresenter(SessionHost host) {
        this.host = host;
    }

    public boolean isActive() {
        return host.isActive();
    }

    public boolean isCurrentUser(long userId) {
        // Compares the primitive ids directly, asking the host for its id on every call.
        return host.getUserId() == userId;
    }

    public PaymentFormFields getSession() {
        return host.getSession();
    }

    public void setSession(PaymentFormFields session) {
        host.setSession(session);
    }

    public void close() {
        host.close();
    }

    public String getUserName() {
        return host.getUserName();
    }

}
