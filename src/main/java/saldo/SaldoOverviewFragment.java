/*
 * Shows a scrollable list of up to four cards built from aging buckets of all balance records:
 * receivables, payables, issued advances and received advances. onCreateView inflates a ScrollView
 * and builds the card list with buildSaldoItems. A DetailViewBuilder renders the cards into a
 * LinearLayout inside the scroll view. Each card has a header and rows of formatted bucket values,
 * and clicking it opens SaldoListActivity with a type code. setupViews releases the builder and
 * drops it.
 */
package saldo;

import app.contact.repo.BalanceStore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import app.lookup.ReceivablesList;

import app.util.FormatUtils;

import app.contact2.ActionConstraint;
import app.contact2.Constraint;
import app.contact2.ExtendedItem;
import app.contact2.Flag;
import app.contact2.LabeledItem;

import app.ui.DetailViewBuilder;

import java.util.ArrayList;
import java.util.List;

import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.view.activity.list.SaldoListActivity;
import sk.belvifen.valnevo.view.fragment.BaseFragment2;

public class SaldoOverviewFragment extends BaseFragment2 {
    public static Fragment newInstance() {
        return new SaldoOverviewFragment();
    }

    /**
     * Created in onCreateView and set to null after release in setupViews, which checks it for
     * null first.
     */
    private DetailViewBuilder cardRenderer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Both layouts are inflated without attaching; the inner LinearLayout is added to the
        // ScrollView by hand after the cards are rendered into it.
        final ScrollView ret = (ScrollView) inflater.inflate(R.layout.fragment_saldo_overview, container, false);
        final LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.cards_linear_layout, ret, false);

        final List<Constraint> rows = buildSaldoItems();

        cardRenderer = new DetailViewBuilder(getActivity());
        cardRenderer.addCards(layout, rows);

        ret.addView(layout);

        return ret;
    }

    /**
     * Releases the renderer once and clears the field, so a repeated call does nothing.
     */
    @Override
    protected void setupViews() {
        if (cardRenderer != null) {
            cardRenderer.release();
            cardRenderer = null;
        }
    }

    /**
     * Reads all records from BalanceStore and groups them with ReceivablesList.bucketize. The code
     * expects at least four bucket sets, indexed 0 receivable, 1 payable, 2 received advances and
     * 3 issued advances. The first two arrays are read up to index 19 and the advance arrays up to
     * index 10.
     */
    public List<Constraint> buildSaldoItems() {
        final List<Constraint> ret = new ArrayList<>(4);

        ReceivablesList.AgingBuckets[] buckets = ReceivablesList.bucketize(BalanceStore.findAll());
        final double[] receivable = buckets[0].getBuckets();
        final double[] payable = buckets[1].getBuckets();
        final double[] receivedAdvances = buckets[2].getBuckets();
        final double[] issuedAdvances = buckets[3].getBuckets();

        // A card is added only when bucket 0 is non-zero; a value in index 10 alone does not make
        // it appear. The header sums indexes 0 and 10, e.g. 100.0 and 20.0 show as the price
        // formatted from 120.0.
        if (receivable[0] != 0) {

            final List<Flag> fields = new ArrayList<>(0);
            fields.add(new LabeledItem(R.string.detail_label_suma, FormatUtils.formatPrice(receivable[0] + receivable[10]), false));
            fields.add(new Flag(false));
            // Each ExtendedItem pairs bucket i with bucket i+10. Rows run in the order 1, 3, 4, 5,
            // then after a Flag separator 2, 6, 7, 8, 9; the payables card uses the same layout.
            fields.add(new ExtendedItem(R.string.detail_label_v_splatnosti, FormatUtils.formatDecimal(receivable[1]), FormatUtils.formatDecimal(receivable[11]), false));
            fields.add(new ExtendedItem(R.string.detail_label_v_splatnosti_30, FormatUtils.formatDecimal(receivable[3]), FormatUtils.formatDecimal(receivable[13]), false));
            fields.add(new ExtendedItem(R.string.detail_label_v_splatnosti_4_30, FormatUtils.formatDecimal(receivable[4]), FormatUtils.formatDecimal(receivable[14]), false));
            fields.add(new ExtendedItem(R.string.detail_label_v_splatnosti_0_3, FormatUtils.formatDecimal(receivable[5]), FormatUtils.formatDecimal(receivable[15]), false));
            fields.add(new Flag(false));
            fields.add(new ExtendedItem(R.string.detail_label_po_splatnosti, FormatUtils.formatDecimal(receivable[2]), FormatUtils.formatDecimal(receivable[12]), false));
            fields.add(new ExtendedItem(R.string.detail_label_po_splatnosti_1_30, FormatUtils.formatDecimal(receivable[6]), FormatUtils.formatDecimal(receivable[16]), false));
            fields.add(new ExtendedItem(R.string.detail_label_po_splatnosti_30_60, FormatUtils.formatDecimal(receivable[7]), FormatUtils.formatDecimal(receivable[17]), false));
            fields.add(new ExtendedItem(R.string.detail_label_po_splatnosti_60_90, FormatUtils.formatDecimal(receivable[8]), FormatUtils.formatDecimal(receivable[18]), false));
            fields.add(new ExtendedItem(R.string.detail_label_po_splatnosti_90, FormatUtils.formatDecimal(receivable[9]), FormatUtils.formatDecimal(receivable[19]), false));

            // Clicking the card opens SaldoListActivity with type code 1; payables use 2, received
            // advances 3 and issued advances 4.
            ret.add(new ActionConstraint(R.string.detail_label_pohladavky_neuhradene, fields, false, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SaldoListActivity.launch(getActivity(), null, null,true, 1);
                }
            }));
        }

        if (payable[0] != 0) {
            final List<Flag> fields = new ArrayList<>(0);
            fields.add(new LabeledItem(R.string.detail_label_suma, FormatUtils.formatPrice(payable[0] + payable[10]), false));
            fields.add(new Flag(false));
            fields.add(new ExtendedItem(R.string.detail_label_v_splatnosti, FormatUtils.formatDecimal(payable[1]), FormatUtils.formatDecimal(payable[11]), false));
            fields.add(new ExtendedItem(R.string.detail_label_v_splatnosti_30, FormatUtils.formatDecimal(payable[3]), FormatUtils.formatDecimal(payable[13]), false));
            fields.add(new ExtendedItem(R.string.detail_label_v_splatnosti_4_30, FormatUtils.formatDecimal(payable[4]), FormatUtils.formatDecimal(payable[14]), false));
            fields.add(new ExtendedItem(R.string.detail_label_v_splatnosti_0_3, FormatUtils.formatDecimal(payable[5]), FormatUtils.formatDecimal(payable[15]), false));
            fields.add(new Flag(false));
            fields.add(new ExtendedItem(R.string.detail_label_po_splatnosti, FormatUtils.formatDecimal(payable[2]), FormatUtils.formatDecimal(payable[12]), false));
            fields.add(new ExtendedItem(R.string.detail_label_po_splatnosti_1_30, FormatUtils.formatDecimal(payable[6]), FormatUtils.formatDecimal(payable[16]), false));
            fields.add(new ExtendedItem(R.string.detail_label_po_splatnosti_30_60, FormatUtils.formatDecimal(payable[7]), FormatUtils.formatDecimal(payable[17]), false));
            fields.add(new ExtendedItem(R.string.detail_label_po_splatnosti_60_90, FormatUtils.formatDecimal(payable[8]), FormatUtils.formatDecimal(payable[18]), false));
            fields.add(new ExtendedItem(R.string.detail_label_po_splatnosti_90, FormatUtils.formatDecimal(payable[9]), FormatUtils.formatDecimal(payable[19]), false));

            ret.add(new ActionConstraint(R.string.detail_label_zavazky_neuhradene, fields, false, new View.OnClickListener() {
                @Override
                public void onClick(View v){
                    SaldoListActivity.launch(getActivity(), null, null, true, 2);
                }
            }));
        }

        // Issued advances are added before received advances although their bucket sets are read
        // in the opposite order, so card order and bucket index differ.
        if (issuedAdvances[0] != 0) {
            final List<Flag> fields = new ArrayList<>(0);

            fields.add(new LabeledItem(R.string.detail_label_neuhradene, FormatUtils.formatPrice(issuedAdvances[0]), false));
            // Index 10 is negated before formatting, e.g. -50.0 is shown as the price formatted
            // from 50.0; received advances do the same.
            fields.add(new LabeledItem(R.string.detail_label_nevyparovane, FormatUtils.formatPrice((issuedAdvances[10] * -1)), false));

            ret.add(new ActionConstraint(R.string.detail_label_vystavene_zalohy, fields, false, new View.OnClickListener() {
                @Override
                public void onClick(View v){
                    SaldoListActivity.launch(getActivity(), null, null, true, 4);
                }
            }));
        }

        if (receivedAdvances[0] != 0) {
            final List<Flag> fields = new ArrayList<>(0);

            fields.add(new LabeledItem(R.string.detail_label_neuhradene, FormatUtils.formatPrice(receivedAdvances[0]), false));
            fields.add(new LabeledItem(R.string.detail_label_nevyparovane, FormatUtils.formatPrice((receivedAdvances[10] * -1)), false));

            ret.add(new ActionConstraint(R.string.detail_label_prijate_zalohy, fields, false, new View.OnClickListener() {
                @Override
                public void onClick(View v){
                    SaldoListActivity.launch(getActivity(), null, null, true, 3);
                }
            }));
        }

        // The list is empty when no bucket 0 is non-zero, and the view then holds only the empty
        // LinearLayout.
        return ret;
    }

}
