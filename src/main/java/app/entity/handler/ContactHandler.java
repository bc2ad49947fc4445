/*
 * Lists the contact entries of one parent entity and turns a tap into an external action. Entries
 * come from a SearchAggregator built for the parent id and are bound by a PhoneRowBinder, and
 * titles use each entry's tag. The list is single-select and not sortable, filterable or editable.
 * It has no detail form, rejects adding and never deletes.
 */
package app.entity.handler;

import android.content.Context;
import android.os.Bundle;

import app.contact.ContactException;
import app.contact.ContactResolver;
import app.contact2.ContactEntry;
import app.forms.RowController;
import app.invoice2.OptionList;
import app.navigation.AppNavigator;
import app.search2.SearchAggregator;
import app.search2.SearchProvider;
import list.rows.PhoneRowBinder;
import list.rows.RowBinder;

class ContactHandler extends TimedEntityHandler<ContactEntry> {
    /**
     * One resolver per handler, created at construction and reused for every selection to map a
     * row id to its kind and value.
     */
    private final ContactResolver phoneParser;

    ContactHandler(AppNavigator source, long entityId) {
        super(source, entityId);
        this.phoneParser = new ContactResolver();
    }


    @Override
    public boolean isSortable() {
        return false;
    }

    @Override
    public boolean isFilterable() {
        return false;
    }

    @Override
    public boolean isEditable(ContactEntry element) {
        return false;
    }

    @Override
    public void onItemSelected(Context context, long itemId) {
        // The row id is resolved to a kind and value. Email goes to openExternalAlt, and Phone and
        // Mobile go to openExternal. Any other kind falls through the switch and nothing happens.
        ContactResolver.ContactResult phoneLink = phoneParser.resolve(itemId);
        switch (phoneLink.getKind()) {
            case Email:
                getSource().openExternalAlt(context, phoneLink.getValue());
                break;
            case Phone:
            case Mobile:
                getSource().openExternal(context, phoneLink.getValue());
                break;
        }
    }

    @Override
    public boolean isFeatureEnabled() {
        return false;
    }

    @Override
    public SearchProvider<ContactEntry> createDataProvider(Context context) {
        return new SearchAggregator(getEntityId());
    }

    @Override
    public RowController<OptionList> createDetails(Context context, ContactEntry element, Bundle params) {
        return null;
    }

    @Override
    public RowBinder<ContactEntry> createAdapter(Bundle params) {
        return new PhoneRowBinder();
    }

    @Override
    public boolean allowsMultiSelect() {
        return false;
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    @Override
    public boolean hasDetails() {
        return false;
    }

    @Override
    public void add(int position, ContactEntry item) throws ContactException {
        throw new ContactException(-10013, "Adding of Contact entities is not supported, yet");
    }

    @Override
    public boolean delete(ContactEntry element) {
        return false;
    }

    @Override
    public String getTitle(ContactEntry element) {
        return element.getTag();
    }


}
