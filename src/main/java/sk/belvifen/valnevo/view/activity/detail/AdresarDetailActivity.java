/*
 * Shows the details of one address-book partner as a list of cards: identifiers, address,
 * branches, optional balance summaries, contacts and trade terms. The partner is read again from
 * the local address-book store by the screen's item id when cards are built, when the title is
 * computed and on every start hook. If it is not found, the activity finishes and the callers stop
 * early. Card clicks open other lists keyed by the partner id, and the options menu offers editing
 * only when the settings and the component version allow it.
 */
package sk.belvifen.valnevo.view.activity.detail;

import android.content.Context;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import app.contact.repo.AddressBookStore;
import app.contact.repo.ContactStore;
import app.contact2.ActionConstraint;
import app.contact2.CompositeConstraint;
import app.contact2.Constraint;
import app.contact2.ExtendedItem;
import app.contact2.Flag;
import app.contact2.LabeledItem;
import app.lookup.ReceivablesList;
import app.prefs.AcsSettings;
import app.ui.SnackbarHelper;
import app.util.FormatUtils;
import app.util.LogUtils;
import documents.DocumentType;
import order.Partner;

import java.util.ArrayList;
import java.util.List;

import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.mvc.controler.activity.DetailListActivity;
import sk.belvifen.valnevo.mvc.controler.activity.InputFormActivity;
import sk.belvifen.valnevo.view.activity.list.SaldoListActivity;

public class AdresarDetailActivity extends EntityDetailActivity {

    /**
     * Replaced on every loadAdresar call. It is null before the first load and after a lookup that
     * finds nothing.
     */
    private Partner adresar;

    /**
     * Used by the anonymous click listeners, so a click reads the partner held at click time,
     * including one reloaded in a later onStartHook.
     */
    static Partner getAdresar(AdresarDetailActivity activity) {
        return activity.adresar;
    }

    /**
     * Builds the cards in a fixed order: identifiers, address, branches, the balance cards when
     * enabled, contacts, then trade. If the partner cannot be loaded it returns the empty list,
     * and finish has already been requested.
     */
    @Override
    protected List<Constraint> createCards() {

        // load data
        final List<Constraint> cards = new ArrayList<>(4);

        if (!loadAdresar()) {
            return cards;
        }

        final List<Flag> vatList = new ArrayList<>(2);

        // The third argument is true when the value is null or empty. TextUtils.isEmpty gives the
        // same result as the explicit null-or-isEmpty checks used on the rows below.
        vatList.add(new LabeledItem(R.string.detail_label_nazov, adresar.getName1(), TextUtils.isEmpty(adresar.getName1())));
        // Label 0 is used for this second name line, and for the second street line below.
        vatList.add(new LabeledItem(0, adresar.getName2(), TextUtils.isEmpty(adresar.getName2())));
        vatList.add(new LabeledItem(R.string.detail_label_ico, adresar.getIco(), adresar.getIco() == null || adresar.getIco().isEmpty()));
        vatList.add(new LabeledItem(R.string.detail_label_icdph, adresar.getVatId(), adresar.getVatId() == null || adresar.getVatId().isEmpty()));
        vatList.add(new LabeledItem(R.string.detail_label_dic, adresar.getDic(), adresar.getDic() == null || adresar.getDic().isEmpty()));
        // The type label is a string resource id resolved here. Its flag is always false.
        vatList.add(new LabeledItem(R.string.detail_label_druh, getString(adresar.getTypeLabel()), false));
        cards.add(new CompositeConstraint(R.string.detail_label_ids, vatList));

        //address
        final List<Flag> addrList = new ArrayList<>(2);
        addrList.add(new LabeledItem(R.string.detail_label_ulica, adresar.getStreet(), adresar.getStreet() == null || adresar.getStreet().isEmpty()));
        addrList.add(new LabeledItem(0, adresar.getStreet2(), adresar.getStreet2() == null || adresar.getStreet2().isEmpty()));
        addrList.add(new LabeledItem(R.string.detail_label_obec, adresar.getCity(), adresar.getCity() == null || adresar.getCity().isEmpty()));
        addrList.add(new LabeledItem(R.string.detail_label_psc, adresar.getZip(), adresar.getZip() == null || adresar.getZip().isEmpty()));
        addrList.add(new LabeledItem(R.string.detail_label_stat, adresar.getCountry(), adresar.getCountry() == null || adresar.getCountry().isEmpty()));
        // The priority is appended only when it is non-zero. For example, link "A" with priority 2
        // gives "A - 2", and priority 0 gives "A".
        String link = adresar.getLink() + (adresar.getLinkPriority() == 0 ? "" : (" - " + adresar.getLinkPriority()));
        // The flag depends only on the link itself, not on the priority suffix.
        addrList.add(new LabeledItem(R.string.detail_label_linka, link, adresar.getLink() == null || adresar.getLink().isEmpty()));
        cards.add(new CompositeConstraint(R.string.detail_label_address, addrList));

        // branches
        cards.add(new ActionConstraint(R.string.detail_label_prevadzky, null, true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DetailListActivity.startWithItem(AdresarDetailActivity.this, getAdresar(AdresarDetailActivity.this).getFullName(),
                        DocumentType.Branch, getAdresar(AdresarDetailActivity.this).getId());
            }
        }));

        final AcsSettings pref = MKValnevoApplication.getComponent().getAcsSettings();

        if (pref.isInvoicesEnabled()) {
            // The four bucket groups are read by position: 0 receivables, 1 payables, 2 received
            // advances, 3 issued advances. In each group, index 0 and index 10 are the two totals.
            // Indexes 1–9 are shown paired with 11–19 on the same row.
            final ReceivablesList.AgingBuckets[] saldo = ReceivablesList.bucketize(adresar.getRelatedItems());

            final double[] receivables = saldo[0].getBuckets();
            final double[] payables = saldo[1].getBuckets();
            final double[] receivedAdvances = saldo[2].getBuckets();
            final double[] issuedAdvances = saldo[3].getBuckets();

            // This is true only when both totals are exactly zero in all four groups. Only then is
            // a plain saldo card added, which opens the list with false and mode 0.
            final boolean noSaldo = (receivables[0] == 0 && payables[0] == 0 && receivedAdvances[0] == 0 && issuedAdvances[0] == 0
                    && receivables[10] == 0 && payables[10] == 0 && receivedAdvances[10] == 0 && issuedAdvances[10] == 0);

            if (noSaldo) {
                cards.add(new ActionConstraint(R.string.detail_label_saldo, null, true, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SaldoListActivity.launch(AdresarDetailActivity.this, getAdresar(AdresarDetailActivity.this).getId(), null, false,
                                0);
                    }
                }));
            }

            // The receivables card appears when either total is non-zero. The sum row adds both
            // totals, so totals of 50 and -50 still show the card, with a sum of 0.
            if (receivables[0] != 0 || receivables[10] != 0) {
                List<Flag> saldoList = new ArrayList<>(0);

                saldoList.add(new LabeledItem(R.string.detail_label_suma, FormatUtils.formatPrice(receivables[0] + receivables[10]), false));
                // A flag-only row is placed between the summary, the first group of rows and the
                // second group.
                saldoList.add(new Flag(false));
                // Rows do not follow index order. This group uses 1, 3, 4, 5 with 11, 13, 14, 15,
                // and the next group uses 2, 6, 7, 8, 9 with 12, 16–19.
                saldoList.add(new ExtendedItem(R.string.detail_label_v_splatnosti,
                        FormatUtils.formatDecimal(receivables[1]), FormatUtils.formatDecimal(receivables[11]), false));
                saldoList.add(new ExtendedItem(R.string.detail_label_v_splatnosti_30,
                        FormatUtils.formatDecimal(receivables[3]), FormatUtils.formatDecimal(receivables[13]), false));
                saldoList.add(new ExtendedItem(R.string.detail_label_v_splatnosti_4_30,
                        FormatUtils.formatDecimal(receivables[4]), FormatUtils.formatDecimal(receivables[14]), false));
                saldoList.add(new ExtendedItem(R.string.detail_label_v_splatnosti_0_3,
                        FormatUtils.formatDecimal(receivables[5]), FormatUtils.formatDecimal(receivables[15]), false));
                saldoList.add(new Flag(false));
                saldoList.add(new ExtendedItem(R.string.detail_label_po_splatnosti,
                        FormatUtils.formatDecimal(receivables[2]), FormatUtils.formatDecimal(receivables[12]), false));
                saldoList.add(new ExtendedItem(R.string.detail_label_po_splatnosti_1_30,
                        FormatUtils.formatDecimal(receivables[6]), FormatUtils.formatDecimal(receivables[16]), false));
                saldoList.add(new ExtendedItem(R.string.detail_label_po_splatnosti_30_60,
                        FormatUtils.formatDecimal(receivables[7]), FormatUtils.formatDecimal(receivables[17]), false));
                saldoList.add(new ExtendedItem(R.string.detail_label_po_splatnosti_60_90,
                        FormatUtils.formatDecimal(receivables[8]), FormatUtils.formatDecimal(receivables[18]), false));
                saldoList.add(new ExtendedItem(R.string.detail_label_po_splatnosti_90,
                        FormatUtils.formatDecimal(receivables[9]), FormatUtils.formatDecimal(receivables[19]), false));

                // A click opens the saldo list with true and mode 1. Payables use 2, received
                // advances 3 and issued advances 4.
                final Constraint saldoCard = new ActionConstraint(R.string.detail_label_pohladavky_neuhradene, saldoList, false, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SaldoListActivity.launch(AdresarDetailActivity.this, getAdresar(AdresarDetailActivity.this).getId(), null, true,
                                1);
                    }
                });
                cards.add(saldoCard);
            }

            // This is built exactly like the receivables card, using the payables buckets.
            if (payables[0] != 0 || payables[10] != 0) {
                List<Flag> saldoList = new ArrayList<>(0);

                saldoList.add(new LabeledItem(R.string.detail_label_suma, FormatUtils.formatPrice(payables[0] + payables[10]), false));
                saldoList.add(new Flag(false));
                saldoList.add(new ExtendedItem(R.string.detail_label_v_splatnosti,
                        FormatUtils.formatDecimal(payables[1]), FormatUtils.formatDecimal(payables[11]), false));
                saldoList.add(new ExtendedItem(R.string.detail_label_v_splatnosti_30,
                        FormatUtils.formatDecimal(payables[3]), FormatUtils.formatDecimal(payables[13]), false));
                saldoList.add(new ExtendedItem(R.string.detail_label_v_splatnosti_4_30,
                        FormatUtils.formatDecimal(payables[4]), FormatUtils.formatDecimal(payables[14]), false));
                saldoList.add(new ExtendedItem(R.string.detail_label_v_splatnosti_0_3,
                        FormatUtils.formatDecimal(payables[5]), FormatUtils.formatDecimal(payables[15]), false));
                saldoList.add(new Flag(false));
                saldoList.add(new ExtendedItem(R.string.detail_label_po_splatnosti,
                        FormatUtils.formatDecimal(payables[2]), FormatUtils.formatDecimal(payables[12]), false));
                saldoList.add(new ExtendedItem(R.string.detail_label_po_splatnosti_1_30,
                        FormatUtils.formatDecimal(payables[6]), FormatUtils.formatDecimal(payables[16]), false));
                saldoList.add(new ExtendedItem(R.string.detail_label_po_splatnosti_30_60,
                        FormatUtils.formatDecimal(payables[7]), FormatUtils.formatDecimal(payables[17]), false));
                saldoList.add(new ExtendedItem(R.string.detail_label_po_splatnosti_60_90,
                        FormatUtils.formatDecimal(payables[8]), FormatUtils.formatDecimal(payables[18]), false));
                saldoList.add(new ExtendedItem(R.string.detail_label_po_splatnosti_90,
                        FormatUtils.formatDecimal(payables[9]), FormatUtils.formatDecimal(payables[19]), false));

                final Constraint saldoCard = new ActionConstraint(R.string.detail_label_zavazky_neuhradene, saldoList, false, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SaldoListActivity.launch(AdresarDetailActivity.this, getAdresar(AdresarDetailActivity.this).getId(), null, true,
                                2);
                    }
                });
                cards.add(saldoCard);
            }

            // The issued-advances card is added before the received-advances card, although its
            // mode number (4) is higher.
            if (issuedAdvances[0] != 0 || issuedAdvances[10] != 0) {
                List<Flag> saldoList = new ArrayList<>(0);

                // Index 0 is shown as is, while index 10 is negated for the second row. For
                // example, -30 is shown as 30.
                saldoList.add(new LabeledItem(R.string.detail_label_neuhradene, FormatUtils.formatPrice(issuedAdvances[0]), false));
                saldoList.add(new LabeledItem(R.string
                        .detail_label_nevyparovane, FormatUtils.formatPrice(issuedAdvances[10] * (-1)), false));

                final Constraint saldoCard = new ActionConstraint(R.string.detail_label_vystavene_zalohy, saldoList, false, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SaldoListActivity.launch(AdresarDetailActivity.this, getAdresar(AdresarDetailActivity.this).getId(), null, true,
                                4);
                    }
                });
                cards.add(saldoCard);
            }

            // This uses the same two-row layout as the issued advances, with mode 3 on click.
            if (receivedAdvances[0] != 0 || receivedAdvances[10] != 0) {
                List<Flag> saldoList = new ArrayList<>(0);

                saldoList.add(new LabeledItem(R.string.detail_label_neuhradene, FormatUtils.formatPrice(receivedAdvances[0]), false));
                saldoList.add(new LabeledItem(R.string
                        .detail_label_nevyparovane, FormatUtils.formatPrice(receivedAdvances[10] * (-1)), false));

                final Constraint saldoCard = new ActionConstraint(R.string.detail_label_prijate_zalohy, saldoList, false, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SaldoListActivity.launch(AdresarDetailActivity.this, getAdresar(AdresarDetailActivity.this).getId(), null, true,
                                3);
                    }
                });
                cards.add(saldoCard);
            }
        }

        // contacts
        final List<Flag> contactsList = new ArrayList<>(2);
        contactsList.add(new LabeledItem(R.string.detail_label_telefon, adresar.getPhone(), adresar.getPhone() == null || adresar.getPhone().isEmpty()));
        contactsList.add(new LabeledItem(R.string.detail_label_fax, adresar.getFax(), adresar.getFax() == null || adresar.getFax().isEmpty()));
        contactsList.add(new LabeledItem(R.string.detail_label_mobil, adresar.getMobile(), adresar.getMobile() == null || adresar.getMobile().isEmpty()));
        // The email row is filled from getLabel.
        contactsList.add(new LabeledItem(R.string.detail_label_email, adresar.getLabel(), adresar.getLabel() == null || adresar.getLabel().isEmpty()));
        contactsList.add(new LabeledItem(R.string.detail_label_www, adresar.getWww(), adresar.getWww() == null || adresar.getWww().isEmpty()));
        // A click navigates only when the partner has contact info or the contact store counts at
        // least one contact for this firm id. Otherwise the click does nothing.
        final Constraint contactsCard = new ActionConstraint(R.string.detail_label_contacts, contactsList, true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adresar.hasContactInfo() || ContactStore.countByFirm(adresar.getId()) > 0) {
                    // = display owned contacts
                    DetailListActivity.startWithItem(AdresarDetailActivity.this, getString(
                            R.string.detail_label_contacts_firma, getAdresar(AdresarDetailActivity.this).getFullName()),
                            DocumentType.Contact, getAdresar(AdresarDetailActivity.this).getId());
                }
            }
        });
        cards.add(contactsCard);

        // Trade
        final List<Flag> tradeList = new ArrayList<>(0);
        // Trade rows are flagged when the value is at its zero or default: price level 0, discount
        // 0.0, due days 0, or the payment label equal to the default resource.
        tradeList.add(new LabeledItem(R.string.detail_label_hladina, FormatUtils.formatInt(adresar.getPriceLevel()), adresar.getPriceLevel() == 0));
        // The discount is shown as the formatted decimal followed by " %". For example, 5 gives "5
        // %" when formatDecimal renders 5 as "5".
        tradeList.add(new
                LabeledItem(R.string.detail_label_zlava, (FormatUtils.formatDecimal(adresar.getDiscountPercent()) + " %"), adresar.getDiscountPercent() == 0d));
        tradeList.add(new LabeledItem(R.string.detail_label_splatnost, FormatUtils.formatInt(adresar.getDueDays()), adresar.getDueDays() == 0));
        tradeList.add(new LabeledItem(R.string.detail_label_uhrada, getString(adresar.getPaymentLabel()),
                adresar.getPaymentLabel() == R.string.detail_label_default));
        // The VAT-debtor row always shows yes or no, so its flag is fixed to false.
        tradeList.add(new LabeledItem(R.string.detail_label_dlznik, getString(adresar.isVatDebtor() ? R.string.label_yes : R.string.label_no), false));
        tradeList.add(new LabeledItem(R.string.detail_label_zak_karta, adresar.getDiscountCard(), TextUtils.isEmpty(adresar.getDiscountCard())));
        final Constraint tradeCard = new CompositeConstraint(R.string.detail_label_obchod, tradeList);
        cards.add(tradeCard);

        return cards;
    }

    /**
     * Returns the generic partner title when the partner cannot be loaded, otherwise the full
     * name. Each loadAdresar call queries the store again and replaces the field.
     */
    @Override
    protected String computeTitle() {
        // predbezne nastavenie titulku   
        loadAdresar();
        // Only this second load decides the branch taken.
        if (!loadAdresar())
            return getString(R.string.detail_title_adresar);

        return adresar.getFullName();
    }

    /**
     * Looks the partner up by the screen's item id. On a miss it logs the id and calls finish.
     * Finish does not stop the current method, so every caller checks the returned value and
     * returns early.
     */
    private boolean loadAdresar() {
        adresar = AddressBookStore.findById(getItemId());
        if (adresar == null) {
            LogUtils.logWarning("UI:AdresarDetailActivity", "Item not found in local database. Item ID: " + getItemId());
            this.finish();
            return false;
        }
        return true;
    }

    /**
     * Opens this screen for the given partner id through the shared entity detail start helper.
     */
    public static void startAdresarDetail(Context context, long adresarId) {
        EntityDetailActivity.start(context, adresarId, AdresarDetailActivity.class);
    }

    /**
     * The superclass runs first, so any items it adds stay in the menu. Returning true always lets
     * the menu show, even without the edit item.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        final AcsSettings pref = MKValnevoApplication.getComponent().getAcsSettings();
        // Editing requires the address book to be enabled, updates to it to be enabled, and the
        // component not to report being older than the given version string. All three must hold.
        final boolean canEdit = pref.isAddressBookEnabled()
                && pref.isAddressBookUpdateEnabled()
                && !MKValnevoApplication.getComponent().isOlderThan("003.233.006");

        if (canEdit) {
            getMenuInflater().inflate(R.menu.edit, menu);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any item other than edit is passed to the superclass unchanged.
        if (item.getItemId() != R.id.action_edit) {
            // another menu item
            return super.onOptionsItemSelected(item);
        }

        // an entry with a remote id but without a name cannot be edited yet
        if (adresar.getRemoteId() != null
                && !TextUtils.isEmpty(adresar.getRemoteId().toString().trim())
                && TextUtils.isEmpty(adresar.getName1())
                ) {
            // display the snackbar with information that synchro is needed to edit this firm
            new SnackbarHelper.SnackbarBuilder(this)
                    .setBackgroundType(0)
                    .setMessageRes(R.string.form_snack_synchro_needed_msg)
                    .setInfoTextRes(R.string.form_snack_synchro_needed_info)
                    .show();
            // Returning true consumes the click, so no form is opened in this case.
            return true;
        }

        // Opens the input form for an Adresar document, passing 0 and the partner id.
        InputFormActivity.start(this, DocumentType.Adresar, 0, adresar.getId());
        return true;
    }

    /**
     * Reloads the partner on every start, so changes saved in the input form show up on return.
     * The cards are rebuilt before the title is updated.
     */
    @Override
    public void onStartHook() {
        super.onStartHook();

        // If the partner is gone, finish has already been requested, and the cards and title are
        // left untouched.
        if (!loadAdresar()) {
            return;
        }

        // reset cards
        resetCards();

        // update title
        updateTitle(adresar.getFullName());
    }

}
