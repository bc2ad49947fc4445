/*
 * Keeps form state for a bill screen: login, password and token live in an AddressItem created by
 * the presenter, cached validation errors live in an IntStore, and other values pass straight
 * through to the presenter. Each setter for login, password and token reports whether the value
 * changed, and the commit methods ask the presenter for an error, cache it and report whether it
 * changed.
 */
package app.settings;

import app.model5.AddressItem;
import app.model6.ItemInfo;
import app.model6.ItemReference;
import billdetail.BillDetailPresenter;
import util.ValueUtils;

public class SettingsManager {

    private final BillDetailPresenter repository;
    private final IntStore intStore;
    private final AddressItem addressItem;

    public SettingsManager(BillDetailPresenter repository) {
        this.repository = repository;
        this.intStore = new IntStore();
        // Created once; the setters mutate this same object and getStore passes it to the
        // presenter's validate.
        this.addressItem = repository.createEmptyAddress();
    }

    private boolean isCurrentLogin(String login) {
        // A null stored login throws NullPointerException here; a null argument just compares
        // unequal.
        return getLogin().equals(login);
    }

    private boolean isCurrentPassword(String password) {
        return getPassword().equals(password);
    }

    private boolean isCurrentToken(String token) {
        return getToken().equals(token);
    }

    public void clear() {
        this.repository.saveBill();
    }

    public Long getLong() {
        return this.repository.getItemId();
    }

    public String getLogin() {
        return this.addressItem.getLogin();
    }

    public Integer getIntValue() {
        return this.intStore.getValue();
    }

    public long getLastTime() {
        return this.repository.getBillId();
    }

    public Integer getIntSetting() {
        return this.intStore.getSetting();
    }

    public String getPassword() {
        return this.addressItem.getPassword();
    }

    public double getDouble() {
        return this.repository.getAmount();
    }

    public String getStringValue() {
        return this.repository.getBillNumber();
    }

    public String getToken() {
        return this.addressItem.getToken();
    }

    public Integer getIntSecond() {
        return this.intStore.getSecond();
    }

    public void saveItem(ItemInfo item) {
        this.repository.setItem(item);
    }

    /**
     * Returns true only on a change: setLogin("a") twice gives true, then false.
     */
    public boolean setLogin(String login) {
        if (isCurrentLogin(login)) {
            return false;
        }
        this.addressItem.setLogin(login);
        return true;
    }

    public void setLastTime(long id) {
        this.repository.loadBill(id);
    }

    public void saveEntity(ItemReference reference) {
        this.repository.setBranch(reference);
    }

    public boolean setPassword(String password) {
        if (isCurrentPassword(password)) {
            return false;
        }
        this.addressItem.setPassword(password);
        return true;
    }

    public boolean setToken(String token) {
        if (isCurrentToken(token)) {
            return false;
        }
        this.addressItem.setToken(token);
        // The token is also passed to the presenter's setComment, unlike login and password.
        this.repository.setComment(token);
        return true;
    }

    public AddressItem getStore() {
        return repository.validate(this.addressItem);
    }

    /**
     * Any non-null password error clears the branch; a changed error clears it again and is
     * cached. E.g. cached null, error 5: branch cleared twice, 5 cached, true; a repeat with 5
     * clears once and returns false.
     */
    public boolean commitInt() {
        Integer passwordError = this.repository.getBranchError(this.addressItem.getPassword());
        if (passwordError != null) {
            this.repository.setBranch(null);
        }
        if (ValueUtils.isDifferent(passwordError, this.intStore.getSetting())) {
            this.intStore.setSetting(passwordError);
            this.repository.setBranch(null);
            return true;
        }
        return false;
    }

    /**
     * A non-null login error clears the item; when the error differs only the cached value
     * changes, with no second presenter call.
     */
    public boolean commitSecond() {
        Integer loginError = this.repository.getAddressError(this.addressItem.getLogin());
        if (loginError != null) {
            this.repository.setItem(null);
        }
        if (ValueUtils.isDifferent(loginError, this.intStore.getValue())) {
            this.intStore.setValue(loginError);
            return true;
        }
        return false;
    }
}
