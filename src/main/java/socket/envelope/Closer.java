/*
 * A single close operation shared by envelope readers and writers, so a connection can close
 * either one the same way.
 */
package socket.envelope;

import java.io.IOException;

interface Closer {
    void close() throws IOException;
}
