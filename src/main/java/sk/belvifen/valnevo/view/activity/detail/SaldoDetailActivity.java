/*
 * Shows one stored balance entry as cards for its identifiers, amounts and dates, plus an action
 * card that opens the firm's contact list. loadSaldo reloads the entry in both computeTitle and
 * createCards; each of them finishes the screen and returns a fallback when the ID has no record.
 * The contacts card is offered only when hasContacts finds contact data on the entry's document or
 * stored contacts for it.
 */
package sk.belvifen.valnevo.view.activity.detail;

import android.content.Context;
import android.view.View;

import app.contact2.ActionConstraint;
import app.contact2.CompositeConstraint;
import app.contact2.Constraint;
import app.contact2.Flag;
import app.contact2.LabeledItem;

import documents.DocumentType;

import java.util.ArrayList;
import java.util.List;

import order.SaldoItem;

import app.contact.repo.BalanceStore;
import app.contact.repo.ContactStore;

import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.mvc.controler.activity.DetailListActivity;

import app.util.FormatUtils;
import app.util.LogUtils;

public class SaldoDetailActivity extends EntityDetailActivity {

    /**
     * Set by loadSaldo; hasContacts and the click handler use it without null checks, relying on
     * createCards having returned early when it was null.
     */
    private SaldoItem saldo;

    public static void launch(Context context, long itemId) {
        EntityDetailActivity.start(context, itemId, SaldoDetailActivity.class);
    }

    /**
     * True when the document carries its own contact info or at least one stored contact belongs
     * to the document's ID.
     */
    private boolean hasContacts() {
        return (saldo.getDocument().hasContactInfo() || ContactStore.countByFirm(saldo.getDocument().getId()) > 0L);
    }

    @Override
    protected List<Constraint> createCards() {
        List<Constraint> cardsList = new ArrayList<>(4);

        loadSaldo();

        if (saldo == null) {
            LogUtils.logWarning("UI:AdresarDetailActivity", "Item not found in local database. Item ID: " + getItemId());
            finish();
            return cardsList;
        }

        {
            List<Flag> voucherFlags = new ArrayList<>();
            voucherFlags.add(new LabeledItem(R.string.detail_label_popis, saldo.getText(), saldo.getText() == null || saldo.getText().isEmpty()));
            voucherFlags.add(new LabeledItem(R.string.detail_label_firma, saldo.getDocument().getFullName(), saldo.getDocument().getFullName() == null || saldo.getDocument().getFullName().isEmpty()));
            voucherFlags.add(new LabeledItem(R.string.detail_label_vs, saldo.getVariableSymbol(), saldo.getVariableSymbol() == null || saldo.getVariableSymbol().isEmpty()));

            cardsList.add(new CompositeConstraint(R.string.detail_label_ids, voucherFlags));
        }

        {
            List<Flag> priceFlags = new ArrayList<>();
            // The amount row counts as empty only at exactly zero, while the unpaid row is never
            // marked empty; the card title comes from the entry's kind.
            priceFlags.add(new LabeledItem(R.string.detail_label_suma, FormatUtils.formatPrice(saldo.getAmount()), saldo.getAmount() == 0));
            priceFlags.add(new LabeledItem(R.string.detail_label_neuhradene, FormatUtils.formatPrice(saldo.getShortfall()), false));

            cardsList.add(new CompositeConstraint(saldo.getKindLabelRes(), priceFlags));
        }

        {
            List<Flag> dateFlags = new ArrayList<>();
            // Each date row is marked empty when its date is null.
            dateFlags.add(new LabeledItem(R.string.detail_label_datum_splatnosti, FormatUtils.formatDate(saldo.getDueDate()), saldo.getDueDate() == null));
            dateFlags.add(new LabeledItem(R.string.detail_label_datum_uhrady, FormatUtils.formatDate(saldo.getPaymentDate()), saldo.getPaymentDate() == null));
            dateFlags.add(new LabeledItem(R.string.detail_label_datum_dodania, FormatUtils.formatDate(saldo.getDeliveryDate()), saldo.getDeliveryDate() == null));

            cardsList.add(new CompositeConstraint(R.string.detail_label_datumy, dateFlags));
        }

        if (hasContacts()) {
            cardsList.add(new ActionConstraint(R.string.detail_label_contacts, R.color.color_primary, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Contacts are checked again at click time against the store, not only when
                    // the cards were built.
                    if (hasContacts()) {
                        String title = getString(R.string.detail_label_contacts_firma, saldo.getDocument().getFullName());

                        // Opens the contact list for the document's ID, titled with the firm name.
                        DetailListActivity.startWithItem(SaldoDetailActivity.this, title, DocumentType.Contact, saldo.getDocument().getId());
                    }
                }
            }));
        }

        return cardsList;
    }

    private void loadSaldo() {
        saldo = BalanceStore.findById(getItemId());
    }

    @Override
    protected String computeTitle() {
        loadSaldo();

        if (saldo == null) {
            LogUtils.logWarning("UI:AdresarDetailActivity", "Item not found in local database. Item ID: " + getItemId());
            finish();
            return getString(R.string.detail_title_saldo);
        }

        // The title is the entry's description text.
        return saldo.getText();
    }
}
