/*
 * Moves address-book data between the form, LocalRecord change sets and stored Partner rows for
 * the adresar table. buildRecord turns a form item into a LocalRecord whose columns pair the
 * partner's current data with the form's new data. The inherited save checks the table with
 * validate and then calls storeLocal, which writes the new values onto a Partner and links the
 * record to it. The inherited delete ends in cleanupLocal, which either removes a never-synced
 * partner or restores its original values and disables it.
 */
package app.forms;

import android.text.TextUtils;

import app.contact.repo.AddressBookStore;
import app.contact.repo.LocalRecordStore;
import app.invoice2.IndexedRecord;
import app.util.FormatUtils;

import order.LocalRecord;
import order.LocalRecordValue;
import order.Partner;

class AddressRecordSaver extends BaseRecordSaver<IndexedRecord> {
    /**
     * Copies one version of every column value onto the partner: Modified applies the edit,
     * Original rolls it back. Any key without a case below throws AssertionError, so a column
     * added in buildRecord must also get a case here. Names, streets and city also get a
     * diacritic-free copy from FormatUtils.removeDiacritics.
     */
    private void applyColumns(Partner partner, LocalRecord record, LocalRecordValue.ValueVersion version) {
        for(LocalRecordValue value : record.getValues()) {
            String columnValue = value.getValue(version);
            String columnName = value.getKey();

            switch (columnName) {
                case "NAZOV1":
                    partner.setName1(columnValue);
                    partner.setName1Ascii(FormatUtils.removeDiacritics(columnValue));
                    break;
                case "NAZOV2":
                    partner.setName2(columnValue);
                    partner.setName2Ascii(FormatUtils.removeDiacritics(columnValue));
                    break;
                case "ULICA2":
                    partner.setStreet2(columnValue);
                    partner.setAsciiStreet2(FormatUtils.removeDiacritics(columnValue));
                    break;
                case "KONTAKTOSOBA":
                    partner.setContactPerson(columnValue);
                    break;
                case "TELEFON":
                    partner.setPhone(columnValue);
                    break;
                case "PSC":
                    partner.setZip(columnValue);
                    break;
                case "DRUH":
                    partner.setType(columnValue);
                    break;
                case "OBEC":
                    partner.setCity(columnValue);
                    partner.setAsciiCity(FormatUtils.removeDiacritics(columnValue));
                    break;
                case "STAT":
                    partner.setCountry(columnValue);
                    break;
                case "EMAIL":
                    partner.setEmail(columnValue);
                    break;
                case "MOBIL":
                    partner.setMobile(columnValue);
                    break;
                case "ULICA":
                    partner.setStreet(columnValue);
                    partner.setAsciiStreet(FormatUtils.removeDiacritics(columnValue));
                    break;
                default:
                    throw new AssertionError("Unknown column name: " + value.getKey());
            }
        }
    }

    @Override
    protected void validate(LocalRecord record) {
        // Guards the inherited save and delete so that only adresar records are handled here.
        if ( ! "adresar".equals(record.getTableName()))
            throw new IllegalArgumentException(
                    "Passed record does not insert item to adresar table");
    }

    /**
     * Runs after validate from the inherited save. A parent id of zero means no partner is linked
     * yet, so a new one is created; otherwise the linked partner is loaded, edited and enabled,
     * which is the state cleanupLocal checks.
     */
    @Override
    public void storeLocal(LocalRecord record, boolean readonly) {
        // If not associated with local record, create a new record
        Partner partner = (record.getParentId() == 0) ?
                new Partner(null) :
                AddressBookStore.findById(record.getParentId());

        applyColumns(partner, record, LocalRecordValue.ValueVersion.Modified);

        partner.setEnabled(true);
        AddressBookStore.save(partner);


        // If there is no name set, set the full name of the partner
        if(TextUtils.isEmpty(record.getKey()))
            record.setKey(partner.getFullName());

        // Associate local record with new partner
        record.setParentId(partner.getId());
        // The partner is saved before its id is read, so a partner created above has an id to
        // link; update then persists the key and parent id on the local record.
        record.update();
    }

    /**
     * Runs from the inherited delete after the local record is removed. A remote id of null or
     * zero means the partner was never synced, so the row is deleted outright. Otherwise the row
     * is kept, its original column values are written back and it is disabled, so a repeated
     * cleanup returns early.
     */
    @Override
    public void cleanupLocal(LocalRecord record) {
        Partner partner = AddressBookStore.findById(record.getParentId());

        // Nothing to clean up for a missing or disabled partner
        if(partner == null || !partner.isEnabled())
            return;

        if (partner.getRemoteId() == null || partner.getRemoteId() == 0) {
            // If the record is not synced with the server (remoteId is missing),
            // we can delete the record completely
            AddressBookStore.deleteById(partner.getId());
        } else {
            // If the partner has a remoteId, it is only disabled

            // Restore old values
            applyColumns(partner, record, LocalRecordValue.ValueVersion.Original);
            partner.setEnabled(false);
            AddressBookStore.save(partner);
        }
    }

    /**
     * The record key comes from the form's two name fields when no partner has this sourceId, and
     * otherwise from the stored names, joined by FormatUtils.joinNonEmpty. An existing adresar
     * record for the same source is reused with a refreshed key, so repeated edits share one
     * record.
     */
    @Override
    public LocalRecord buildRecord(long sourceId, IndexedRecord row) {
        Partner partner = AddressBookStore.findById(sourceId);
        String nameBase;
        String nameExt;
        if(partner == null) {
            partner = new Partner();
            nameBase = row.getNumber();
            nameExt = row.getName();
        } else {
            nameBase = partner.getName1();
            nameExt = partner.getName2();
        }
        String key = FormatUtils.joinNonEmpty(nameBase, nameExt);

        // Check if the local record is already present
        LocalRecord localRecord = LocalRecordStore.findByTableAndItem("adresar", sourceId);
        if (localRecord == null) {
            // If it is not existing, create new local record
            localRecord = new LocalRecord(null, sourceId, partner.getRemoteId(), "adresar", "ID", key, null);
        } else {
            localRecord.setKey(key);
        }

        // Only a brand-new record for an unsynced partner gets an empty baseline, so all twelve
        // columns are present even where a form field below is null.
        if (partner.getRemoteId() == null && localRecord.getId() == null) {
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
            localRecord.putValue("DRUH", "", "");
            localRecord.putValue("STAT", "", "");
        }

        // Set all detected values
        if (row.getNumber() != null)
            localRecord.putValue("NAZOV1", partner.getName1(), row.getNumber());
        if (row.getName() != null)
            localRecord.putValue("NAZOV2", partner.getName2(), row.getName());
        // The single street field is cut by FormatUtils.splitChunks with 40 and 2. The first piece
        // becomes ULICA and the second ULICA2, and a missing piece becomes an empty string, which
        // splits what AddressFormManager.newItem joined.
        if (row.getCode() != null) {
            String[] streets =
                    FormatUtils.splitChunks(row.getCode(),
                            40,
                            2);
            localRecord.putValue("ULICA", partner.getStreet(), streets.length > 0 ? streets[0] : "");
            localRecord.putValue("ULICA2", partner.getStreet2(), streets.length > 1 ? streets[1] : "");
        }
        // From here the row getters do not match columns by name: getCity fills PSC, getType OBEC,
        // getNote TELEFON, getSubtitle MOBIL, getTitle EMAIL and getLabel KONTAKTOSOBA, following
        // the argument order newItem uses.
        if (row.getCity() != null)
            localRecord.putValue("PSC", partner.getZip(), row.getCity());
        if (row.getType() != null)
            localRecord.putValue("OBEC", partner.getCity(), row.getType());
        if (row.getNote() != null)
            localRecord.putValue("TELEFON", partner.getPhone(), row.getNote());
        if (row.getSubtitle() != null)
            localRecord.putValue("MOBIL", partner.getMobile(), row.getSubtitle());
        if (row.getTitle() != null)
            localRecord.putValue("EMAIL", partner.getLabel(), row.getTitle());
        if (row.getLabel() != null)
            localRecord.putValue("KONTAKTOSOBA", partner.getContactPerson(), row.getLabel());
        // The selected spinner item holds a PartnerType, whose code is stored as DRUH.
        if (row.getCurrentItem() != null)
            localRecord.putValue("DRUH", partner.getTypeCode(),
                    ((Partner.PartnerType)row.getCurrentItem().getValue()).getCode());

        localRecord.applyValues();

        return localRecord;
    }
}
