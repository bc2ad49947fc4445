package scanner;

/** Scanner used for camera scanning, chosen by the scanner-type setting (A3S, QRC, GMS). */
public enum ScanSettings {
    A3SOFT,
    QR_CODE,
    GOOGLE_PLAY_SERVICES
}
