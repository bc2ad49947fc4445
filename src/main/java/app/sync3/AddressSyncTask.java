/*
 * Sync task for partner records and their contacts, built on BaseSyncTask. Rows with one type key
 * become Partner objects saved to AddressBookStore, and rows with the other become PartnerContact
 * objects saved to ContactStore. Saving a partner batch also removes the contacts stored for those
 * partner ids. Only partner batches report a count.
 */
package app.sync3;

import java.util.ArrayList;
import java.util.List;

import app.contact.repo.AddressBookStore;
import app.contact.repo.ContactStore;
import app.contact2.PropertyReader;
import app.util.LogUtils;
import order.Partner;
import order.PartnerContact;

public class AddressSyncTask extends BaseSyncTask {

    public AddressSyncTask(boolean fullSync) {
        super(fullSync);
    }

    @Override
    public void run() {
        // Both stores are emptied only when the task was built with fullSync false; their caches
        // are reset either way.
        if (!isFullSync()) {
            AddressBookStore.deleteAll();
            ContactStore.deleteAll();
        }
        AddressBookStore.resetCache();
        ContactStore.resetCache();
    }

    @Override
    public <T extends PropertyReader> T createEmptyItem(String type) {
        // The cast to T is unchecked, so the caller's element type must match the key; any other
        // key throws IllegalStateException.
        switch (type) {
            case "adresar":
                return (T) new Partner();
            case "adrkontakty":
                return (T) new PartnerContact();
            default:
                throw new IllegalStateException("Unsupported data type requested in getEmptyObject() method.");
        }
    }

    @Override
    public <T extends PropertyReader> int storeItems(List<T> data, String type) {
        LogUtils.logDebug("TASK:", "Storing data: " + type);

        switch (type) {
            case "adresar":
                List<Partner> addresses = new ArrayList<>(data.size());
                List<Long> addressIds = new ArrayList<>(data.size());
                for (T t : data) {
                    Partner address = (Partner) t;
                    addresses.add(address);
                    addressIds.add(address.getId());
                }
                AddressBookStore.saveAll(addresses);
                // Drops the stored contacts of every partner in this batch, so only contact rows
                // saved afterwards remain for them.
                ContactStore.deleteByFirmIds(addressIds);
                return addresses.size();
            case "adrkontakty":
                List<PartnerContact> contacts = new ArrayList<>(data.size());
                for (T t : data) {
                    contacts.add((PartnerContact) t);
                }
                ContactStore.saveAll(contacts);
                // Contact batches fall through to return 0, so they add nothing to the counts kept
                // by processAll.
                break;
        }
        return 0;
    }
}
