/*
 * Builds one list of contact entries for a partner. Entries from the partner's own phone, mobile
 * and label come first, kept only when every query word appears in the partner's label. They are
 * followed by entries for each contact that a ContactSearchProvider finds for the same owner id.
 * search records how many contacts it returned, and fetch pages onward from that count and adds to
 * it, ignoring its offset argument.
 */
package app.search2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

import app.contact2.ContactEntry;
import app.util.FormatUtils;
import order.Partner;
import order.PartnerContact;
import app.contact.repo.AddressBookStore;

public class SearchAggregator extends ItemLists<ContactEntry> {

    private final long ownerId;
    private final ContactSearchProvider contactProvider;
    /**
     * Loaded from AddressBookStore on the first search and reused afterwards without reloading.
     */
    private Partner currentAddress;
    /**
     * Number of contacts handed out so far by search and fetch, used as the offset of the next
     * fetch.
     */
    private int contactCount;

    public SearchAggregator(long ownerId) {
        this.ownerId = ownerId;
        contactProvider = new ContactSearchProvider(ownerId, ContactSearchProvider.ContactKind.Kontakty);
    }

    /**
     * Joins code2, contact person and full name with spaces, skipping null or empty parts. For
     * example, "K1", null and "Shop" give "K1 Shop"; with no full name the label keeps a trailing
     * space.
     */
    private static String contactLabel(PartnerContact contact) {
        String contactLabel = "";
        if (contact.getCode2() != null && !contact.getCode2().isEmpty()) {
            contactLabel = contact.getCode2() + " ";
        }
        if (contact.getContactPerson() != null && !contact.getContactPerson().isEmpty()) {
            contactLabel += contact.getContactPerson() + " ";
        }
        if (contact.getFullName() != null && !contact.getFullName().isEmpty()) {
            contactLabel += contact.getFullName();
        }
        return contactLabel;
    }

    /**
     * Adds up to three entries for the contact, in the order phone, mobile and email. Each needs
     * its channel enabled and a non-empty value, and the email entry takes its value from
     * getLabel.
     */
    private static void addContactEntries(List<ContactEntry> list, PartnerContact contact, EnumSet<ContactEntry.Channel> enabledChannels) {
        String nameLabel = contactLabel(contact);
        ContactEntry.Channel channel = ContactEntry.Channel.Phone;
        if (enabledChannels.contains(channel) && !TextUtils.isEmpty(contact.getPhone())) {
            list.add(new ContactEntry(ContactEntry.Section.AdrKontakt, contact.getId().longValue(), nameLabel, channel, contact.getPhone()));
        }
        channel = ContactEntry.Channel.Mobile;
        if (enabledChannels.contains(channel) && !TextUtils.isEmpty(contact.getMobile())) {
            list.add(new ContactEntry(ContactEntry.Section.AdrKontakt, contact.getId().longValue(), nameLabel, channel, contact.getMobile()));
        }
        channel = ContactEntry.Channel.Email;
        if (enabledChannels.contains(channel) && !TextUtils.isEmpty(contact.getLabel())) {
            list.add(new ContactEntry(ContactEntry.Section.AdrKontakt, contact.getId().longValue(), nameLabel, channel, contact.getLabel()));
        }
    }

    private String addressLabel(Partner partner) {
        String addressLabel = "";
        if (partner.getContactPerson() != null && !partner.getContactPerson().isEmpty()) {
            addressLabel = partner.getContactPerson() + " ";
        }
        if (partner.getFullName() != null && !partner.getFullName().isEmpty()) {
            addressLabel += partner.getFullName();
        }
        return addressLabel;
    }

    /**
     * With a non-null query, runs of whitespace collapse to single spaces and the words are
     * upper-cased. For example, "  shop  main " gives SHOP and MAIN, and FormatUtils.containsAll
     * must accept them against the upper-cased label. A null query skips the check.
     */
    private List<ContactEntry> matchAddress(Partner partner, String query, EnumSet<ContactEntry.Channel> enabledChannels) {
        List<ContactEntry> list = new ArrayList<>();
        String addressLabel = addressLabel(partner);
        if (query != null) {
            String pattern = query.trim().replaceAll("\\s+", " ").toUpperCase();
            String[] words = pattern.split(" ");
            if (!FormatUtils.containsAll(addressLabel.toUpperCase(), words)) {
                return Collections.emptyList();
            }
        }
        ContactEntry.Channel channel = ContactEntry.Channel.Phone;
        if (enabledChannels.contains(channel) && !TextUtils.isEmpty(partner.getPhone())) {
            list.add(new ContactEntry(ContactEntry.Section.Adresar, partner.getId().longValue(), addressLabel, channel, partner.getPhone()));
        }
        channel = ContactEntry.Channel.Mobile;
        if (enabledChannels.contains(channel) && !TextUtils.isEmpty(partner.getMobile())) {
            list.add(new ContactEntry(ContactEntry.Section.Adresar, partner.getId().longValue(), addressLabel, channel, partner.getMobile()));
        }
        channel = ContactEntry.Channel.Email;
        if (enabledChannels.contains(channel) && !TextUtils.isEmpty(partner.getLabel())) {
            list.add(new ContactEntry(ContactEntry.Section.Adresar, partner.getId().longValue(), addressLabel, channel, partner.getLabel()));
        }
        return list;
    }

    private static List<ContactEntry> collectContacts(List<PartnerContact> contacts, EnumSet<ContactEntry.Channel> enabledChannels) {
        final ArrayList<ContactEntry> contactData = new ArrayList<>();
        for (PartnerContact contact : contacts) {
            addContactEntries(contactData, contact, enabledChannels);
        }
        return contactData;
    }

    private EnumSet<ContactEntry.Channel> allChannels() {
        return EnumSet.allOf(ContactEntry.Channel.class);
    }

    @Override
    public List<ContactEntry> search(String query, int resultCount) {
        if (currentAddress == null) {
            currentAddress = AddressBookStore.findById(ownerId);
        }
        List<ContactEntry> itemsFromAddress = matchAddress(currentAddress, query, allChannels());
        // The same query and limit go to the contact search, and the size of its result becomes
        // the starting point for fetch.
        List<PartnerContact> contacts = contactProvider.search(query, resultCount);
        contactCount = contacts.size();
        List<ContactEntry> result = new ArrayList<>(itemsFromAddress.size());
        result.addAll(itemsFromAddress);
        result.addAll(collectContacts(contacts, allChannels()));
        return result;
    }

    /**
     * For example, after a search returned 20 contacts, fetch(0, 20) asks the contact provider for
     * offset 20 and moves the count to 40; partner entries are not repeated.
     */
    @Override
    public List<ContactEntry> fetch(int offset, int resultCount) {
        List<PartnerContact> contacts = contactProvider.fetch(contactCount, resultCount);
        contactCount += contacts.size();
        return collectContacts(contacts, allChannels());
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }
}
