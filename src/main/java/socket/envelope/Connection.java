/*
 * Hands out envelope input and output streams for a timeout, and closes them together.
 */
package socket.envelope;

public interface Connection {
    EnvelopeReader getInput(int timeout) throws EnvelopeException;

    EnvelopeWriter getOutput(int timeout) throws EnvelopeException;

    void closeConnection();
}
