/*
 * Binds form fields to a DocumentPresenter. Getters read from it, while setters and selection
 * handlers forward changes to it and call notifyChangeIf with numeric ids, according to the
 * boolean the presenter returns. Leaving the search field, a false flag in either change handler,
 * or a missing form state each fall through to triggerSearch, which notifies id 71 when
 * updateNumber reports true.
 */
package app.viewmodel2;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import livedata.BindableViewModel;

import sk.belvifen.valnevo.R;

import form.model.DocumentPresenter;
import form.model.FormState;

import app.model8.PrintFormat;

import trading.StockMovementType;

public class FieldViewModel extends BindableViewModel {

    private final DocumentPresenter dataSource;
    private final MutableLiveData<Void> completion = new MutableLiveData<>();
    /**
     * Built once in the constructor, so getFocusListener always returns the same instance.
     */
    private final View.OnFocusChangeListener focusListener;

    public FieldViewModel(DocumentPresenter dataSource) {
        this.dataSource = dataSource;
        focusListener = this::onFocusChanged;
    }

    private void onFocusChanged(View v, boolean hasFocus) {
        handleFocus(v.getId(), hasFocus);
    }

    private void triggerSearch() {
        notifyChangeIf(dataSource.updateNumber(), 71);
    }

    private void handleFocus(int viewId, boolean hasFocus) {

        // Gaining focus is ignored; only leaving the search field triggers updateNumber.
        if (hasFocus) {
            return;
        }

        if (viewId == R.id.txt_search) {

            triggerSearch();
        }
    }

    public LiveData<Void> getCompletion() {
        return completion;
    }

    public String getText() {
        return dataSource.getDisplayName();
    }

    public Integer getCount() {
        return dataSource.getNumber();
    }

    public String getLabel() {
        return dataSource.getTitle();
    }

    public boolean isEnabled() {
        return dataSource.isCompany();
    }

    public boolean isVisible() {
        return dataSource.isDocumentId();
    }

    public void setSelection(StockMovementType selection) {
        dataSource.setType(selection);
    }

    public void onFilterChanged(boolean newItem) {

        if (!newItem) {
            triggerSearch();
            return;
        }

        // One changed flag drives all six notifications and the completion event, so nothing is
        // signalled when selectCompany returns false.
        boolean changed = dataSource.selectCompany();

        notifyChangeIf(changed, 21);
        notifyChangeIf(changed, 70);
        notifyChangeIf(changed, 72);
        notifyChangeIf(changed, 73);
        notifyChangeIf(changed, 34);
        notifyChangeIf(changed, 7);

        if (changed) {
            // Posts null as a completion signal. LiveData requires setValue on the main thread, so
            // these handlers must be called from it.
            completion.setValue(null);
        }
    }

    public void onStateChanged(boolean newItem) {

        if (!newItem) {
            triggerSearch();
            return;
        }

        boolean changed = dataSource.selectDocumentId();

        notifyChangeIf(changed, 5);
        notifyChangeIf(changed, 72);
        notifyChangeIf(changed, 73);
        notifyChangeIf(changed, 34);
        notifyChangeIf(changed, 7);

        if (changed) {
            completion.setValue(null);
        }
    }

    public void setFilter(PrintFormat filter) {
        notifyChangeIf(dataSource.setAddress(filter), 70);
    }

    public void setQuery(String query) {
        notifyChangeIf(dataSource.setName(query), 71);
    }

    public FormState getCurrentItem() {
        FormState filter = dataSource.getFormState();
        // The caller still gets null back, after the presenter has been asked to update.
        if (filter == null) {
            triggerSearch();
        }
        return filter;
    }

    public void clearSearch() {
        notifyChangeIf(dataSource.saveForm(), 71);
    }

    public View.OnFocusChangeListener getFocusListener() {
        return focusListener;
    }

}
