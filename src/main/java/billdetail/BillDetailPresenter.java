/*
 * Holds the bill being edited plus the selected item and branch, and checks entered address and
 * branch codes against that selection. loadBill must run first, since setItem, setBranch and
 * setComment use the bill without a null check; setItem also passes the item's reference on to
 * setBranch. A code passes when nothing is selected or when it equals the selected code; otherwise
 * an error string resource is returned. The getters give zero values while no bill is loaded.
 */
package billdetail;

import app.model5.AddressItem;
import app.model6.DocumentRecord;
import app.model6.ItemInfo;
import app.model6.ItemReference;
import app.util.FormatUtils;

import sk.belvifen.valnevo.R;

import app.bill.BillRepository;

public class BillDetailPresenter {

    private final BillRepository repository;

    private ItemInfo item;
    private ItemReference branch;
    private DocumentRecord bill;

    public BillDetailPresenter(final BillRepository repository) {
        this.repository = repository;
    }

    /**
     * The address's password field is what gets checked as the branch code here.
     */
    private boolean isBranchValid(final AddressItem address) {
        return getBranchError(address.getPassword()) == null;
    }

    private boolean isAddressValid(final AddressItem address) {
        return getAddressError(address.getLogin()) == null;
    }

    private boolean isValid(final AddressItem address) {
        return isAddressValid(address) && isBranchValid(address);
    }

    private boolean isAddressMismatch(final String addressCode) {
        return item != null && !item.getCode().equals(addressCode);
    }

    private boolean isBranchMismatch(final String branchCode) {
        return branch != null && !branch.getCode().equals(branchCode);
    }

    private boolean isAddressMissing(final String addressCode) {
        return item != null  && addressCode.isEmpty();
    }

    private boolean isBranchMissing(final String branchCode) {
        return branch != null && branchCode.isEmpty();
    }

    public AddressItem createEmptyAddress() {
        return new AddressItem("", "", "");
    }

    /**
     * The bill is removed by its customer id only when it is printed and its remark, note and form
     * code are each null or empty; otherwise the repository is not called.
     */
    public void saveBill() {
        if (bill != null) {
            if ((bill.getRemark() == null || bill.getRemark().isEmpty()) &&
                    (bill.getNote() == null || bill.getNote().isEmpty()) &&
                    (bill.getFormCode() == null || bill.getFormCode().isEmpty()) &&
                    bill.isPrinted()) {
                repository.removeBill(bill.getCustomerId());
            }
        }
    }

    public Long getItemId() {
        return item == null ? null : item.getItemId();
    }

    public long getBillId() {
        return bill == null ? 0 : bill.getCustomerId();
    }

    public double getAmount() {
        return bill == null ? 0 : bill.getDiscount();
    }

    public String getBillNumber() {
        return bill == null ? "0" : FormatUtils.formatDecimal(bill.getWeight());
    }

    /**
     * A null value resets and submits the bill; otherwise the item is added with tag "H" and its
     * reference, if any, becomes the branch. The local branch shadows the field until setBranch
     * stores it.
     */
    public void setItem(final ItemInfo value) {
        item = value;
        if (value == null) {
            bill.reset();
            bill.submit();
        } else {
            bill.addItem(value, "H");
            final ItemReference branch = value.getItemReference();
            if (branch != null) {
                setBranch(branch);
            }
        }
    }

    /**
     * Ids of zero or below create a new bill through createBill('E'); positive ids load the stored
     * one.
     */
    public void loadBill(final long value) {
        if (value <= 0) {
            bill = repository.createBill('E');
        } else {
            bill = repository.getBill(value);
        }
    }

    public void setBranch(final ItemReference value) {
        branch = value;
        if (value == null) {
            bill.submit();
        } else {
            bill.attachItem(value);
        }
    }

    public void setComment(String comment) {
        bill.setNote(comment);
    }

    public AddressItem validate(final AddressItem address) {
        return !isValid(address) ? null : address;
    }

    /**
     * Both failing cases return the same message. Example: with a selected item coded "A1", "" and
     * "B2" both give the message and "A1" gives null. The argument must not be null while an item
     * is selected.
     */
    public Integer getAddressError(String addressCode) {
        if (isAddressMissing(addressCode)) {
            return R.string.detail_error_bill_empty_or_matching_address_item;
        } else if (isAddressMismatch(addressCode)) {
            return R.string.detail_error_bill_empty_or_matching_address_item;
        }
        return null;
    }

    public Integer getBranchError(String branchCode) {
        if (isBranchMissing(branchCode)) {
            return R.string.detail_error_bill_empty_or_matching_branch;
        } else if (isBranchMismatch(branchCode)) {
            return R.string.detail_error_bill_empty_or_matching_branch;
        }
        return null;
    }
}
