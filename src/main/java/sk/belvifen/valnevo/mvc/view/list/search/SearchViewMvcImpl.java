/*
 * Wraps a text field inside a text input layout as a search box: hint and start text are set on
 * creation, and methods read, replace, clear, select or focus the text and add or remove text
 * watchers. The getters getSearchText, getSearchInput and getText all return the current text as a
 * new String. Subclasses use the package-private length check to react to whether the field is
 * empty.
 */
package sk.belvifen.valnevo.mvc.view.list.search;

import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputLayout;

import mvc.BaseFrameView;

import textinput.SearchViewMvc;
import textinput.TextInputView;

import sk.belvifen.valnevo.R;

public class SearchViewMvcImpl extends BaseFrameView implements SearchViewMvc, TextInputView {

    @BindView(R.id.til_search_layout)
    TextInputLayout tilSearch;

    @BindView(R.id.txt_search)
    EditText txtSearch;

    /**
     * Both bound fields are used right after the base constructor returns, so the layout must
     * contain til_search_layout and txt_search and be bound by then.
     */
    SearchViewMvcImpl(LayoutInflater inflater, ViewGroup container, int layoutResId, String searchText, String searchHint) {
        super(inflater, container, layoutResId);
        this.tilSearch.setHint(searchHint);
        this.txtSearch.setText(searchText);
    }

    /**
     * Unlike the other constructor, this one sets neither hint nor text.
     */
    SearchViewMvcImpl(View parent) {
        super(parent);
    }

    public void setSearchVisible(boolean visible) {
        // GONE removes the whole input layout from layout passes, so neighbouring views take its
        // space; INVISIBLE would keep it.
        tilSearch.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void addTextWatcher(TextWatcher textWatcher) {
        txtSearch.addTextChangedListener(textWatcher);
    }

    public void removeTextWatcher(TextWatcher textWatcher) {
        txtSearch.removeTextChangedListener(textWatcher);
    }

    @Override
    public void requestSearchFocus() {
        txtSearch.requestFocus();
    }

    @Override
    public void setSearchText(CharSequence searchText) {
        txtSearch.setText(searchText);
    }

    @Override
    public String getSearchText() {
        return txtSearch.getText().toString();
    }

    public void clearSearchText() {
        // Setting the text notifies every registered TextWatcher, so watchers also see a clear.
        txtSearch.setText("");
    }

    public String getSearchInput() {
        return txtSearch.getText().toString();
    }

    /**
     * Reads the length of the live text without building a String; 0 means the field is empty.
     */
    int getSearchLength() {
        return txtSearch.getText().length();
    }

    @Override
    public void addWatcher(TextWatcher watcher) {
        txtSearch.addTextChangedListener(watcher);
    }

    @Override
    public void resetState() {
        // Selecting all text means the next key typed replaces the old query.
        txtSearch.selectAll();
    }

    @Override
    public void refresh() {
        txtSearch.requestFocus();
    }

    @Override
    public String getText() {
        return txtSearch.getText().toString();
    }
}
