package textinput;

import android.text.TextWatcher;

import mvc.MvpView;

/**
 * A search field view.
 */
public interface SearchViewMvc extends MvpView {

    void addTextWatcher(TextWatcher textWatcher);

    void requestSearchFocus();

    void setSearchText(CharSequence searchText);

    String getSearchText();
}
