/*
 * Keeps one socket and one input and one output envelope stream for a host and port, each created
 * on first use. Subclasses build the streams in createInput and createOutput. openSocket creates
 * the socket once and then reuses it. getInput and getOutput cache their stream until
 * closeConnection closes the socket, output and input, clearing each field so the next call opens
 * them again.
 */
package socket.envelope;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.Socket;

public abstract class BaseConnection implements Connection {
    private final String host;
    private final int port;
    private Socket socket;
    private EnvelopeWriter output;
    private EnvelopeReader input;

    protected BaseConnection(String host, int port) {
        this.host = host;
        this.port = port;
    }

    /**
     * Code -80006 is also used for connection failures during reading and writing.
     */
    private EnvelopeException streamError(Throwable cause, String streamName) {
        return new EnvelopeException(-80006, "Failed to get " + streamName + " stream from socket", cause);
    }

    private void closeInput() {
        Closer in = input;
        if (in == null) {
            return;
        }
        try {
            in.close();
        } catch (IOException ignored) {
        } finally {
            // The field is cleared even when close fails, so a later getInput creates a new
            // stream.
            input = null;
        }
    }

    private void closeOutput() {
        Closer out = output;
        if (out == null) {
            return;
        }
        try {
            out.close();
        } catch (IOException ignored) {
        } finally {
            output = null;
        }
    }

    private void closeSocket() {
        Socket s = socket;
        if (s == null) {
            return;
        }
        try {
            s.close();
        } catch (IOException ignored) {
        } finally {
            socket = null;
        }
    }

    @Override
    public EnvelopeReader getInput(int timeout) throws EnvelopeException {
        // The timeout is used only when the stream is created; a cached stream keeps the timeout
        // it was built with.
        if (input == null) {
            try {
                input = createInput(timeout);
            } catch (InterruptedIOException e) {
                // InterruptedIOException is a subclass of IOException, so it has to be caught
                // first to get its own message.
                throw streamError(e, "input (interrupted)");
            } catch (IOException e) {
                throw streamError(e, "input");
            }
        }
        return input;
    }

    @Override
    public EnvelopeWriter getOutput(int timeout) throws EnvelopeException {
        if (output == null) {
            try {
                output = createOutput(timeout);
            } catch (InterruptedIOException e) {
                throw streamError(e, "output (interrupted)");
            } catch (IOException e) {
                throw streamError(e, "output");
            }
        }
        return output;
    }

    @Override
    public void closeConnection() {
        // Each close swallows IOException, so all three fields are cleared even if one close
        // fails.
        closeSocket();
        closeOutput();
        closeInput();
    }

    protected abstract EnvelopeReader createInput(int timeout) throws IOException;

    protected abstract EnvelopeWriter createOutput(int timeout) throws IOException;

    // The timeout is given in seconds.
    protected Socket openSocket(int timeout) throws IOException {
        if (socket == null) {
            socket = new Socket(host, port);
            // Converted to milliseconds. 0 means no read timeout for java.net.Socket.
            socket.setSoTimeout(timeout * 1000);
        }
        return socket;
    }
}
