/*
 * Reads one envelope at a time and can be closed through Closer.
 */
package socket.envelope;

public interface EnvelopeReader extends Closer {
    Envelope readEnvelope() throws EnvelopeException;
}
