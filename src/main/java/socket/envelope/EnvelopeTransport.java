/*
 * Sends and receives raw data over a Connection, wrapping outgoing bytes with the codec and
 * checking the checksum of incoming ones. A broken pipe closes the connection and the call is
 * tried once more with retry turned off, so a second broken pipe propagates. Any other
 * EnvelopeException propagates without closing the connection.
 */
package socket.envelope;

public class EnvelopeTransport {
    private final EnvelopeCodec codec;
    private final Connection connection;

    public EnvelopeTransport(Connection connection, EnvelopeCodec envelopeCodec) {
        this.connection = connection;
        this.codec = envelopeCodec;
    }

    public void disconnect() {
        this.connection.closeConnection();
    }

    // On a broken pipe the connection is closed and the operation retried.
    public byte[] receive(int timeout) throws EnvelopeException {
        return receive(timeout, true);
    }

    private byte[] receive(int timeout, boolean retry) throws EnvelopeException {
        try {
            Envelope envelope = this.connection.getInput(timeout).readEnvelope();
            this.codec.verify(envelope);
            // Only a copy of the data is returned; the nonce and checksum are dropped.
            return envelope.getData();
        } catch (EnvelopeException.BrokenPipeException e) {
            this.connection.closeConnection();
            if (!retry) {
                throw e;
            }
            // Retries once after closing. getInput then reopens the socket lazily; a second
            // broken pipe is rethrown.
            return receive(timeout, false);
        }
    }

    public void transmit(byte[] data, int timeout) throws EnvelopeException {
        transmit(data, timeout, true);
    }

    private void transmit(byte[] data, int timeout, boolean retry) throws EnvelopeException {
        try {
            // Wrapping is done again on a retry, so the second attempt carries a fresh nonce.
            Envelope envelope = this.codec.wrap(data);
            this.connection.getOutput(timeout).writeEnvelope(envelope);
        } catch (EnvelopeException.BrokenPipeException e) {
            this.connection.closeConnection();
            if (!retry) {
                throw e;
            }
            // After closeConnection, getOutput recreates the stream and socket for this attempt.
            transmit(data, timeout, false);
        }
    }
}
