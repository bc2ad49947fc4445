/*
 * Validates receipt headers: filterValid returns the header if it passes and null otherwise. An
 * address header needs a non-empty name and country, while a note header needs a non-empty tax id.
 * Each check returns an error code, or null when it passes, and a null field throws
 * NullPointerException. filterValid dereferences the header, so a header that may be null goes
 * through orDefault first.
 */
package app.validate;

import app.resources.ErrorCodes;

import app.model8.ReceiptHeaderFields;
import app.model8.ReceiptNoteType;

public class AddressValidator {
    private boolean passesCommonChecks(ReceiptHeaderFields header) {
        return checkFirstField(header.getName()) == null
                && checkSecondField(header.getStreet()) == null
                && checkSuffix(header.getCity()) == null
                && checkPrefix(header.getPostalCode()) == null
                && checkEmptyStart(header.getCountry()) == null;
    }

    private boolean passesAlternateChecks(ReceiptHeaderFields header) {
        return checkEmptyEnd(header.getTaxId()) == null;
    }

    private boolean passesAnyChecks(ReceiptHeaderFields header) {
        // Because && binds tighter than ||, a header that is neither an address nor a note fails.
        return header.isAddress() && passesCommonChecks(header)
                || header.isNote() && passesAlternateChecks(header);
    }

    public ReceiptHeaderFields orDefault(ReceiptHeaderFields header) {
        // Substitutes an ADDRESS header built from six empty strings.
        return header != null ? header : new ReceiptHeaderFields(ReceiptNoteType.ADDRESS, "", "", "", "", "", "");
    }
    public ReceiptHeaderFields filterValid(ReceiptHeaderFields header) {
        return passesAnyChecks(header) ? header : null;
    }

    public Integer checkEmptyStart(String value) {
        return value.isEmpty() ? ErrorCodes.EMPTY_COUNTRY : null;
    }
    public Integer checkEmptyEnd(String value) {
        return value.isEmpty() ? ErrorCodes.EMPTY_TAX_ID : null;
    }
    public Integer checkPrefix(String value) {
        return null;
    }
    public Integer checkSuffix(String value) {
        return null;
    }

    public Integer checkFirstField(String value) {
        return value.isEmpty() ? ErrorCodes.EMPTY_NAME : null;
    }
    public Integer checkSecondField(String value) {
        return null;
    }
}
