package garvitor;

import java.util.HashMap;
import java.util.Map;

/**
 * Texts for the one-byte error replies of the FiskalPro device, keyed by the status byte.
 */
class ErrorCodes {

    static final Map<Byte, String> MESSAGES = new HashMap<>();

    static {
        MESSAGES.put((byte) 0x01, "Printer is out of paper");
        MESSAGES.put((byte) 0x02, "Printer cover is open");
        MESSAGES.put((byte) 0x03, "Printer error");
        MESSAGES.put((byte) 0x04, "Fiscal memory error");
        MESSAGES.put((byte) 0x05, "Unknown command");
        MESSAGES.put((byte) 0x12, "Operation cancelled by user");
        MESSAGES.put((byte) 0x15, "Command rejected");
        MESSAGES.put((byte) 0x20, "Document is not open");
        MESSAGES.put((byte) 0x21, "Document is already open");
        MESSAGES.put((byte) 0x30, "eKasa connection error");
        MESSAGES.put((byte) 0xB0, "Device is busy");
    }
}
