package app.repository;

import app.lookup.ItemInfoLookup;
import app.model6.ItemInfo;
import app.model6.ItemReference;
import reference.ReferenceLookup;

/**
 * Partner and branch lookups of the local address book, for the partner pick of the filter forms.
 */
public class PaymentRepository {
    private final ItemInfoLookup partners;
    private final ReferenceLookup branches;

    public PaymentRepository(ItemInfoLookup partners, ReferenceLookup branches) {
        this.partners = partners;
        this.branches = branches;
    }

    public ItemInfo findDetail(long partnerId) {
        return partners.find(partnerId);
    }

    public ItemReference findList(long code, String partnerName) {
        return branches.findByCode(code, partnerName);
    }

    public ItemReference findListById(long branchId) {
        return branches.findById(branchId);
    }
}
