/*
 * Tracks the edits on one stock-document form and reports whether each edit changed anything. A
 * FormState obtained from the DocumentResolver holds name, movement type, contact kind and
 * address; each setter returns true only when it actually wrote a new value. The number is kept
 * apart in an IntegerHolder: updateNumber fills it from model.findDuplicate using the current type
 * and name, and saveForm clears it. getFormState hands the state back through
 * model.rejectDuplicate.
 */
package form.model;

import java.util.Objects;

import app.model5.SearchKey;

import app.model8.PrintFormat;

import stock.DocumentResolver;

import trading.StockMovementType;

import util.ValueUtils;

public class DocumentPresenter {

    /**
     * Also resolves the title label, the duplicate lookups and the final state handed out by
     * getFormState.
     */
    private final DocumentResolver model;
    private final FormState state;
    private final IntegerHolder numberHolder;

    public DocumentPresenter(DocumentResolver model) {
        this.model = model;
        // Starts from the resolver's empty entry, so later compare-and-set calls read whatever
        // defaults that entry carries.
        this.state = model.createEmptyEntry();
        this.numberHolder = new IntegerHolder();
    }

    private SearchKey getKind() {
        return this.state.getContact();
    }

    private boolean isKind(final SearchKey kind) {
        return getKind() == kind;
    }

    /**
     * Writes only on a real change, so selectCompany and selectDocumentId return false when that
     * kind is already selected.
     */
    private boolean setKind(final SearchKey kind) {
        if(isKind(kind)) {
            return false;
        }

        this.state.setContact(kind);
        return true;
    }

    // Clears the stored number; returns true if it was set.
    public boolean saveForm() {
        if(ValueUtils.isDifferent(null, numberHolder.getValue())) {
            numberHolder.setValue(null);
            return true;
        }

        return false;
    }

    public String getDisplayName() {
        // A company with non-empty address text shows that text; an empty string or a missing
        // address falls back to the name.
        if(isCompany() && state.getAddressText() != null && !state.getAddressText().isEmpty()) {
            return state.getAddressText();
        }
        return state.getName();
    }

    public Integer getNumber() {
        return this.numberHolder.getValue();
    }

    public String getTitle() {
        return model.labelFor(state.getType(), state.getContact());
    }

    public boolean isCompany() {
        return getKind() == SearchKey.COMPANY;
    }

    public boolean isDocumentId() {
        return getKind() == SearchKey.DOCUMENT_ID;
    }

    public boolean setAddress(final PrintFormat address) {
        if(Objects.equals(address, this.state.getAddress())) {
            return false;
        }

        this.state.setAddress(address);
        return true;
    }

    public void setType(StockMovementType type) {
        this.state.setType(type);
    }

    public boolean selectCompany() {
        return setKind(SearchKey.COMPANY);
    }

    public boolean selectDocumentId() {
        return setKind(SearchKey.DOCUMENT_ID);
    }

    public boolean setName(final String name) {
        // trim() requires a non-null name, and the comparison uses the trimmed text, so " abc "
        // against a stored "abc" returns false and writes nothing.
        String trimmed = name.trim();
        if (this.state.getName().equals(trimmed)) {
            return false;
        }

        this.state.setName(trimmed);
        return true;
    }

    public FormState getFormState() {
        return model.rejectDuplicate(this.state);
    }

    // Looks up the number for the current type and name; returns true if it changed.
    public boolean updateNumber() {
        // Uses the type and name as they stand now, so call this after setType or setName to
        // refresh the number.
        Integer number = model.findDuplicate(this.state.getType(), this.state.getName());
        if (ValueUtils.isDifferent(number, this.numberHolder.getValue())) {
            this.numberHolder.setValue(number);
            return true;
        }

        return false;
    }
}
