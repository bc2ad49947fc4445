package progress;

import sk.belvifen.valnevo.R;

/**
 * The steps of a cash-register operation, each with the text shown while it runs.
 */
public enum LogStep {
    STATUS(R.string.daldenor_step_status),
    DALDENOR(R.string.daldenor_step_daldenor),
    POS(R.string.daldenor_step_pos),
    UPLOAD(R.string.daldenor_step_upload),
    DOWNLOAD(R.string.daldenor_step_download);

    private final int text;

    LogStep(int text) {
        this.text = text;
    }

    public int getText() {
        return text;
    }
}
