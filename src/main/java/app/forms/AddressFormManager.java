/*
 * Drives the address-book partner form: it builds the form view, fills the item either blank or
 * from a stored Partner, and supplies the upload task. Saving and upload run through the inherited
 * BaseFormManager methods. Those methods pass the item to the AddressRecordSaver given to the
 * constructor, which turns it into adresar column values. The type spinner is filled from
 * PartnerType in declaration order, so a spinner position equals the enum ordinal that newItem
 * computes.
 */
package app.forms;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;

import sk.belvifen.valnevo.mvc.view.form.ContactFormViewMvc;
import sk.belvifen.valnevo.mvc.view.form.FormViewWithListeners;
import sk.belvifen.valnevo.mvc.view.form.row.simple.SpinnerRowViewMvc;

import app.contact.repo.AddressBookStore;
import app.invoice2.IndexedRecord;
import app.task.AddressBookTask;
import app.task.QueryTask;

import service.ServerConfig;

import order.Partner;

class AddressFormManager extends BaseFormManager<IndexedRecord> {

    /**
     * Id of the partner being edited; zero selects a new, blank item.
     */
    private final long recordId;

    AddressFormManager(Context context, long recordId, AddressRecordSaver recordSaver) {
        super(context, recordSaver);
        this.recordId = recordId;
    }

    @Override
    public IndexedRecord createRow(int i, SpinnerRowViewMvc.SpinnerItem selected) {
        return null;
    }

    @Override
    public CharSequence getInputError(IndexedRecord item, int sequence, CharSequence destination) {
        return null;
    }

    /**
     * Builds one spinner item per PartnerType, in enum order, each carrying its label resource and
     * the enum itself; AddressRecordSaver.buildRecord later reads that enum back to get the DRUH
     * code.
     */
    private static SpinnerRowViewMvc.SpinnerItemsModel buildTypeOptions() {
        Partner.PartnerType[] types = Partner.PartnerType.values();
        ArrayList<SpinnerRowViewMvc.SpinnerItem> options =
                new ArrayList<>(types.length);

        for(Partner.PartnerType t : types) {
            options.add(new SpinnerRowViewMvc.SpinnerItem(t.getLabelRes(), t));
        }

        return new SpinnerRowViewMvc.SpinnerItemsModel(-1, options);
    }

    @Override
    public FormViewWithListeners<IndexedRecord> createView(LayoutInflater inflater, ViewGroup container, IndexedRecord item) {
        return new ContactFormViewMvc<>(inflater, container, item);
    }

    @Override
    QueryTask[] buildUploadParams(ServerConfig configProvider, String androidId) {
        return new QueryTask[] {
                new AddressBookTask(configProvider, androidId, true)
        };
    }

    @Override
    public IndexedRecord newItem() {
        if(recordId == 0)
            return IndexedRecord.getInstance(buildTypeOptions());

        Partner partner = AddressBookStore.findById(recordId);
        Partner.PartnerType type = Partner.PartnerType.fromCode(partner.getTypeCode());


        // A type code that fromCode does not recognise falls back to position zero, the first enum
        // constant. The two street lines below are joined into one field, and a null second line
        // adds nothing.
        int typeId = type != null ? type.ordinal() : 0;

        return new IndexedRecord(
                partner.getName1(),
                partner.getName2(),
                partner.getStreet() + (partner.getStreet2() == null ? "" : partner.getStreet2()),
                partner.getZip(),
                partner.getCity(),
                partner.getLabel(),
                partner.getMobile(),
                partner.getPhone(),
                partner.getContactPerson(),
                buildTypeOptions(),
                typeId);
    }
}
