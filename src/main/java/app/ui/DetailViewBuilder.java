/*
 * Turns a list of constraint objects into detail cards. addCards picks which constraints to show,
 * createCard inflates one card per constraint and fills its header, and addRows adds one row view
 * per item into the card body. The row kind follows each item's class. An action constraint adds a
 * click target and, when it has no items, is styled as a coloured title-only card. The context and
 * inflater are held from construction until release, and the builder must not be used after that.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import sk.belvifen.valnevo.view.rows.BaseRow;
import app.util.AndroidUtils;

import com.google.android.material.button.MaterialButton;

import java.util.List;

import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.view.rows.DoubleTextRow;
import sk.belvifen.valnevo.view.rows.EmptyRow;
import sk.belvifen.valnevo.view.rows.KeyedRow;
import sk.belvifen.valnevo.view.rows.TextRow;

import app.contact2.ActionConstraint;
import app.contact2.CompositeConstraint;
import app.contact2.Constraint;
import app.contact2.ExtendedItem;
import app.contact2.Flag;
import app.contact2.LabeledItem;
import app.contact2.NamedFlag;

public class DetailViewBuilder {
    private Context context;
    private LayoutInflater inflater;

    public DetailViewBuilder(Context context2) {
        this.context = context2;
        this.inflater = LayoutInflater.from(context2);
    }

    /**
     * A null list adds nothing. Items whose getFlag() returns true are skipped.
     */
    private void addRows(LinearLayout container, List<Flag> flags) {
        if (flags != null) {
            for (Flag item : flags) {
                if (!item.getFlag()) {
                    String curLabel = null;
                    // The label comes from the literal text first, then from the string resource
                    // id when that id is non-zero. Otherwise it stays null.
                    if (item instanceof LabeledItem) {
                        LabeledItem labItem = (LabeledItem) item;
                        if (labItem.getLabel() != null) {
                            curLabel = labItem.getLabel();
                        } else if (labItem.getCode() != 0) {
                            curLabel = this.context.getString(labItem.getCode());
                        }
                    }
                    BaseRow row;
                    // The type checks run in this order, so an item that matches several types
                    // gets the first row kind. Any other item yields an EmptyRow.
                    if (item instanceof ExtendedItem) {
                        ExtendedItem extItem = (ExtendedItem) item;
                        // The label takes weight 5 and each value takes 3, so the label gets 5/11
                        // of the row width.
                        row = new DoubleTextRow(curLabel, extItem.getText(), extItem.getExtra()).setValue2Bold(true).setValue2Gravity(8388613).setValue2Weight(3.0f).setValueBold(true).setValueGravity(8388613).setValueWeight(3.0f).setBold(false).setGravity(8388611).setWeight(5.0f);
                    } else if (item instanceof LabeledItem) {
                        row = new TextRow(curLabel, ((LabeledItem) item).getText()).setValueBold(true).setValueGravity(8388611).setValueWeight(1.0f).setBold(false).setGravity(8388611).setWeight(1.0f);
                    } else if (item instanceof NamedFlag) {
                        row = new KeyedRow(((NamedFlag) item).getText()).setBold(true).setGravity(8388611).setWeight(1.0f);
                    } else {
                        row = new EmptyRow();
                    }
                    container.addView(row.createView(this.context, this.inflater, container));
                }
            }
        }
    }

    private View createCard(CompositeConstraint constraint, ViewGroup container) {
        // Inflated without attaching to the parent, because addCards adds the returned card
        // itself.
        CardView card = (CardView) this.inflater.inflate(R.layout.card_detail_group, container, false);
        MaterialButton icon = (MaterialButton) card.findViewById(R.id.img_card_icon);
        TextView kindView = (TextView) card.findViewById(R.id.txt_card_title);
        kindView.setText(constraint.getKind());
        addRows((LinearLayout) card.findViewById(R.id.ll_card_content), constraint.getItems());
        if (constraint instanceof ActionConstraint) {
            // This is the card colour of an item-less action card when no listener is set. A
            // listener replaces it with the constraint's own colour.
            int curColor = R.color.color_secondary;
            ActionConstraint ac = (ActionConstraint) constraint;
            if (ac.getListener() != null) {
                // Without items the whole card is the click target. With items, only the icon
                // button is.
                if (constraint.getItems() == null) {
                    card.setOnClickListener(ac.getListener());
                } else {
                    icon.setOnClickListener(ac.getListener());
                }
                curColor = ac.getColor();
                icon.setIconResource(ac.getIcon());
                icon.setText(AndroidUtils.getIconLabel(this.context, ac.getIcon()));
            }
            // An item-less action card sets the icon's visibility to 8 and draws its title in the
            // on-primary colour over the card colour. A card with items sets the icon's visibility
            // to 0.
            if (constraint.getItems() == null) {
                icon.setVisibility(8);
                kindView.setGravity(1);
                kindView.setTextColor(AndroidUtils.getColor(this.context, R.color.color_on_primary));
                card.setCardBackgroundColor(AndroidUtils.getColor(this.context, curColor));
            } else {
                icon.setVisibility(0);
            }
        }
        return card;
    }

    /**
     * A card is added only for a CompositeConstraint whose isInvalid() returns true, in list
     * order. The filler is appended last on every call, even for an empty list. The list itself
     * must not be null.
     */
    public void addCards(ViewGroup container, List<Constraint> constraints) {
        for (Constraint constraint : constraints) {
            if (constraint.isInvalid() && constraint instanceof CompositeConstraint) {
                container.addView(createCard((CompositeConstraint) constraint, container));
            }
        }
        container.addView(this.inflater.inflate(R.layout.card_detail_filler, container, false));
    }

    /**
     * Drops the context and inflater. No build method may be called afterwards.
     */
    public void release() {
        this.context = null;
        this.inflater = null;
    }
}
