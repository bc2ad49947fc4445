/*
 * Gates signature changes on a SignatureHost with the PrintMode single-print flag: setting and
 * clearing happen only in single-print mode, and canSign is true only in that mode when a
 * signature exists.
 */
package checkout;

import app.model8.Identifier;

import app.model8.PrintMode;

public class SignaturePresenter {

    private final PrintMode settings;
    private final SignatureHost host;

    public SignaturePresenter(SignatureHost host, PrintMode settings) {
        this.host = host;
        this.settings = settings;
    }

    public Identifier getSignature() {
        // Reads are not gated by the print mode.
        return host.getSignature();
    }

    public boolean canSign() {
        return settings.isSinglePrint() && host.hasSignature();
    }

    public void setSignature(Identifier signature) {
        if (settings.isSinglePrint()) {
            host.setSignature(signature);
        }
    }

    public void clearSignature() {
        if (settings.isSinglePrint()) {
            host.clearSignature();
        }
    }

}
