/*
 * Writes one envelope at a time and can be closed through Closer.
 */
package socket.envelope;

public interface EnvelopeWriter extends Closer {
    void writeEnvelope(Envelope envelope) throws EnvelopeException;
}
