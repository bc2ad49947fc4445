/*
 * Backs a search form whose values live in a SettingsManager, exposing getters and setters for
 * data binding. Setters write through the manager and pass its result to notifyChangeIf with a
 * numeric id. Losing focus on the search or branch field commits that field the same way. Choosing
 * an item or branch stores the object and puts its code into a text value.
 */
package app.search;

import android.view.View;

import app.model5.AddressItem;
import app.model6.ItemInfo;
import app.model6.ItemReference;
import app.settings.SettingsManager;
import app.util.FormatUtils;

import livedata.BindableViewModel;

import sk.belvifen.valnevo.R;

public class SearchFocusController extends BindableViewModel {
    private final View.OnFocusChangeListener focusListener;
    private final SettingsManager viewModel;

    public SearchFocusController(SettingsManager settingsManager) {
        this.viewModel = settingsManager;
        // The lambda defers to onFocusChanged, so one listener can serve several views,
        // dispatching on the view id.
        this.focusListener = (view, hasFocus) -> onFocusChanged(view, hasFocus);
    }

    private void onFocusChanged(View view, boolean hasFocus) {
        handleFocus(view.getId(), hasFocus);
    }

    private void selectBranchScope() {
        // Uses the same commitInt call as showBranchName but reports id 9, the id setBranchName
        // also uses.
        notifyChangeIf(this.viewModel.commitInt(), 9);
    }

    private void showBranchName() {
        notifyChangeIf(this.viewModel.commitInt(), 8);
    }

    private void showSearchName() {
        notifyChangeIf(this.viewModel.commitSecond(), 71);
    }

    public void clearSelection() {
        this.viewModel.clear();
    }

    /**
     * With no stored item, both text fields are committed before null is returned.
     */
    public AddressItem getSelectedItem() {
        AddressItem addressItemStore = this.viewModel.getStore();
        if (addressItemStore == null) {
            showSearchName();
            showBranchName();
        }
        return addressItemStore;
    }

    private void handleFocus(int viewId, boolean hasFocus) {
        // Only focus loss acts; gaining focus, or any view other than the two text fields, does
        // nothing.
        if (hasFocus) {
            return;
        }
        if (viewId == R.id.txt_search) {
            showSearchName();
        } else if (viewId == R.id.txt_branch_name) {
            showBranchName();
        }
    }

    public long getCustomerId() {
        return this.viewModel.getLastTime();
    }

    public Integer getBranchId() {
        return this.viewModel.getIntSetting();
    }

    public String getName() {
        // Reads the manager value that setBranchName writes through setPassword.
        return this.viewModel.getPassword();
    }

    public String getAddress() {
        // Reads the manager value that setCode writes through setToken.
        return this.viewModel.getToken();
    }

    public Integer getCount() {
        return this.viewModel.getIntSecond();
    }

    public View.OnFocusChangeListener getFocusListener() {
        return this.focusListener;
    }

    public String getTitle() {
        return this.viewModel.getStringValue();
    }

    public double getAmount() {
        return this.viewModel.getDouble();
    }

    public String getFormattedAmount() {
        return FormatUtils.formatPrice(getAmount());
    }

    public String getNote() {
        // Reads the manager value that setName writes through setLogin, which after setItem is the
        // item's code.
        return this.viewModel.getLogin();
    }

    public Integer getQuantity() {
        return this.viewModel.getIntValue();
    }

    /**
     * Notifies ids 63 and 64 without checking the manager.
     */
    public void refreshActions() {
        notifyChange(63);
        notifyChange(64);
    }

    /**
     * A null item clears the stored item and empties the name text; otherwise the item's code
     * becomes the name. In both cases the search name is committed afterwards.
     */
    public void setItem(ItemInfo itemInfo) {
        String code;
        if (itemInfo == null) {
            this.viewModel.saveItem(null);
            code = "";
        } else {
            this.viewModel.saveItem(itemInfo);
            code = itemInfo.getCode();
        }
        setName(code);
        showSearchName();
    }

    public void setCustomerId(long time) {
        // Writes the value getCustomerId reads back through getLastTime.
        this.viewModel.setLastTime(time);
    }

    /**
     * Unlike setItem, only a non-null branch also runs selectBranchScope; both cases then commit
     * the branch name.
     */
    public void setBranch(ItemReference activity) {
        if (activity == null) {
            this.viewModel.saveEntity(null);
            setBranchName("");
        } else {
            this.viewModel.saveEntity(activity);
            setBranchName(activity.getCode());
            selectBranchScope();
        }
        showBranchName();
    }

    public void setBranchName(String str) {
        notifyChangeIf(this.viewModel.setPassword(str), 9);
    }

    public void setCode(String str) {
        notifyChangeIf(this.viewModel.setToken(str), 41);
    }

    public void setName(String str) {
        notifyChangeIf(this.viewModel.setLogin(str), 70);
    }

    public Long getMasterId() {
        return this.viewModel.getLong();
    }
}
