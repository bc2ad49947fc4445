/*
 * Shows receipt records in a RecyclerView, one bound row per record. The adapter holds the list, a
 * shared select listener and a date format. Each view holder writes its record into the binding,
 * formats the amount, picks a type label and formats the paid date. Rows are replaced as a whole
 * or removed one at a time by document number.
 */
package app.ledger.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.text.DateFormat;
import java.util.List;

import app.resources.ErrorCodes;

import app.model6.DocumentType;

import app.model8.ReceiptDetails;

import databinding.BillPaymentItemViewModel;

public class DocumentAdapter extends RecyclerView.Adapter<app.ledger.ui.DocumentAdapter.DocumentViewHolder> {

    private final ItemSelectListener listener;
    private final DateFormat dateFormat;
    /**
     * Kept by reference: removeByCode removes from this same list, so it must be mutable, and
     * setItems swaps it out.
     */
    private List<ReceiptDetails> items;

    public DocumentAdapter(ItemSelectListener listener, List<ReceiptDetails> items, DateFormat dateFormat) {
        this.listener = listener;
        this.items = items;
        this.dateFormat = dateFormat;
    }

    /**
     * Linear scan for the first record whose document number equals code, returning -1 when none
     * does; code must be non-null because equals is called on it.
     */
    private int indexOfCode(String code) {
        for(int i = 0; i < items.size(); i++) {
            if (code.equals(items.get(i).getDocumentNumber()))
                return i;
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(app.ledger.ui.DocumentAdapter.DocumentViewHolder holder, int position) {
        holder.bind(items.get(position), listener, dateFormat);
    }

    @Override
    public app.ledger.ui.DocumentAdapter.DocumentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BillPaymentItemViewModel binding = BillPaymentItemViewModel.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new app.ledger.ui.DocumentAdapter.DocumentViewHolder(binding);
    }

    public void removeByCode(String code) {
        if (code == null)
            return;
        int index = indexOfCode(code);
        if (index < 0)
            return;

        // Removing before notifyItemRemoved keeps getItemCount in step with the reported change; a
        // null or unmatched code returns without touching the list.
        items.remove(index);
        this.notifyItemRemoved(index);
    }

    public void setItems(List<ReceiptDetails> items) {
        this.items = items;
        // Any part of the new list may differ, so every row is rebound.
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class DocumentViewHolder extends RecyclerView.ViewHolder {
        final BillPaymentItemViewModel binding;

        public DocumentViewHolder(BillPaymentItemViewModel binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Invoice and cash each get their own label resource, and every other category gets the
         * shared fallback; a null type throws NullPointerException at the switch.
         */
        private int typeLabelRes(DocumentType type) {
            final int res;
            switch (type) {
                case INVOICE: {
                    res = ErrorCodes.INVOICE_LABEL_RES;
                    break;
                }
                case CASH: {
                    res = ErrorCodes.CASH_LABEL_RES;
                    break;
                }
                default: {
                    res = ErrorCodes.OTHER_LABEL_RES;
                    break;
                }
            }
            return res;
        }

        public void bind(ReceiptDetails item, ItemSelectListener listener, DateFormat dateFormat) {
            binding.setItem(item);
            binding.setListener(listener);

            // format amount
            Context context = this.binding.amountText.getContext();
            // The format resource takes two doubles: the change amount first, then the payment
            // amount.
            String amountText = context.getString(ErrorCodes.AMOUNT_FORMAT_RES,
                    item.getChangeAmount().doubleValue(),
                    item.getPaymentAmount().doubleValue());
            binding.amountText.setText(amountText);

            // resolve type label
            int typeResId = typeLabelRes(item.getPaymentCategory());
            binding.typeLabel.setText(typeResId);

            // set date text
            String dateText = dateFormat.format(item.getPaidDate());
            binding.dateText.setText(dateText);
        }
    }
}
