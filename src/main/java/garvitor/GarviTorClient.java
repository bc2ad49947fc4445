/*
 * Sends FiskalCommands over an EnvelopeTransport and wraps each reply in a FiskalResponse. execute
 * transmits the encoded command, receives under the same sequence, repeats while the device
 * reports busy, and turns transport failures into DaldenorException. executeUntilValid runs a list
 * in order and stops at the first failure of a non-optional command.
 */
package garvitor;

import app.telnonex.DaldenorException;

import socket.envelope.EnvelopeException;
import socket.envelope.EnvelopeTransport;

import java.nio.charset.Charset;
import java.util.List;

public class GarviTorClient {
    public final EnvelopeTransport transport;
    private Charset charset;

    public GarviTorClient(EnvelopeTransport transport, Charset charset) {
        this.transport = transport;
        this.charset = charset;
    }

    /**
     * Only a single-byte reply can be an error; its message is looked up and followed by the
     * status in hex. The mask makes the byte unsigned, so -80 is written as "[0xB0]".
     */
    private String errorOf(byte[] array) {
        if (array.length <= 0) {
            return "Invalid data length received from GarviTor";
        }

        final byte status = array[0];
        // 6 (ACK), 17 (DC1) and any reply longer than the status byte are not errors
        if (status == 6 || status == 17 || (1 < array.length)) {
            return null;
        }

        final String error = (String) ErrorCodes.MESSAGES.get(status);

        return error + "[0x" + Integer.toHexString(status & 0xff).toUpperCase() + "]";
    }

    private FiskalResponse sendCommand(FiskalCommand command) throws EnvelopeException, InterruptedException {
        return sendWithRetry(command, 0);
    }

    private FiskalResponse sendWithRetry(FiskalCommand command, int retry) throws EnvelopeException, InterruptedException {
        transport.transmit(command.encode(charset), command.getSequence());
        byte[] data = transport.receive(command.getSequence());

        String error = errorOf(data);
        // An empty reply gets status 0 and the invalid-length error.
        final byte status = data.length > 0 ? data[0] : 0;

        // 0xB0: device busy, retried up to 3 times
        if (status == -80 && retry < 3) {
            Thread.sleep(3000);
            return sendWithRetry(command, retry + 1);
        }

        if (error != null) {
            return new FiskalResponse(status, error);
        }

        return new FiskalResponse(status, data);
    }

    /**
     * Maps the three known transport codes to their service codes; every other code becomes
     * -30003.
     */
    private DaldenorException toServiceError(EnvelopeException err) {
        if (err.getCode() == -80007) {
            return new DaldenorException(-30008,
                    "Network connection interrupted: " + err.getMessage(), err);
        } else if (err.getCode() == -80008) {
            return new DaldenorException(-30010,
                    "Network connection timed out: " + err.getMessage(), err);
        } else if (err.getCode() == -80006) {
            return new DaldenorException(-30006,
                    "Network connection failed: " + err.getMessage(), err);
        }

        return new DaldenorException(-30003, "Network error occurred while calling REST api: " + err.getMessage(), err);
    }

    public void reset() {
        transport.disconnect();
    }

    public FiskalResponse execute(FiskalCommand command) throws DaldenorException {
        FiskalResponse response;
        try {
            response = sendCommand(command);
        } catch (EnvelopeException e) {
            throw toServiceError(e);
        } catch (InterruptedException e) {
            throw new DaldenorException(-30008,
                    "Command execution interrupted while waiting for busy GarviTor", e);
        }

        return response;
    }

    /**
     * Returns the first mandatory command's error response; null means every mandatory command
     * succeeded, while failures of optional commands are ignored.
     */
    public FiskalResponse executeUntilValid(List<FiskalCommand> commands) throws DaldenorException {
        for (FiskalCommand command : commands) {
            FiskalResponse response = execute(command);
            if (!command.isOptional() && response.getError() != null) {
                return response;
            }
        }

        return null;
    }
}
