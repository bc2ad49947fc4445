/*
 * Binds receivable entries from a ReceivablesList into tertiary list rows. Each row shows the
 * entry text, an amount, a variable symbol, days overdue, the due date and an optional kind badge.
 * The constructor resolves two colours once, and onBindViewHolder uses applyTextStyle to show rows
 * with a nonzero shortfall in bold in the secondary colour. createViewHolder supplies the
 * TertiaryRowHolder that onBindViewHolder later casts to, so the two must stay in step.
 */
package sk.belvifen.valnevo.view.adapter.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.lookup.ReceivablesList;

import order.SaldoItem;

import app.util.AndroidUtils;

import app.util.FormatUtils;

import sk.belvifen.valnevo.R;

public class DokladItemListAdapter
		extends ListAdapter
//----------------------------------------------------------------------------------------------------------------------
{
	/**
	 * Both colours are resolved once from the context at construction: this one for emphasised
	 * text, secondaryTextColor for normal text.
	 */
	private final int secondaryColor;
	private final int secondaryTextColor;

	public DokladItemListAdapter(@NonNull Context context,
			@NonNull ReceivablesList saldoList,
			@Nullable ItemListener listener)
	//------------------------------------------------------------------------------------------------------------------
	{
		super(saldoList, listener);
		secondaryColor = AndroidUtils.getColor(context, R.color.color_secondary);
		secondaryTextColor = AndroidUtils.getColor(context, R.color.secondary_text);
	}

	/**
	 * Colour and weight are always set together, so a recycled row never keeps the bold or the
	 * colour of an item bound to it earlier. setTypeface with a null typeface picks the default
	 * face in the given style.
	 */
	private void applyTextStyle(@NonNull TextView textView, final boolean selected)
	//------------------------------------------------------------------------------------------------------------------
	{
		int style;

		if (selected) {
			style = Typeface.BOLD;
			textView.setTextColor(secondaryColor);
		} else {
			style = Typeface.NORMAL;
			textView.setTextColor(secondaryTextColor);
		}

		textView.setTypeface(null, style);
	}

	/**
	 * Answers false to the base adapter's auto-select query.
	 */
	@Override
	protected boolean shouldAutoSelect()
	//------------------------------------------------------------------------------------------------------------------
	{
		return false;
	}

	@NonNull
	@Override
	protected ListViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull View parent)
	//------------------------------------------------------------------------------------------------------------------
	{
		// This is always a TertiaryRowHolder, which the cast in onBindViewHolder relies on. The
		// icon starts visible and is switched per item on each bind.
		TertiaryRowHolder viewHolder = new TertiaryRowHolder(inflater, parent);
		viewHolder.icon.setVisibility(View.VISIBLE);
		return viewHolder;
	}

	@Override
	@SuppressLint("SetTextI18n")
	public void onBindViewHolder(@NonNull ListViewHolder holder, int position)
	//------------------------------------------------------------------------------------------------------------------
	{
		ReceivablesList items = (ReceivablesList) getItems();

		SaldoItem item = items.getItem(position);

		// Shows the outstanding shortfall when there is one, otherwise the full amount. For
		// example, shortfall 0.0 with amount 120.0 shows 120.0, while shortfall 35.5 shows 35.5.
		final double value = item.getShortfall() == 0.0 ? item.getAmount() : item.getShortfall();
		final String price = FormatUtils.formatPrice(value);

		// This uses the same nonzero-shortfall test as the amount choice, so the emphasised
		// amounts are exactly the ones showing a shortfall.
		boolean selected = item.getShortfall() != 0.0;
		applyTextStyle(holder.primaryTextRight, selected);

		holder.primaryTextLeft.setText(item.getText());
		holder.primaryTextRight.setText(price);
		holder.setItemId(item.getId());

		TertiaryRowHolder viewHolder = (TertiaryRowHolder) holder;

		viewHolder.leadingText.setText(item.getVariableSymbol());

		long daysOverdue = item.getDaysOverdue();
		String daysStr = Long.toString(daysOverdue);

		viewHolder.centerText.setText(daysStr);
		// Days overdue are emphasised only when the row also has a shortfall. For example, 4 days
		// with a shortfall is bold, while 4 days with no shortfall, or 0 days with a shortfall,
		// stay normal.
		applyTextStyle(viewHolder.centerText, daysOverdue > 0 && selected);

		viewHolder.trailingText.setText(FormatUtils.formatDate(item.getDueDate()));

		String dokladKind = item.getKindCode();

		// Each branch sets both the icon and its text on every bind, since holders are reused and
		// would otherwise keep the previous item's visibility.
		if (dokladKind != null) {
			holder.icon.setVisibility(View.VISIBLE);
			holder.iconText.setVisibility(View.VISIBLE);
			holder.iconText.setText(dokladKind);
		} else {
			holder.icon.setVisibility(View.GONE);
			holder.iconText.setVisibility(View.GONE);
		}
	}
}
