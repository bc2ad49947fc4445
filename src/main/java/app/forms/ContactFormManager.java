/*
 * Drives the contact-person form: it creates the contact form view, fills the item blank or from a
 * stored PartnerContact, and supplies the address-book upload task. Saving runs through the
 * inherited BaseFormManager methods and the ContactRecordSaver passed in, which maps the item to
 * adrkontakty columns.
 */
package app.forms;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import sk.belvifen.valnevo.mvc.view.form.ContactFormViewMvc;
import sk.belvifen.valnevo.mvc.view.form.FormViewWithListeners;
import sk.belvifen.valnevo.mvc.view.form.row.simple.SpinnerRowViewMvc;

import app.contact.repo.ContactStore;
import app.invoice2.ExtraRecord;
import app.task.AddressBookTask;
import app.task.QueryTask;

import service.ServerConfig;

import order.PartnerContact;

/**
 * Form manager for contact person details.
 */

class ContactFormManager extends BaseFormManager<ExtraRecord> {

    /**
     * Id of the contact being edited; zero selects the shared ExtraRecord.EMPTY item.
     */
    private final long recordId;

    ContactFormManager(Context context, long recordId, ContactRecordSaver recordSaver) {
        super(context, recordSaver);
        this.recordId = recordId;
    }

    @Override
    public ExtraRecord createRow(int i, SpinnerRowViewMvc.SpinnerItem selected) {
        // This form has no spinner rows, so any request for a spinner row throws.
        rejectSpinners();
        return null;
    }

    @Override
    public CharSequence getInputError(ExtraRecord item, int sequence, CharSequence destination) {
        return null;
    }


    @Override
    public FormViewWithListeners<ExtraRecord> createView(LayoutInflater inflater, ViewGroup container, ExtraRecord item) {
        return new ContactFormViewMvc<>(inflater, container, item);
    }

    @Override
    QueryTask[] buildUploadParams(ServerConfig configProvider, String androidId) {
        return new QueryTask[] {
                new AddressBookTask(configProvider, androidId, true)
        };
    }

    @Override
    public ExtraRecord newItem() {
        if(recordId == 0)
            return ExtraRecord.EMPTY;

        PartnerContact p = ContactStore.findById(recordId);

        // The arguments follow the positional order that ContactRecordSaver.buildRecord reads
        // back. The two street lines are joined into one field that buildRecord splits again, and
        // getCode2 fills the extra field that is saved as KOD.
        return new ExtraRecord(
                p.getName1(),
                p.getName2(),
                p.getStreet() + p.getStreet2(),
                p.getZip(),
                p.getCity(),
                p.getPhone(),
                p.getMobile(),
                p.getLabel(),
                p.getCode2(),
                p.getContactPerson());
    }
}
