/*
 * Backs an address-or-note tab. A radio choice sets the mode to ADDRESS or NOTE. Six text fields
 * each pair a key string with an Integer value held by a ValueSyncer. Setters pass edits to the
 * syncer's update methods, and a field losing focus runs that field's sync method. Each boolean
 * result goes to notifyChangeIf with a matching Action so bindings refresh. The listener getters
 * route view events back into the private handlers.
 */
package contact;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import livedata.BindableViewModel;

import app.model8.ReceiptHeaderFields;
import app.model8.ReceiptNoteType;

import app.sync2.ValueSyncer;

import app.resources.ViewIds;

import binding.Action;

/**
 * BindableViewModel subclass pre záložku Adresa a poznámka
 */
public class AddressNoteViewModel extends BindableViewModel {
    /**
     * All field keys and values live here, and every field getter, setter, sync call and record
     * build goes through it.
     */
    private final ValueSyncer contactData;

    /**
     * Starts in ADDRESS mode, so the address section is visible and the note section gone until
     * the note radio is checked.
     */
    private ReceiptNoteType mode = ReceiptNoteType.ADDRESS;

    /**
     * Kept in fields so each getter call returns the same listener instance, since evaluating a
     * method reference creates a new object each time.
     */
    private final View.OnFocusChangeListener focusListener = this::onFocusChanged;
    private final CompoundButton.OnCheckedChangeListener checkedListener = this::onCheckedChanged;

    AddressNoteViewModel(final ValueSyncer contactData) {
        this.contactData = contactData;
    }

    private void onFocusChanged(final View v, final boolean hasFocus) {
        onFieldFocusLost(v.getId(), hasFocus);
    }

    private void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        onModeRadioChecked(buttonView.getId(), isChecked);
    }

    /**
     * Each refresh runs one sync method on the syncer and hands its boolean, with that field's
     * Action, to notifyChangeIf.
     */
    private void refreshField1() {
        notifyChangeIf(contactData.syncBase(), Action.SYNC_BASE);
    }

    private void refreshField2() {
        notifyChangeIf(contactData.syncOffset(), Action.SYNC_OFFSET);
    }

    private void refreshField3() {
        notifyChangeIf(contactData.syncLimit(), Action.SYNC_LIMIT);
    }

    private void refreshField4() {
        notifyChangeIf(contactData.syncTotal(), Action.SYNC_TOTAL);
    }

    private void refreshField5() {
        notifyChangeIf(contactData.syncSum(), Action.SYNC_SUM);
    }

    private void refreshField6() {
        notifyChangeIf(contactData.syncCount(), Action.SYNC_COUNT);
    }

    /**
     * Unchecked events are dropped, so only the newly checked button is acted on. Example: moving
     * from address to note makes modeChanged true, so both visibility Actions are sent even if
     * updateItem reports no change.
     */
    private void onModeRadioChecked(final @IdRes int id, final boolean checked) {
        if (!checked)
            return;

        final ReceiptNoteType newMode = modeForRadioId(id);
        final boolean modeChanged = newMode != this.mode;
        this.mode = newMode;

        // updateItem sits left of the || so it runs on every checked event; with the operands
        // swapped it would be skipped whenever the mode had changed.
        final boolean changed  = contactData.updateItem(mode) || modeChanged;

        // Both visibility Actions are sent together because one mode shows one section and hides
        // the other.
        notifyChangeIf(changed, Action.ADDRESS_VISIBLE);
        notifyChangeIf(changed, Action.NOTE_VISIBLE);
    }

    /**
     * Acts only when a field loses focus; ids other than the six field ids fall through with no
     * sync.
     */
    private void onFieldFocusLost(@IdRes int id, boolean hasFocus) {
        if (hasFocus) {
            return;
        }

        if (id == ViewIds.FIELD_5) {
            refreshField5();
        }
        else if (id == ViewIds.FIELD_6) {
            refreshField6();
        }
        else if (id == ViewIds.FIELD_4) {
            refreshField4();
        }
        else if (id == ViewIds.FIELD_3) {
            refreshField3();
        }
        else if (id == ViewIds.FIELD_1) {
            refreshField1();
        }
        else if (id == ViewIds.FIELD_2) {
            refreshField2();
        }
    }


    /**
     * Maps the checked radio's id to a mode; any other id throws AssertionError, so the checked
     * listener must be bound only to the two mode radios.
     */
    @NonNull
    private ReceiptNoteType modeForRadioId(final @IdRes int id) {
        if (id == ViewIds.ADDRESS_RADIO) {
            return ReceiptNoteType.ADDRESS;
        }
        else if (id == ViewIds.NOTE_RADIO) {
            return ReceiptNoteType.NOTE;
        }
        else {
            throw new AssertionError("Unexpected view id of radio button");
        }
    }

    public int getAddressVisibility() {
        return isAddressMode() ? View.VISIBLE : View.GONE;
    }

    public String getField1Text() {
        return contactData.getBaseKey();
    }

    public Integer getField1Value() {
        return contactData.getBase();
    }

    public String getField2Text() {
        return contactData.getOffsetKey();
    }

    public Integer getField2Value() {
        return contactData.getOffset();
    }

    public int getNoteVisibility() {
        return isNoteMode() ? View.VISIBLE : View.GONE;
    }

    public CompoundButton.OnCheckedChangeListener getCheckedListener() {
        return checkedListener;
    }

    public View.OnFocusChangeListener getFocusListener() {
        return focusListener;
    }

    public String getField3Text() {
        return contactData.getLimitKey();
    }

    public Integer getField3Value() {
        return contactData.getLimit();
    }

    public String getField4Text() {
        return contactData.getTotalKey();
    }

    public Integer getField4Value() {
        return contactData.getTotal();
    }

    public String getField5Text() {
        return contactData.getSumKey();
    }

    public Integer getField5Value() {
        return contactData.getSum();
    }

    public String getField6Text() {
        return contactData.getCountKey();
    }

    public Integer getField6Value() {
        return contactData.getCount();
    }

    public boolean isAddressMode() {
        return mode == ReceiptNoteType.ADDRESS;
    }

    public boolean isNoteMode() {
        return mode == ReceiptNoteType.NOTE;
    }

    public void setField1Text(final String baseKey) {
        notifyChangeIf(contactData.updateBaseKey(baseKey), Action.BASE_KEY);
    }

    public void setField2Text(final String offsetKey) {
        notifyChangeIf(contactData.updateOffsetKey(offsetKey), Action.OFFSET_KEY);
    }

    public void setField3Text(final String limitKey) {
        notifyChangeIf(contactData.updateLimitKey(limitKey), Action.LIMIT_KEY);
    }

    public void setField4Text(final String totalKey) {
        notifyChangeIf(contactData.updateTotalKey(totalKey), Action.TOTAL_KEY);
    }

    public void setField5Text(final String baseKey) {
        notifyChangeIf(contactData.updateSumKey(baseKey), Action.SUM_KEY);
    }

    public void setField6Text(final String offsetKey) {
        notifyChangeIf(contactData.updateCountKey(offsetKey), Action.COUNT_KEY);
    }

    /**
     * Asks the syncer to build the record; on null, all six fields are re-synced and notified so
     * the view shows their current values, and null is still returned to the caller.
     */
    public ReceiptHeaderFields loadContactRecord() {
        final ReceiptHeaderFields contact = contactData.buildItem();

        if (contact == null) {
            refreshField5();
            refreshField6();
            refreshField4();
            refreshField3();
            refreshField1();
            refreshField2();
        }

        return contact;
    }

}
