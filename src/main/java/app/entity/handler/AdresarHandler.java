/*
 * Configures the address-book list of partners. Rows are sortable and selectable, but not
 * filterable, editable or multi-selectable, and there is no detail form. Data comes from an
 * AddressSearchProvider and rows are drawn by a CompanyRowBinder. Picking a row hands its id to
 * the navigator's address detail. Adding throws ContactException, and delete reports false without
 * removing anything.
 */
package app.entity.handler;

import android.content.Context;
import android.os.Bundle;

import app.contact.ContactException;
import app.invoice2.OptionList;
import app.forms.RowController;
import app.navigation.AppNavigator;
import app.prefs.AcsSettings;
import app.search2.AddressSearchProvider;
import app.search2.SearchProvider;
import list.rows.CompanyRowBinder;
import list.rows.RowBinder;
import order.Partner;

import sk.belvifen.valnevo.MKValnevoApplication;

class AdresarHandler extends BaseEntityHandler<Partner> {
    AdresarHandler(AppNavigator source) {
        super(source);
    }

    @Override
    public boolean isSortable() {
        return true;
    }

    @Override
    public boolean isFilterable() {
        return false;
    }

    @Override
    public boolean isEditable(Partner element) {
        return false;
    }

    @Override
    public void onItemSelected(Context context, long itemId) {
        getSource().openAddressDetail(context, itemId);
    }

    @Override
    public boolean isFeatureEnabled() {
        // The list is shown only when both conditions hold: the address book is enabled in the ACS
        // settings, and the application component does not report itself older than the given
        // version string.
        final AcsSettings settings = MKValnevoApplication.getComponent().getAcsSettings();

        return settings.isAddressBookEnabled() && !MKValnevoApplication.getComponent().isOlderThan("003.233.006");
    }

    @Override
    public SearchProvider<Partner> createDataProvider(Context context) {
        return new AddressSearchProvider();
    }

    @Override
    public RowController<OptionList> createDetails(Context context, Partner element, Bundle params) {
        return null;
    }


    @Override
    public RowBinder<Partner> createAdapter(Bundle params) {
        return new CompanyRowBinder();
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
    public void add(int position, Partner item) throws ContactException {
        // add never stores the partner, so every caller of add must be ready to handle this
        // ContactException.
        throw new ContactException(-10013, "Adding of Adresar entities is not supported, yet");
    }

    @Override
    public boolean delete(Partner element) {
        return false;
    }

    @Override
    public String getTitle(Partner element) {
        return element.getFullName();
    }

}
