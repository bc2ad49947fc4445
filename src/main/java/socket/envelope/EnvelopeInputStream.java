/*
 * Reads one envelope per call from a wrapped stream: two length bytes, then a data block whose
 * size the randomizer derives from them, then one checksum byte. A short read or end of stream
 * fails with code -80004. readEnvelope maps socket and I/O errors to coded EnvelopeExceptions and
 * gives broken pipes their own subtype. The length bytes are stored as the envelope's nonce, and
 * no prefix is read.
 */
package socket.envelope;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class EnvelopeInputStream extends FilterInputStream implements EnvelopeReader {
    private Randomizer randomizer;

    public EnvelopeInputStream(InputStream inputStream, Randomizer randomizer) {
        super(inputStream);
        this.randomizer = randomizer;
    }

    private byte readControlCode() throws EnvelopeException, IOException {
        int read = read();
        checkControlCode(read);
        // read returns 0–255 or -1, and negatives are already rejected, so the mask only narrows
        // the value to a byte.
        return (byte) (read & 255);
    }

    private byte[] readData(byte[] lengthBytes) throws EnvelopeException, IOException {
        int dataLength = this.randomizer.dataLength(lengthBytes);
        byte[] data = new byte[dataLength];
        // Reads are repeated until the data is complete; end of stream before that fails here.
        // A length of 0 reads nothing and passes.
        checkDataCount(dataLength, readFully(data));
        return data;
    }

    /**
     * Loops because a single read may return fewer bytes than asked. It returns -1 only when end
     * of stream comes before any byte is read; otherwise it returns the partial count.
     */
    private int readFully(byte[] buffer) throws IOException {
        int total = 0;
        while (total < buffer.length) {
            int n = read(buffer, total, buffer.length - total);
            if (n < 0) {
                return total == 0 ? -1 : total;
            }
            total += n;
        }
        return total;
    }

    private Envelope readEnvelopeFromStream() throws EnvelopeException, IOException {
        // Thread.interrupted also clears the interrupt flag. The InterruptedIOException thrown
        // here becomes code -80007.
        if (Thread.interrupted()) {
            throw new InterruptedIOException("Envelope will not be read from stream - thread was interrupted");
        }
        byte[] lengthBytes = readLength();
        byte[] data = readData(lengthBytes);
        // readControlCode runs after the data has been read, matching the order on the wire.
        return new Envelope(null, lengthBytes, data, readControlCode());
    }

    private byte[] readLength() throws EnvelopeException, IOException {
        byte[] lengthBytes = new byte[2];
        // End of stream before both bytes are read fails the frame.
        checkLengthCount(readFully(lengthBytes));
        return lengthBytes;
    }

    private void checkControlCode(int value) throws EnvelopeException {
        if (value < 0) {
            throw new EnvelopeException(-80004, "Failed to read envelope control code byte from stream. Read byte: " + value, null);
        }
    }

    private void checkDataCount(int expected, int actual) throws EnvelopeException {
        if (actual != expected) {
            throw new EnvelopeException(-80004, "Failed to read envelope data bytes from stream. Read bytes count: " + actual + ", expected bytes count: " + expected, null);
        }
    }

    private void checkLengthCount(int count) throws EnvelopeException {
        if (count != 2) {
            throw new EnvelopeException(-80004, "Failed to read envelope length bytes from stream. Read bytes count: " + count, null);
        }
    }

    @Override
    public Envelope readEnvelope() throws EnvelopeException {
        try {
            return readEnvelopeFromStream();
        } catch (ConnectException e) {
            throw new EnvelopeException(-80006, e);
        } catch (SocketTimeoutException e) {
            throw new EnvelopeException(-80008, e);
        } catch (InterruptedIOException e) {
            throw new EnvelopeException(-80007, e);
        } catch (IOException e) {
            // Only a SocketException whose message is exactly "Broken pipe" gets the subtype;
            // other I/O errors share code -80003.
            if ((e instanceof SocketException) && "Broken pipe".equals(e.getMessage())) {
                throw new EnvelopeException.BrokenPipeException(-80003, e);
            }
            throw new EnvelopeException(-80003, e);
        }
    }
}
