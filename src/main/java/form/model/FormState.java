/*
 * Mutable bag of the four values a form edits: name, stock movement type, contact kind and
 * address. DocumentPresenter decides beforehand whether a write is a change, so the setters here
 * assign without any checks.
 */
package form.model;

import app.model5.SearchKey;

import app.model8.PrintFormat;

import trading.StockMovementType;

/**
 * Editable form state
 */
public class FormState {
    private String name;
    private StockMovementType type;
    /**
     * Holds the SearchKey that DocumentPresenter treats as the form's kind, for example COMPANY or
     * DOCUMENT_ID.
     */
    private SearchKey contact;
    private PrintFormat address;

    public FormState(String name, StockMovementType type, SearchKey contact, PrintFormat address) {
        this.name = name;
        this.type = type;
        this.contact = contact;
        this.address = address;
    }

    public PrintFormat getAddress() {
        return address;
    }

    /**
     * Returns the text of the address record.
     * @return the address text, or null if there is no address
     */
    public String getAddressText() {
        // Null-safe route to the address text; getAddress itself may return null.
        if(address != null) {
            return address.getText();
        }
        return null;
    }

    public SearchKey getContact() {
        return contact;
    }

    public String getName() {
        return name;
    }

    public StockMovementType getType() {
        return type;
    }

    public void setAddress(PrintFormat address) {
        this.address = address;
    }

    public void setContact(SearchKey contact) {
        this.contact = contact;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(StockMovementType type) {
        this.type = type;
    }
}
