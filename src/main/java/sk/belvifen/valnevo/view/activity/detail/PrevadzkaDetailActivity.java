/*
 * Shows one stored branch contact as four read-only cards: identifiers, address, contact channels
 * and the discount card. loadPrevadzka loads the contact by ID and finishes the screen when the
 * record is gone; createCards, computeTitle and onStartHook each reload it before use. onStartHook
 * rebuilds the cards and title, so changes made in the edit form show on return. The edit menu
 * item opens that form only when the address book is enabled, the app version check passes and the
 * name fields allow editing.
 */
package sk.belvifen.valnevo.view.activity.detail;

import android.content.Context;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import app.contact2.CompositeConstraint;
import app.contact2.Constraint;
import app.contact2.Flag;
import app.contact2.LabeledItem;

import documents.DocumentType;

import java.util.ArrayList;
import java.util.List;

import order.PartnerContact;

import app.contact.repo.ContactStore;

import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.mvc.controler.activity.InputFormActivity;

import app.ui.SnackbarHelper;

import app.util.LogUtils;

public class PrevadzkaDetailActivity extends EntityDetailActivity {

    /**
     * Set by loadPrevadzka; the menu handler reads it without reloading.
     */
    private PartnerContact prevadzka;

    /**
     * Opens this screen for the contact with the given ID through the base class helper.
     */
    public static void launch(Context context, long itemId) {
        EntityDetailActivity.start(context, itemId, PrevadzkaDetailActivity.class);
    }

    /**
     * Returns false and finishes the screen when the ID has no stored contact, so callers stop
     * before touching the field.
     */
    private boolean loadPrevadzka() {
        prevadzka = ContactStore.findById(getItemId());

        if (prevadzka == null) {
            LogUtils.logWarning(
                    "UI:AdresarDetailActivity",
                    "Item not found in local database. Item ID: " + getItemId()
            );

            finish();

            return false;
        }

        return true;
    }

    @Override
    protected List<Constraint> createCards() {
        final List<Constraint> cards = new ArrayList<>(4);

        // A missing contact yields an empty card list.
        if (!loadPrevadzka()) {
            return cards;
        }

        {
            final List<Flag> personalFlags = new ArrayList<>(2);
            {
                final String value = prevadzka.getName1();
                final boolean isEmpty = TextUtils.isEmpty(prevadzka.getName1());
                personalFlags.add(new LabeledItem(R.string.detail_label_nazov, value, isEmpty));
            }
            {
                final String value = prevadzka.getName1Ascii();
                final boolean isEmpty = TextUtils.isEmpty(prevadzka.getName1Ascii());
                // Uses label 0 for the ASCII form of the name, as the second street line below
                // does.
                personalFlags.add(new LabeledItem(0, value, isEmpty));
            }
            {
                final String value = prevadzka.getCode2();
                final boolean isEmpty = prevadzka.getCode2() == null || prevadzka.getCode2().isEmpty();
                personalFlags.add(new LabeledItem(R.string.detail_label_kod_prevadzky, value, isEmpty));
            }
            {
                final String value = prevadzka.getContactPerson();
                final boolean isEmpty = TextUtils.isEmpty(prevadzka.getContactPerson());
                personalFlags.add(new LabeledItem(R.string.detail_label_kontaktna_osoba, value, isEmpty));
            }

            {
                final String value = prevadzka.getIco();
                final boolean isEmpty = prevadzka.getIco() == null || prevadzka.getIco().isEmpty();
                personalFlags.add(new LabeledItem(R.string.detail_label_ico, value, isEmpty));
            }

            {
                final String value = prevadzka.getVatId();
                final boolean isEmpty = prevadzka.getVatId() == null || prevadzka.getVatId().isEmpty();
                personalFlags.add(new LabeledItem(R.string.detail_label_icdph, value, isEmpty));
            }

            {
                final String value = prevadzka.getDic();
                final boolean isEmpty = prevadzka.getDic() == null || prevadzka.getDic().isEmpty();
                personalFlags.add(new LabeledItem(R.string.detail_label_dic, value, isEmpty));
            }

            cards.add(new CompositeConstraint(R.string.detail_label_ids, personalFlags));
        }

        {
            final List<Flag> addressFlags = new ArrayList<>(2);
            addressFlags.add(new LabeledItem(R.string.detail_label_ulica, prevadzka.getStreet(), prevadzka.getStreet() == null || prevadzka.getStreet().isEmpty()));
            addressFlags.add(new LabeledItem(0, prevadzka.getStreet2(), prevadzka.getStreet2() == null || prevadzka.getStreet2().isEmpty()));
            addressFlags.add(new LabeledItem(R.string.detail_label_obec, prevadzka.getCity(), prevadzka.getCity() == null || prevadzka.getCity().isEmpty()));
            addressFlags.add(new LabeledItem(R.string.detail_label_stat, prevadzka.getCountry(), prevadzka.getCountry() == null || prevadzka.getCountry().isEmpty()));

            cards.add(new CompositeConstraint(R.string.detail_label_address, addressFlags));
        }

        {
            final List<Flag> contactFlags = new ArrayList<>(2);
            contactFlags.add(new LabeledItem(R.string.detail_label_telefon, prevadzka.getPhone(), prevadzka.getPhone() == null || prevadzka.getPhone().isEmpty()));
            contactFlags.add(new LabeledItem(R.string.detail_label_fax, prevadzka.getFax(), prevadzka.getFax() == null || prevadzka.getFax().isEmpty()));
            contactFlags.add(new LabeledItem(R.string.detail_label_mobil, prevadzka.getMobile(), prevadzka.getMobile() == null || prevadzka.getMobile().isEmpty()));
            // The email row takes its value from getLabel().
            contactFlags.add(new LabeledItem(R.string.detail_label_email, prevadzka.getLabel(), prevadzka.getLabel() == null || prevadzka.getLabel().isEmpty()));
            contactFlags.add(new LabeledItem(R.string.detail_label_www, prevadzka.getWww(), prevadzka.getWww() == null || prevadzka.getWww().isEmpty()));

            cards.add(new CompositeConstraint(R.string.detail_label_contacts, contactFlags));
        }

        {
            // The business card holds only the discount card row.
            final List<Flag> orderFlags = new ArrayList<>(0);

            {
                final String value = prevadzka.getDiscountCard();
                final boolean isEmpty = TextUtils.isEmpty(prevadzka.getDiscountCard());
                orderFlags.add(new LabeledItem(R.string.detail_label_zak_karta, value, isEmpty));
            }

            cards.add(new CompositeConstraint(R.string.detail_label_obchod, orderFlags));
        }

        return cards;
    }

    @Override
    protected String computeTitle() {
        // Falls back to the generic branch title when the contact is missing.
        if (!loadPrevadzka()) {
            return getString(R.string.detail_title_prevadzka);
        }

        return prevadzka.getFullName();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        // The edit item is inflated only when the address book is enabled and isOlderThan reports
        // false for the listed version; the menu is shown either way.
        boolean hasEditButton = MKValnevoApplication.getComponent().getAcsSettings().isAddressBookEnabled();
        hasEditButton = hasEditButton && !MKValnevoApplication.getComponent().isOlderThan("003.233.006");

        if (hasEditButton) {
            getMenuInflater().inflate(R.menu.edit, menu);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A blank or null name opens the form, as does a filled local name; a filled name with an
        // empty local name shows the notice instead.
        if (item.getItemId() == R.id.action_edit) {
            // A branch with a local name but no synchronized name must be synchronized before editing.
            if (prevadzka.getName() == null || TextUtils.isEmpty(prevadzka.getName().trim()) || !TextUtils.isEmpty(prevadzka.getName1())) {
                InputFormActivity.start(this, DocumentType.Branch, 0L, prevadzka.getId());
            } else {
                new SnackbarHelper.SnackbarBuilder(this)
                        .setBackgroundType(0)
                        .setMessageRes(R.string.form_snack_synchro_needed_msg)
                        .setInfoTextRes(R.string.form_snack_synchro_needed_info)
                        .show();
            }

            // The edit item is consumed in both branches.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStartHook() {
        super.onStartHook();

        // Reloading here and rebuilding cards and title each start makes edits saved in the form
        // visible.
        if (!loadPrevadzka()) {
            return;
        }

        resetCards();

        updateTitle(prevadzka.getFullName());
    }
}
