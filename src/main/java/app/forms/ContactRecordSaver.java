/*
 * Moves contact-person data between the form, LocalRecord change sets and stored PartnerContact
 * rows for the adrkontakty table. buildRecord builds the record from a form item. The inherited
 * save calls validate and then storeLocal to write the values onto a contact, and the inherited
 * delete ends in cleanupLocal, which removes or disables the contact. A firm id given at
 * construction is stamped on new contacts and added as a FIRMAID column.
 */
package app.forms;

import android.text.TextUtils;

import app.contact.repo.ContactStore;
import app.contact.repo.LocalRecordStore;
import app.invoice2.ExtraRecord;
import app.util.FormatUtils;

import order.LocalRecord;
import order.LocalRecordValue;
import order.PartnerContact;

/**
 * Only for contacts
 */

class ContactRecordSaver extends BaseRecordSaver<ExtraRecord> {

    /**
     * Firm the contacts belong to; when it is zero, buildRecord adds no FIRMAID column.
     */
    private final long firmId;

    ContactRecordSaver(long firmId) {
        this.firmId = firmId;
    }

    /**
     * Copies one version of each column value onto the contact: Modified applies an edit, Original
     * undoes it. Any key without a case throws AssertionError, so each column added in buildRecord
     * needs a case here. Names, streets, city and contact person also get a diacritic-free copy,
     * and FIRMAID is parsed with FormatUtils.parseLong.
     */
    private void applyColumns(PartnerContact contact, LocalRecord record, LocalRecordValue.ValueVersion version) {
        for(LocalRecordValue value : record.getValues()) {
            String columnValue = value.getValue(version);
            String columnName = value.getKey();

            switch (columnName) {
                case "NAZOV1":
                    contact.setName1(columnValue);
                    contact.setName1Ascii(FormatUtils.removeDiacritics(columnValue));
                    break;
                case "NAZOV2":
                    contact.setName2(columnValue);
                    contact.setName2Ascii(FormatUtils.removeDiacritics(columnValue));
                    break;
                case "ULICA2":
                    contact.setStreet2(columnValue);
                    contact.setAsciiStreet2(FormatUtils.removeDiacritics(columnValue));
                    break;
                case "KONTAKTOSOBA":
                    contact.setContactPerson(columnValue);
                    contact.setContactPersonAscii(FormatUtils.removeDiacritics(columnValue));
                    break;
                case "TELEFON":
                    contact.setPhone(columnValue);
                    break;
                case "FIRMAID":
                    contact.setFirmId(FormatUtils.parseLong(columnValue));
                    break;
                case "KOD":
                    contact.setCode(columnValue);
                    break;
                case "PSC":
                    contact.setZip(columnValue);
                    break;
                case "OBEC":
                    contact.setCity(columnValue);
                    contact.setAsciiCity(FormatUtils.removeDiacritics(columnValue));
                    break;
                case "STAT":
                    contact.setCountry(columnValue);
                    break;
                case "EMAIL":
                    contact.setEmail(columnValue);
                    break;
                case "MOBIL":
                    contact.setMobile(columnValue);
                    break;
                case "ULICA":
                    contact.setStreet(columnValue);
                    contact.setAsciiStreet(FormatUtils.removeDiacritics(columnValue));
                    break;
                default:
                    throw new AssertionError("Unknown column name: " + value.getKey());
            }
        }
    }

    /**
     * Keeps FIRMAID out of the values that the inherited save collects for
     * LocalRecordValueStore.replaceAll. FIRMAID is put with identical non-empty text on both
     * sides, for example "42" and "42", so the base rule would otherwise always accept it.
     */
    @Override
    boolean isSaveable(LocalRecord record, LocalRecordValue value) {
        // The FIRMAID column is never collected
        return ! "FIRMAID".equals(value.getKey()) &&
                super.isSaveable(record, value);
    }

    @Override
    protected void validate(LocalRecord record) {
        // Only adrkontakty records may pass through this saver's save and delete.
        if ( ! "adrkontakty".equals(record.getTableName()))
            throw new IllegalArgumentException(
                    "Passed record does not insert item to adrkontakty table");
    }

    /**
     * Runs after validate from the inherited save. A parent id of zero means no contact is linked
     * yet, so a new one is created and given firmId. Otherwise the linked contact is loaded, and
     * its firm id is left to the FIRMAID column.
     */
    @Override
    public void storeLocal(LocalRecord record, boolean readonly) {
        // If not associated with local record, create a new record
        PartnerContact contact;
        if (record.getParentId() == 0) {
            contact = new PartnerContact(null);
            // Enable filtration by firm Id
            contact.setFirmId(firmId);
        } else {
            contact = ContactStore.findById(record.getParentId());
        }

        applyColumns(contact, record, LocalRecordValue.ValueVersion.Modified);

        contact.setEnabled(true);
        ContactStore.save(contact);

        // If there is no name set, set the full name of the contact
        if(TextUtils.isEmpty(record.getKey()))
            record.setKey(contact.getFullName());

        // Associate local record with new contact
        record.setParentId(contact.getId());
        // The contact is saved before its id is read, so a new contact has an id to link; update
        // persists the key and parent id.
        record.update();
    }

    /**
     * Runs from the inherited delete after the local record is gone. A remote id of null or zero
     * means the contact was never synced, so it is removed through ContactStore. Otherwise its
     * original column values are restored and it is disabled, so a repeated cleanup returns early.
     */
    @Override
    public void cleanupLocal(LocalRecord record) {
        PartnerContact contact = ContactStore.findById(record.getParentId());

        // Nothing to clean up for a missing or disabled contact
        if(contact == null || !contact.isEnabled())
            return;

        if (contact.getRemoteId() == null || contact.getRemoteId() == 0) {
            // If the record is not synced with the server (remoteId is missing),
            // we can delete the record completely
            ContactStore.deleteByFirm(contact.getId());
        } else {
            // If the contact has a remoteId, it is only disabled

            // Restore old values
            applyColumns(contact, record, LocalRecordValue.ValueVersion.Original);
            contact.setEnabled(false);
            ContactStore.save(contact);
        }
    }

    /**
     * Key names come from the form when no contact has this sourceId, and otherwise from the
     * stored contact. An existing adrkontakty record for the source is reused with a refreshed
     * key, so repeated edits share one record.
     */
    @Override
    public LocalRecord buildRecord(long sourceId, ExtraRecord row) {
        PartnerContact contact = ContactStore.findById(sourceId);
        String nameBase;
        String nameExt;
        if(contact == null) {
            contact = new PartnerContact();
            nameBase = row.getNumber();
            nameExt = row.getName();
        } else {
            nameBase = contact.getName1();
            nameExt = contact.getName2();
        }
        String key = FormatUtils.joinNonEmpty(nameBase, nameExt);

        // Check if the local record is already present
        LocalRecord localRecord = LocalRecordStore.findByTableAndItem("adrkontakty", sourceId);
        if (localRecord == null) {
            // If it is not existing, create new local record
            localRecord = new LocalRecord(null, sourceId, contact.getRemoteId(), "adrkontakty", "ID", key, null);
        } else {
            localRecord.setKey(key);
        }

        // A brand-new record for an unsynced contact gets an empty baseline for all twelve listed
        // columns, so each column is present even when its form field below is null.
        if (contact.getRemoteId() == null && localRecord.getId() == null) {
            // If the record is new and not synchronized with the server,
            // set all values to empty baseline
            localRecord.putValue("NAZOV1", "", "");
            localRecord.putValue("NAZOV2", "", "");
            localRecord.putValue("ULICA", "", "");
            localRecord.putValue("ULICA2", "", "");
            localRecord.putValue("PSC", "", "");
            localRecord.putValue("OBEC", "", "");
            localRecord.putValue("TELEFON", "", "");
            localRecord.putValue("MOBIL", "", "");
            localRecord.putValue("EMAIL", "", "");
            localRecord.putValue("KONTAKTOSOBA", "", "");
            localRecord.putValue("KOD", "", "");
            localRecord.putValue("STAT", "", "");
        }

        // If the firm Id is set, add the value
        if (firmId != 0) {
            String s = Long.toString(firmId);
            // The firm id is put in as both values, so it never differs between versions.
            localRecord.putValue("FIRMAID", s, s);
        }

        // Set all detected values
        if (row.getExtra() != null)
            localRecord.putValue("KOD", contact.getCode2(), row.getExtra());
        // Row getters map to columns by position, not by name: getExtra above fills KOD, and below
        // getCity fills PSC, getType OBEC, getNote TELEFON, getSubtitle MOBIL, getTitle EMAIL and
        // getLabel KONTAKTOSOBA.
        if (row.getNumber() != null)
            localRecord.putValue("NAZOV1", contact.getName1(), row.getNumber());
        if (row.getName() != null)
            localRecord.putValue("NAZOV2", contact.getName2(), row.getName());
        // The street field is cut by FormatUtils.splitChunks with 40 and 2; the first piece
        // becomes ULICA, the second ULICA2, and a missing piece becomes an empty string.
        if (row.getCode() != null) {
            String[] streets =
                    FormatUtils.splitChunks(row.getCode(),
                            40,
                            2);
            localRecord.putValue("ULICA", contact.getStreet(), streets.length > 0 ? streets[0] : "");
            localRecord.putValue("ULICA2", contact.getStreet2(), streets.length > 1 ? streets[1] : "");
        }
        if (row.getCity() != null)
            localRecord.putValue("PSC", contact.getZip(), row.getCity());
        if (row.getType() != null)
            localRecord.putValue("OBEC", contact.getCity(), row.getType());
        if (row.getNote() != null)
            localRecord.putValue("TELEFON", contact.getPhone(), row.getNote());
        if (row.getSubtitle() != null)
            localRecord.putValue("MOBIL", contact.getMobile(), row.getSubtitle());
        if (row.getTitle() != null)
            localRecord.putValue("EMAIL", contact.getLabel(), row.getTitle());
        if (row.getLabel() != null)
            localRecord.putValue("KONTAKTOSOBA", contact.getContactPerson(), row.getLabel());

        localRecord.applyValues();

        return localRecord;
    }
}
