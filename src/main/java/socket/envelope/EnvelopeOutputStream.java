/*
 * Writes envelopes to a wrapped stream in prefix, nonce, data, checksum order and flushes after
 * each one. Write errors map to the same codes EnvelopeInputStream uses.
 */
package socket.envelope;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class EnvelopeOutputStream extends FilterOutputStream implements EnvelopeWriter {
    public EnvelopeOutputStream(OutputStream outputStream) {
        super(outputStream);
    }

    private void writeEnvelopeBytes(Envelope envelope) throws IOException {
        if (Thread.interrupted()) {
            throw new InterruptedIOException("Envelope will not be written to stream - thread was interrupted");
        }
        if (envelope.getPrefix() != null) {
            // The prefix is written only when present. Envelopes read from a stream have none.
            write(envelope.getPrefix());
        }
        write(envelope.getNonce());
        write(envelope.getData());
        // The checksum byte goes through write(int), which writes its low eight bits.
        write(envelope.getChecksum());
        flush();
    }

    @Override
    public void close() throws IOException {
        super.close();
    }

    @Override
    public void writeEnvelope(Envelope envelope) throws EnvelopeException {
        try {
            writeEnvelopeBytes(envelope);
        } catch (ConnectException e) {
            throw new EnvelopeException(-80006, e);
        } catch (SocketTimeoutException e) {
            // Caught before InterruptedIOException, its superclass, so timeouts keep code -80008.
            throw new EnvelopeException(-80008, e);
        } catch (InterruptedIOException e) {
            throw new EnvelopeException(-80007, e);
        } catch (IOException e) {
            if ((e instanceof SocketException) && "Broken pipe".equals(e.getMessage())) {
                throw new EnvelopeException.BrokenPipeException(-80003, e);
            }
            throw new EnvelopeException(-80003, e);
        }
    }
}
