/*
 * Extends the shared base record with five transfer-related values to satisfy TillReceipt. It can
 * be built from raw values or by copying any existing TillReceipt. The till payment method is not
 * stored; TillPaymentResolver works it out on demand from this object.
 */
package app.model9;

import java.util.Date;

import app.model8.RecordType;
import app.model8.TillPaymentMethod;
import app.model8.TillPaymentResolver;
import app.model8.TillReceipt;
import app.model8.TransferCategory;

public class FlaggedRecord extends BaseRecord implements TillReceipt {
    private double ratio;
    private boolean enabled;
    private String comment;
    private RecordType extra;
    private TransferCategory metadata;

    public FlaggedRecord(long key, long lastUpdate, Date createdAt, int revision, int typeCode,
             String title, String subtitle, String note,
             double weight, double height, double length, double width, double depth, double volume,
             double ratio, boolean enabled, String comment, RecordType extra, TransferCategory metadata) {
        super(key, lastUpdate, createdAt, revision, typeCode, title, subtitle, note, weight, height, length, width, depth, volume);
        this.ratio = ratio;
        this.enabled = enabled;
        this.comment = comment;
        this.extra = extra;
        this.metadata = metadata;
    }

    /**
     * Copies every TillReceipt accessor into the matching constructor slot, for example
     * getTransferAmount goes into ratio and isRefund into enabled. The getters below then return
     * those fields unchanged, so the copy reports the source's values. A null getId() result
     * throws NullPointerException when unboxed to the long parameter.
     */
    public FlaggedRecord(TillReceipt source) {
        this(source.getId(), source.getDocumentId(), source.getDate(), source.getLineCount(),
             source.getStatus(), source.getCustomerName(), source.getCashier(),
             source.getCompanyName(), source.getTotal(), source.getTax(), source.getDiscount(),
             source.getCheckAmount(), source.getCardAmount(), source.getRounding(),
             source.getTransferAmount(), source.isRefund(), source.getReference(),
             source.getTransferKind(), source.getTransferCategory());
    }

    /**
     * Nothing is cached: the resolver receives this whole object on every call.
     */
    @Override
    public TillPaymentMethod getTillPaymentMethod() {
        return TillPaymentResolver.resolve(this);
    }

    @Override public TransferCategory getTransferCategory() { return metadata; }
    @Override public boolean isRefund()           { return enabled; }
    @Override public String getReference()          { return comment; }
    @Override public RecordType getTransferKind()           { return extra; }
    @Override public double getTransferAmount() { return ratio; }
}
