/*
 * Keeps the state of one print request for a bill screen and turns user input into changes on it.
 * The request comes from the repository once, at construction. The setters and getters all read
 * and write that object, and createBill passes it back to the repository. Each set or select
 * method returns true only when it changed something, so callers can skip a refresh when nothing
 * changed. Payment amounts live in the gateway and are cleared whenever the format changes. The
 * holder keeps the last findBill result. The visibility getters turn the mode, header and printed
 * flag into View.VISIBLE or View.GONE.
 */
package app.bill;

import android.view.View;

import androidx.lifecycle.LiveData;

import kotlin.Pair;
import amounts.PaymentAmounts;
import app.source.Details;
import app.source.ProfileSource;
import app.model8.PaymentMethod;
import app.model8.PrintFormat;
import app.model8.PrintRequest;
import app.model8.PrintTarget;
import app.model6.ServiceInfo;

import java.util.List;
import java.util.Objects;

import util.ValueUtils;

public class BillController {

    private final Details repository;
    private final PaymentAmounts gateway;
    private final ProfileSource lookup;
    private final SelectionHolder holder;
    /**
     * Request read from the repository once in the constructor. Every mode, header, footer,
     * format, copies and identifier change in this class is made on this object.
     */
    private final PrintRequest state;

    // when true, the company and flag rows stay hidden
    public static boolean forceVisible = true;

    public BillController(Details repository, PaymentAmounts gateway, ProfileSource lookup) {
        this.repository = repository;
        this.gateway = gateway;
        this.lookup = lookup;
        this.holder = new SelectionHolder();
        this.state = repository.getPrintRequest();
    }

    /**
     * Returns null when no format is chosen. Otherwise it returns the format's id, which is the id
     * that setSelection compares against.
     */
    private Long getSelectedId() {
        return this.state.getFormat() == null ? null : state.getFormat().getId();
    }

    private PrintTarget getMode() {
        return state.getTarget();
    }

    private boolean isMode(final PrintTarget mode) {
        return getMode() == mode;
    }

    /**
     * Reports false without writing when the target is already newMode. Enum identity is enough
     * for the comparison.
     */
    private boolean setMode(final PrintTarget newMode) {
        if (isMode(newMode)) return false;
        state.setTarget(newMode);
        return true;
    }

    /**
     * Stores count as the copies value and takes the reference from the service name the
     * repository returns for that same count. getStatus later reads the count back.
     */
    public void selectLine(int count) {
        state.setCopies(count);
        ServiceInfo serviceInfo = repository.getServiceInfo(count);
        state.setReference((serviceInfo.getServiceName()));
    }

    public boolean selectLineMode() {
        return setMode(PrintTarget.LINE);
    }

    /**
     * Returns false when the printed flag already equals enabled. The flag feeds
     * getFlagVisibility.
     */
    public boolean setFlagEnabled(boolean enabled) {
        if (state.isPrinted() == enabled) return false;
        state.setPrinted(enabled);
        return true;
    }

    /**
     * Objects.equals makes a null text compare equal to a null header. A null header hides the
     * company row in getCompanyVisibility.
     */
    public boolean setQuery(String text) {
        if (Objects.equals(text, state.getHeader())) return false;
        state.setHeader(text);
        return true;
    }

    /**
     * Both the company id and the areas take part in the change test: false only when both match
     * the stored values. Only the areas are written, into the footer.
     */
    public boolean setSelection(final Long companyId, final String areas) {
        if (Objects.equals(companyId, getSelectedId())
                && Objects.equals(areas, state.getFooter()))
            return false;

        state.setFooter(areas);
        return true;
    }

    /**
     * Amounts are cleared before the new format is stored, so amounts entered under the previous
     * format are dropped. Picking the same format again returns early and keeps them.
     */
    public boolean setCompany(final PrintFormat value) {
        if (Objects.equals(value, state.getFormat())) return false;

        gateway.clearAmounts();
        state.setFormat(value);
        return true;
    }

    /**
     * value must not be null, and the stored identifier must not be null either. Input is trimmed
     * before comparing, so "  123 " and "123" count as the same value and return false.
     */
    public boolean setPrimaryValue(String value) {
        final String text = value.trim();
        if (this.state.getIdentifier().equals(text)) return false;
        this.state.setIdentifier(text);
        return true;
    }

    public PrintRequest createBill() {
        return this.repository.createBill(this.state);
    }

    /**
     * Looks up an index from the current target and identifier. It stores the index and returns
     * true only when ValueUtils.isDifferent reports it differs from the held value.
     */
    public boolean applyBillLookup() {
        final Integer newState = this.repository.findBill(state.getTarget(), state.getIdentifier());

        if (ValueUtils.isDifferent(newState, holder.getValue())) {
            this.holder.setValue(newState);
            return true;
        }
        return false;
    }

    public boolean validate(String text) {
        return this.lookup.validate(text);
    }

    public void resetState() {
        this.gateway.clearAmounts();
    }

    public void submit(String value) {
        this.lookup.submit(value);
    }

    public void setAmount(PaymentMethod paymentMethod, double amount) {
        this.gateway.addAmount(paymentMethod, amount);
    }

    /**
     * Clears the held index. It reports true only when ValueUtils.isDifferent saw a value that
     * differs from null.
     */
    public boolean clearSelectedBill() {
        if (ValueUtils.isDifferent(null, holder.getValue())) {
            this.holder.setValue(null);
            return true;
        }
        return false;
    }

    /**
     * The row is hidden when the header is null or forceVisible is set. With forceVisible at its
     * starting value of true, this returns View.GONE whatever the header holds.
     */
    public int getCompanyVisibility() {
        return this.state.getHeader() == null || forceVisible ? View.GONE : View.VISIBLE;
    }

    public int getStatus() {
        return this.state.getCopies();
    }

    public LiveData<List<String>> getSuggestions() {
        return repository.getSuggestions();
    }

    public int getLineVisibility() {
        return state.getTarget() == PrintTarget.LINE ? View.VISIBLE : View.GONE;
    }

    /**
     * The row is shown only when the request is printed and forceVisible is false. For example,
     * printed true with forceVisible true still gives View.GONE.
     */
    public int getFlagVisibility() {
        return !this.state.isPrinted() || forceVisible ? View.GONE: View.VISIBLE;
    }

    /**
     * The first element is the chosen format's id, or null when none is chosen. The second is the
     * footer last stored by setSelection.
     */
    public Pair<Long, String> getSelectionPair() {
        return new Pair<>(getSelectedId(), state.getFooter()) ;
    }

    public String getSelectionLabel() {
        return this.state.getFormat() == null ? null : this.state.getFormat().getName();
    }

    public Double getAmount(PaymentMethod paymentMethod) {
        return gateway.getAmount(paymentMethod);
    }

    /**
     * In COMPANY_ID mode with a format chosen, the format's name is shown. In every other case the
     * typed identifier is shown, including COMPANY_ID mode with no format.
     */
    public String getCurrentValue()  {
        return state.getTarget() == PrintTarget.COMPANY_ID && this.state.getFormat() != null ? this.state.getFormat().getName() : this.state.getIdentifier();
    }

    public Integer getSelectedIndex() {
        return this.holder.getValue();
    }

    public String getModeLabel() {
        return repository.getTargetLabel(this.state.getTarget());
    }

    /**
     * Visible in both BILL_ID and COMPANY_ID modes. In LINE mode this gives View.GONE while
     * getLineVisibility gives View.VISIBLE.
     */
    public int getBillIdVisibility() {
        return state.getTarget() == PrintTarget.BILL_ID || state.getTarget() == PrintTarget.COMPANY_ID ? View.VISIBLE : View.GONE;
    }

    /**
     * Pending means the gateway still holds amounts. setCompany and resetState clear them.
     */
    public boolean hasPending() {
        return this.gateway.hasAmounts();
    }

    public boolean hasSelection() {
        return this.state.getFormat() != null;
    }

    public boolean isBillMode() {
        return getMode() == PrintTarget.BILL_ID;
    }

    public boolean isCompanyMode() {
        return getMode() == PrintTarget.COMPANY_ID;
    }

    public boolean isLineMode() {
        return getMode() == PrintTarget.LINE;
    }

    public boolean selectBillMode() {
        return setMode(PrintTarget.BILL_ID);
    }

    public boolean selectCompanyMode() {
        return setMode(PrintTarget.COMPANY_ID);
    }
}
