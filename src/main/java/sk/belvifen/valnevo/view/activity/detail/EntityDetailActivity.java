/*
 * Base screen for entity details: it reads the entity id from the DETAIL_ITEM_ID intent extra,
 * fills detail_container with cards that subclasses return from createCards, and sets the action
 * bar title from computeTitle. onCreate builds the cards once, resetCards removes the
 * cards_container view and builds them again, and releaseViews frees the DetailViewBuilder.
 * getValueView walks the built view tree to reach a single value text view.
 */
package sk.belvifen.valnevo.view.activity.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.activity.BaseActivity;
import app.contact2.Constraint;
import app.ui.DetailViewBuilder;

import butterknife.BindView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.util.List;

import sk.belvifen.valnevo.R;

import androidx.appcompat.app.ActionBar;

public abstract class EntityDetailActivity extends BaseActivity {

    /**
     * Created again on each rebuild and used by addCards; null after releaseViews.
     */
    private DetailViewBuilder cardAdapter;

    private LayoutInflater inflater;
    /**
     * -1 means the intent extra has not been read yet.
     */
    private long itemId = -1;

    @BindView(R.id.fab)
    ExtendedFloatingActionButton fab;

    /**
     * Inflates a new cards layout, fills it through addCards and only then attaches it to
     * detail_container; it needs inflater, so it runs only after onCreate has set it.
     */
    private void rebuildCards() {
        // main container
        final ViewGroup prototype = findViewById(R.id.detail_container);
        // cards container
        final LinearLayout cards = (LinearLayout) inflater.inflate(R.layout.cards_linear_layout, prototype, false);

        cardAdapter = new DetailViewBuilder(this);
        addCards(cards);

        prototype.addView(cards);
    }

    /**
     * Static Intent Builders
     */

    protected static Intent createIntent(Context context, long itemId, Class<? extends EntityDetailActivity> cls) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("DETAIL_ITEM_ID", itemId);
        return intent;
    }

    protected static void start(Context context, long itemId, Class<? extends EntityDetailActivity> cls) {
        context.startActivity(createIntent(context, itemId, cls));
    }

    /**
     * ABSTRACT METHODS
     */

    protected void addCards(LinearLayout c) {

        List<Constraint> cards = createCards();
        cardAdapter.addCards(c, cards);
    }

    protected ViewGroup getCardsContainer() {
        return findViewById(R.id.cards_container);
    }

    protected abstract List<Constraint> createCards();

    protected abstract String computeTitle();

    /**
     * Returns the value text view of a row in a card, both found by child index, or null at the
     * first level that is missing, such as a negative index or an index past the last child.
     */
    protected TextView getValueView(int card, int row) {
        if (card < 0 || row < 0)
            return null;

        // representation
        ViewGroup cardsContainer = getCardsContainer();
        if (cardsContainer == null)
            return null;

        // card
        View cardChild = cardsContainer.getChildAt(card);
        if (cardChild == null)
            return null;

        // container
        ViewGroup cardContentContainer = cardChild.findViewById(R.id.ll_card_content);
        if (cardContentContainer == null)
            return null;

        // row
        View rowChild = cardContentContainer.getChildAt(row);
        if (rowChild == null)
            return null;

        // value
        return rowChild.findViewById(R.id.txt_value);
    }

    /**
     * Removes the view with id cards_container from detail_container, then builds a fresh set of
     * cards.
     */
    protected void resetCards() {
        // main container
        final ViewGroup prototype = findViewById(R.id.detail_container);

        // cards container
        prototype.removeView(findViewById(R.id.cards_container));

        rebuildCards();
    }

    /**
     * If the intent has no extra, the result is -1 and the intent is read again on the next call.
     */
    protected long getItemId() {
        if ((itemId == -1)) {
            itemId = getIntent().getLongExtra("DETAIL_ITEM_ID", -1);
        }
        return itemId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_entity_detail;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Must be set before rebuildCards, which inflates with it.
        inflater = LayoutInflater.from(this);

        rebuildCards();

        // set bar
        final ActionBar ab = getSupportActionBar();
        if (ab != null) {
            // computeTitle runs after the cards are built, so it is still called when createCards
            // has already finished the activity.
            ab.setTitle(computeTitle());
        }
    }

    @Override
    protected void releaseViews() {

        super.releaseViews();

        // remove views and free views from cache

        if (cardAdapter != null) {
            cardAdapter.release();
            cardAdapter = null;
        }

        inflater = null;
    }

    @Override
    protected String updateTitle(String text) {
        // The toolbar's parent is cast to CollapsingToolbarLayout, so the layout must keep that
        // nesting.
        String modified = super.updateTitle(text);
        ((CollapsingToolbarLayout) getToolbar().getParent()).setTitle(modified);

        return text;
    }
}
