/*
 * Declares access to the active user's id, name and PaymentFormFields session, plus closing the
 * session.
 */
package checkout;

import app.model8.PaymentFormFields;

public interface SessionHost {

    boolean isActive();

    long getUserId();

    String getUserName();

    PaymentFormFields getSession();

    void setSession(PaymentFormFields session);

    void close();
}
