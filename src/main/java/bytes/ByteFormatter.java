package bytes;

/**
 * Formats bytes as two-digit upper-case hex, for the traffic log (app.log.TrafficLogger).
 */
public class ByteFormatter {

    public String format(byte b) {
        return String.format("%02X", b & 0xff);
    }

    public String format(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(format(b)).append(' ');
        }
        return sb.toString();
    }
}
