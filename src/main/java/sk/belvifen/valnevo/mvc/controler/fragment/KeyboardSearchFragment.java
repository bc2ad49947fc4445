/*
 * Adds a grid keypad to the secondary list search, next to the search view, and handles paging
 * through keypad screens. Each keypad page comes from the SearchViewModel's keyboard-item stream
 * and replaces the adapter on screen. The page it replaces is pushed onto a back stack, so back
 * press steps back one page and the grid search action jumps back to the first page. A tap on a
 * key is routed by its url string: it can open another keyboard, select an item by its parsed
 * token, or open an assortment. onCreateView uses keyboardView only after super.onCreateView
 * returns, so createSearchView must already have built the keypad by then.
 */
package sk.belvifen.valnevo.mvc.controler.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import documents.DocumentType;

import app.textinput.WatcherType;

import java.util.EnumSet;
import java.util.List;
import java.util.Stack;

import app.component.ComponentProvider;

import app.model6.OperationResult;
import app.model6.RemoteEntity;

import app.model7.GridKeyboardItem;
import app.model7.RankedEntry;

import app.keypad.KeypadAdapter;
import app.keypad.KeypadView;

import viewmodel.SearchViewModel;

import mvc.MvpView;

import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.mvc.view.keyboard.ItemGridKeyboardViewMvcImpl;
import sk.belvifen.valnevo.mvc.view.list.search.SearchAction;
import sk.belvifen.valnevo.mvc.view.list.search.SearchViewWithActionAndItemGridMvcImpl;
import sk.belvifen.valnevo.mvc.view.list.search.SearchViewWithActionsMvcImpl;

import textinput.SearchViewMvc;

import app.valnevo.search.BaseSearchAction;
import app.valnevo.search.GridSearchAction;

import util.ValueUtils;

public class KeyboardSearchFragment<T extends RemoteEntity> extends ListFragmentSecondarySearch<T> {

    private SearchViewModel viewModel;
    private KeypadView keyboardView;
    /**
     * Pages replaced by newer ones, oldest at the bottom; it is null until onCreateView creates
     * it.
     */
    private Stack<KeypadAdapter> backStack;

    private int gridKeyboardHeightPercentage;
    private String defaultTouchOperation;

    /**
     * Stores the two extra values under the keys that onCreate reads back.
     */
    private static Bundle createArguments(int heightPrecentage, String defaultTouchOperation) {
        Bundle args = new Bundle();
        args.putString("DEFAULT_TOUCH_OPERATION", defaultTouchOperation);
        args.putInt("GRID_KEYBOARD_HEIGHT_PERCENTAGE", heightPrecentage);
        return args;
    }

    /**
     * Matches the GridSearchAction callback shape; both parameters are unused, and it clears the
     * query and hides the keypad.
     */
    private void onCloseClicked(SearchViewWithActionsMvcImpl view, int actionId)
    {
        clearSearch();
        keyboardView.dismiss();
    }

    /**
     * Returns to the bottom-most page and empties the stack, for example stack [A, B] with C shown
     * ends with A shown and the stack empty. It returns false when the keypad is hidden or there
     * is nothing stacked, so nothing changes then.
     */
    private boolean restoreFirstStackedItem(SearchViewWithActionsMvcImpl view, int actionId)
    {
        if(keyboardView.isVisible() && backStack != null && !backStack.isEmpty()) {
            KeypadAdapter first = backStack.firstElement();
            backStack.clear();
            keyboardView.setAdapter(first);
            return true;
        }

        return false;
    }

    private void onItemResource(OperationResult item) {
        // Failed loads are ignored, so the page currently shown stays.
        if(item.isFailure()) {
            return;
        }

        // The cast requires a successful result to carry a GridKeyboardItem.
        showKeyboardItem((GridKeyboardItem) item.getData());
    }

    /**
     * The key's url picks the action and its token is the argument. A url matching none of the
     * cases does nothing.
     */
    private void dispatchKeyboardAction(GridKeyboardItem keyboardItem, RankedEntry keypadItemEntry) {
        switch (keypadItemEntry.getUrl()) {
            case "klavesnica":
                viewModel.openKeyboard(keypadItemEntry.getToken());
                break;

            case "plu":
                // The token is parsed with parseIntSafe, and both numeric arguments are fixed at
                // 1.0.
                selectItem(ValueUtils.parseIntSafe(keypadItemEntry.getToken()), 1.0, 1.0);
                break;

            case "sortiment":
                viewModel.openAssortment(
                        keyboardItem,
                        keypadItemEntry.getToken(),
                        keypadItemEntry.getTitle(),
                        keypadItemEntry.getLabel()
                );
                break;
        }
    }

    /**
     * The base arguments are copied in first and the keypad extras second, so an extra would
     * overwrite a base entry under the same key.
     */
    public static <S extends RemoteEntity> ListFragment newInstance(@NonNull DocumentType documentType,
                                                                    long documentId,
                                                                    String title,
                                                                    EnumSet<WatcherType> watcherTypes,
                                                                    boolean secondaryEnabled,
                                                                    boolean countTotalEnabled,
                                                                    DocumentType secondaryDocument,
                                                                    boolean createDocumentEnabled,
                                                                    boolean autoSelectEnabled,
                                                                    int gridKeyboardHeightPercentage,
                                                                    String defaultTouchOperation) {
        KeyboardSearchFragment<S> fragment = new KeyboardSearchFragment<>();

        Bundle args = new Bundle();
        Bundle baseArgs = ListFragmentSecondarySearch.buildArguments(
                documentType,
                documentId,
                title,
                watcherTypes,
                secondaryEnabled,
                countTotalEnabled,
                secondaryDocument,
                createDocumentEnabled,
                autoSelectEnabled);

        Bundle extraArgs = createArguments(gridKeyboardHeightPercentage, defaultTouchOperation);
        args.putAll(baseArgs);
        args.putAll(extraArgs);

        fragment.setArguments(args);

        return fragment;
    }

    /**
     * A page with the same label as the current adapter is a no-op, so a repeated emission does
     * not push a duplicate. Otherwise, with A shown and B arriving, A is pushed and B is shown.
     * The very first page is not pushed, because there is no adapter yet.
     */
    private void showKeyboardItem(GridKeyboardItem keyboardItem) {
        KeypadAdapter keypadAdapter = keyboardView.getAdapter();

        if (keypadAdapter != null && TextUtils.equals(keypadAdapter.getLabel(), keyboardItem.getLabel())) {
            return;
        }

        if (keypadAdapter != null) {
            backStack.push(keypadAdapter);
        }

        // Every key on the page calls back into dispatchKeyboardAction together with the page item
        // that created it.
        KeypadAdapter adapter = new KeypadAdapter(
                "klavesnica",
                keyboardItem.getLabel(),
                keyboardItem.getColumns(),
                keyboardItem.getItems(),
                keyboardItem.getBackgroundShade(),
                keyboardItem.getTextThreshold(),
                i -> dispatchKeyboardAction(keyboardItem, i));

        keyboardView.setAdapter(adapter);
    }

    @Override
    public boolean handleBackPress(boolean isBackPressedCancel) {
        // It pops one page per back press while the keypad is visible. A cancel-type back press,
        // or an empty stack, is passed on to the base fragment.
        if (!isBackPressedCancel && keyboardView.isVisible() && backStack != null && !backStack.isEmpty()) {
            KeypadAdapter previous = backStack.pop();
            keyboardView.setAdapter(previous);
            return true;
        }
        return super.handleBackPress(isBackPressedCancel);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The check runs after super.onCreate, and the message names the base fragment's
        // requirement.
        if(getArguments() == null) {
            throw new IllegalStateException("ListFragmentSecondarySearch requires arguments");
        }

        requireArguments("GRID_KEYBOARD_HEIGHT_PERCENTAGE");

        // get additional parameters
        gridKeyboardHeightPercentage = getArguments().getInt("GRID_KEYBOARD_HEIGHT_PERCENTAGE", 100);
        defaultTouchOperation = getArguments().getString("DEFAULT_TOUCH_OPERATION", null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The stack is rebuilt for each new view, so pages stacked under an earlier view are
        // dropped.
        backStack = new Stack<>();

        String storeName = MKValnevoApplication.getComponent().getActiveName();

        // The factory is built for the active name taken from the application component.
        ViewModelProvider.Factory factory = ComponentProvider.createViewModelFactory(requireActivity(), storeName);
        viewModel = new ViewModelProvider(this, factory).get(SearchViewModel.class);

        // The view lifecycle owner stops delivery once the view is destroyed. When a view is
        // recreated, the stack starts empty again.
        viewModel.getKeyboardItem().observe(
                getViewLifecycleOwner(),
                resource -> onItemResource(resource));

        viewModel.setDefaultTouchOperation(defaultTouchOperation);
        keyboardView.setColumns(gridKeyboardHeightPercentage);
        keyboardView.setShowByDefault(true);

        return view;
    }

    @Override
    protected MvpView createSearchView(LayoutInflater inflater, ViewGroup container, @Nullable String title, List<SearchAction> customActions) {
        // The keypad wraps the base search view, and the cast requires the base to return a
        // SearchViewMvc.
        MvpView search = super.createSearchView(inflater, container, title, customActions);
        keyboardView = new ItemGridKeyboardViewMvcImpl(getLayoutInflater(), container);
        return new SearchViewWithActionAndItemGridMvcImpl(getLayoutInflater(), container, keyboardView, (SearchViewMvc) search);
    }

    @Override
    protected List<SearchAction> createSearchProviders() {
        List<SearchAction> actions = super.createSearchProviders();

        // The close callback and the listener are separate hooks on the same action: one dismisses
        // the keypad, the other restores the first page.
        BaseSearchAction backAction = new GridSearchAction(this::onCloseClicked);
        backAction.setListener(this::restoreFirstStackedItem);

        actions.add(backAction);
        return actions;
    }

}
