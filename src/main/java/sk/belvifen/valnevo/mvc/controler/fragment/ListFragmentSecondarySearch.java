/*
 * List screen whose search looks items up in a second document type and adds the match to the
 * current list. Its arguments are the base list bundle merged with the secondary type and a
 * single-item flag. onCreate reads these, and onCreateView builds the secondary search provider. A
 * query may carry a quantity and a code: no match gives a notice, one match is priced and selected
 * at once, and several matches open a picker activity whose answer comes back through
 * onActivityResult. selectItem prices the entity through the list's provider and opens the form
 * dialog for a new row.
 */
package sk.belvifen.valnevo.mvc.controler.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import documents.DocumentType;
import app.entity.handler.EntityHandler;
import app.model6.RemoteEntity;
import app.model6.ValueWithAmount;
import app.search2.SearchProvider;
import readings.Reading;
import app.textinput.WatcherType;
import kotlin.Pair;

import java.util.EnumSet;
import java.util.List;

import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.mvc.controler.activity.DetailListActivity;

public class ListFragmentSecondarySearch<T extends RemoteEntity> extends ListFragmentSimpleSearch<T> {
    private SearchProvider<T> secondarySource;
    private DocumentType secondaryType;
    /**
     * Read from the single-item-mode argument. In selectItem it turns on the duplicate check,
     * which highlights the existing row instead of opening a dialog.
     */
    private boolean keepOpen;

    private static Bundle createSecondaryArguments(final DocumentType secondaryType, final boolean singleItemMode) {
        return new ListFragmentSecondarySearchArgs.Builder(secondaryType, singleItemMode).build().toBundle();
    }

    public static Bundle buildArguments(final DocumentType itemType, final long groupId, final String defaultSearch,
                                        final EnumSet<WatcherType> searchTriggers, final boolean focusSearch, final boolean cameraSearch,
                                        final DocumentType secondaryType, final boolean singleItemMode, final boolean selectionMode) {

        final Bundle baseArgs = ListFragmentSimpleSearch.combineArguments(itemType, groupId, defaultSearch, searchTriggers, focusSearch, cameraSearch, selectionMode,null);
        final Bundle secondaryArgs = createSecondaryArguments(secondaryType, singleItemMode);

        final Bundle bundle = new Bundle();
        // Secondary values are put last, so they replace any base key with the same name.
        bundle.putAll(baseArgs);
        bundle.putAll(secondaryArgs);

        return bundle;
    }

    public static <S extends RemoteEntity> ListFragment newInstance(final DocumentType itemType, final long masterId, final String defaultSearch,
                                                                    final EnumSet<WatcherType> searchTriggers, final boolean focusSearch, final boolean cameraSearch,
                                                                    final DocumentType secondaryType, final boolean singleItemMode,
                                                                    final boolean selectionMode) {

        final Bundle bundle = buildArguments(itemType, masterId, defaultSearch, searchTriggers, focusSearch, cameraSearch, secondaryType, singleItemMode, selectionMode);
        final ListFragmentSecondarySearch<S> fragment = new ListFragmentSecondarySearch<>();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent result) {
        // Request code 1 matches the picker started in search. Only a result of the secondary type
        // is selected, and only when the list's provider can price items; other results with this
        // code are dropped.
        if (requestCode == 1 && resultCode == 2) {
            final DocumentType type = result.getParcelableExtra("KEY_TYPE");
            final long itemId = result.getLongExtra("KEY_ITEM_ID", 0);
            // Missing extras default to 0 and are passed to selectItem as the item amount and the
            // order amount.
            double amount = result.getDoubleExtra("KEY_ITEM_AMOUNT", 0);
            double coefficient = result.getDoubleExtra("KEY_ITEM_AMOUNT_COEFFICIENT", 0);

            if (type == secondaryType && pagedSource instanceof SearchProvider.PricingProvider) {
                selectItem(itemId, amount, coefficient);
            }
            return;
        }

        super.onActivityResult(requestCode, resultCode, result);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() == null) {
            throw new IllegalStateException("ListFragmentSecondarySearch requires arguments");
        }

        // Fails early when the secondary type is missing. The type and the single-item flag are
        // read here, so they exist before onCreateView.
        requireArguments("SECONDARY_SEARCH_TYPE");
        final ListFragmentSecondarySearchArgs args = ListFragmentSecondarySearchArgs.fromBundle(getArguments());
        this.secondaryType = args.getSecondarySearchType();
        this.keepOpen = args.getSingleItemMode();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View result = super.onCreateView(inflater, container, savedInstanceState);
        // Built after super.onCreateView, with group id 0 for the secondary handler.
        this.secondarySource = EntityHandler.Factory.create(secondaryType, 0)
                .createDataProvider(requireContext());

        return result;
    }

    @Override
    void search(final String text, @NonNull final WatcherType type) {
        // The initial default search fills the list normally instead of adding a match.
        if (type == WatcherType.INITIAL) {
            super.search(text, type);
            return;
        }

        double amount = 1;
        String searchText = text;

        //handle quantity
        Pair<Double, String> quantity = parseQuantityQuery(text);
        // When a quantity is parsed out, it becomes the amount and the remaining text becomes the
        // query; otherwise the amount stays 1.
        if (quantity != null) {
            amount = quantity.getFirst();
            searchText = quantity.getSecond();
        }

        Double codeMultiplier = null;
        // A provider that can resolve codes may replace the text with the code's text and take a
        // multiplier from the code's value.
        if (pagedSource instanceof SearchProvider.CodeLookupProvider) {
            final Reading code = ((SearchProvider.CodeLookupProvider) pagedSource).lookupCode(searchText);
            if (code != null) {
                searchText = code.getText();
                codeMultiplier = code.getValue();
            }
        }

        // Asking for at most 2 results is enough to tell no match, exactly one and several apart.
        final List<T> item = secondarySource.search(searchText, 2);

        switch (item.size()) {
            case 0:
                // The notice appears only for LINE_END and AVERAGE_INPUT_TIME triggers; other
                // triggers give no feedback.
                if (type == WatcherType.LINE_END || type == WatcherType.AVERAGE_INPUT_TIME) {
                    errorHelper.showNotice(this, getString(R.string.label_search_nothing));
                }

                break;
            case 1:
                // Without a code multiplier the item amount is 0, and the parsed quantity goes in
                // as the order amount. For example, a quantity of 3 and no code gives
                // selectItem(id, 0, 3).
                final double count = codeMultiplier == null
                        ? 0
                        : codeMultiplier;
                selectItem(item.get(0).getId(), count, amount);
                break;

            default:
                // Several matches open a picker of the secondary type, filtered by the same text
                // and passed the code multiplier and amount. Its choice returns under request code
                // 1.
                final Intent intent = DetailListActivity.createIntent(requireContext(),
                        getString(R.string.detail_label_vybrat_polozky),
                        secondaryType,
                        0,
                        searchText,
                        true,
                        true,
                        DetailListActivity.SearchMode.SIMPLE_SEARCH,
                        codeMultiplier, amount);
                this.startActivityForResult(intent, 1);
                break;
        }
    }

    void selectItem(final long itemId, final double itemAmount, final double orderAmount) {
        // The cast requires pagedSource to be a PricingProvider, and onActivityResult checks this
        // first. A null price result stops here with no feedback.
        final SearchProvider.PricingProvider provider = (SearchProvider.PricingProvider) pagedSource;
        final ValueWithAmount<T> entity = provider.priceFor(itemId, itemAmount, orderAmount);
        if (entity == null) {
            return;
        }

        // In single-item mode with a describable provider, an entity that cannot be selected is
        // not added again. The provider looks up the existing entity and its position, shows its
        // description, and highlights that row through removeItemAt.
        if (searchManager != null && searchManager.canSave() && searchManager.hasMore() && keepOpen
                && pagedSource instanceof SearchProvider.DescribableProvider) {
            final SearchProvider.DescribableProvider secondaryProvider = (SearchProvider.DescribableProvider<T>) pagedSource;
            if (!searchManager.canSelect(entity.getValue())) {
                final Pair<T, Integer> existing = secondaryProvider.validate(entity.getValue());
                final String describe = secondaryProvider.describe(existing.getFirst());
                if (describe != null) {
                    errorHelper.showNotice(this, describe);
                }

                removeItemAt(existing.getFirst(), existing.getSecond());
                return;
            }
        }

        // Outside that case, a non-selectable entity only plays a warning sound, and the dialog
        // still opens.
        if (searchManager != null
                && searchManager.canSave() && searchManager.hasMore()) {
            if (!searchManager.canSelect(entity.getValue())) {
                errorHelper.playWarningSound(requireContext());
            }
        }

        // Id 0 and position -1 make onNavigationResult insert the priced entity at the top of the
        // list once the form returns.
        showItemDialog(0, entity.getValue(), entity.getAmount(), -1);
    }
}
