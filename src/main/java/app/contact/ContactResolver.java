/*
 * Looks up a single contact value from a packed long. The long is decoded into a section, an id
 * and a channel. The section picks whether the id is looked up as an address-book partner or as a
 * partner contact, and the channel picks which field of that record is returned, paired with the
 * channel in a ContactResult.
 */
package app.contact;

import app.contact.repo.AddressBookStore;
import app.contact.repo.ContactStore;
import app.contact2.ContactEntry;
import order.Partner;
import order.PartnerContact;

public class ContactResolver {

    /**
     * Immutable pair of the channel that was requested and the value read for it.
     */
    public static class ContactResult {
        private final ContactEntry.Channel kind;
        private final String value;

        public ContactResult(ContactEntry.Channel kind, String value) {
            this.kind = kind;
            this.value = value;
        }

        public ContactEntry.Channel getKind() {
            return kind;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Resolve contact by ContactEntry.Record.
     * @param recordValue ContactEntry.Record identifier
     * @return null if the record's section is neither Adresar nor AdrKontakt
     */
    public ContactResult resolve(long recordValue) {
        ContactEntry.Record ref = new ContactEntry.Record(recordValue);
        // Stays empty when the channel matches none of the three handled cases, so the result then
        // carries an empty value rather than null.
        String value = "";
        switch(ref.getSection()) {
            case Adresar:
                Partner partner = AddressBookStore.findById(ref.getId());
                switch(ref.getChannel()) {
                    case Email:
                        // The Email channel is served from getLabel on the record.
                        value = partner.getLabel();
                        break;
                    case Mobile:
                        value = partner.getMobile();
                        break;
                    case Phone:
                        value = partner.getPhone();
                        break;
                }
                break;
            case AdrKontakt:
                PartnerContact contact = ContactStore.findById(ref.getId());
                switch(ref.getChannel()) {
                    case Email:
                        value = contact.getLabel();
                        break;
                    case Mobile:
                        value = contact.getMobile();
                        break;
                    case Phone:
                        value = contact.getPhone();
                        break;
                }
                break;
            default:
                return null;
        }
        return new ContactResult(ref.getChannel(), value);
    }

}
