package data;

/**
 * The receipt printer the eKasa service prints on: its address (sent as data in each request), the
 * shortest line the app needs, and the char size chosen once from the printer's supported sizes.
 */
public class PrinterSettings {

    private final String printerId;
    private final int minPrintLength;
    private final int timeout;
    private Integer charSize;

    public PrinterSettings(String printerId, int minPrintLength, int timeout) {
        this.printerId = printerId;
        this.minPrintLength = minPrintLength;
        this.timeout = timeout;
    }

    public String getPrinterId() {
        return printerId;
    }

    public int getMinPrintLength() {
        return minPrintLength;
    }

    public Integer getCharSize() {
        return charSize;
    }

    public void setCharSize(int charSize) {
        this.charSize = charSize;
    }
}
