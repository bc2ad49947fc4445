/*
 * Declares a one-way send of a SendRequest that may fail with ProtocolException.
 */
package app.net.client;

import app.net.request.SendRequest;

public interface RequestSender {
    void send(final SendRequest request) throws ProtocolException;
}
