/*
 * Configures the list of a partner's branches, using contacts of kind Prevadzky, scoped to the
 * partner id passed at construction. Rows come from a ContactSearchProvider filtered by that id
 * and are bound by a ContactRowBinder. Selecting a row opens the branch detail through the
 * navigator. The list is sortable and single-select, with no filtering, editing, detail form,
 * adding or deleting.
 */
package app.entity.handler;

import android.content.Context;
import android.os.Bundle;

import app.contact.ContactException;
import app.forms.RowController;
import app.invoice2.OptionList;
import app.navigation.AppNavigator;
import app.prefs.AcsSettings;
import app.search2.ContactSearchProvider;
import app.search2.SearchProvider;
import list.rows.ContactRowBinder;
import list.rows.RowBinder;
import order.PartnerContact;

import sk.belvifen.valnevo.MKValnevoApplication;

class BranchHandler extends TimedEntityHandler<PartnerContact> {

    BranchHandler(AppNavigator source, long entityId) {
        super(source, entityId);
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
    public boolean isEditable(PartnerContact element) {
        return false;
    }

    @Override
    public void onItemSelected(Context context, long itemId) {
        getSource().openBranchDetail(context, itemId);
    }

    @Override
    public boolean isFeatureEnabled() {

        // Uses the same gate as the address book: the feature must be enabled in the ACS settings,
        // and the application must not be older than the given version string.
        final AcsSettings settings = MKValnevoApplication.getComponent().getAcsSettings();
        return settings.isAddressBookEnabled() && !MKValnevoApplication.getComponent().isOlderThan("003.233.006");
    }

    @Override
    public SearchProvider<PartnerContact> createDataProvider(Context context) {
        // getEntityId is the parent partner id fixed by the factory, so every provider created
        // here lists the same partner's branches.
        return new ContactSearchProvider(getEntityId(), ContactSearchProvider.ContactKind.Prevadzky);
    }

    @Override
    public RowController<OptionList> createDetails(Context context, PartnerContact element, Bundle params) {
        return null;
    }


    @Override
    public RowBinder<PartnerContact> createAdapter(Bundle params) {
        return new ContactRowBinder();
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
    public void add(int position, PartnerContact item) throws ContactException {
        // add never stores anything; it always fails with this ContactException.
        throw new ContactException(-10013, "Adding of Adrkontakt entities is not supported, yet");
    }

    @Override
    public boolean delete(PartnerContact element) {
        return false;
    }

    @Override
    public String getTitle(PartnerContact element) {
        return element.getFullName();
    }

}
