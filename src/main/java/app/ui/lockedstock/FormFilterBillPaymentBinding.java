/*
 * Exposes the views of the bill payment filter form and inflates that layout through the data
 * binding library. The views include two barriers, apply and reset buttons, a three-option radio
 * group, a spinner, a dropdown inside a text input layout, and several texts such as the from and
 * to date texts. Beside the views it holds four nullable protected variables that the concrete
 * subclass can read when binding. setPresenter and setFilterViewModel are the abstract entry
 * points, accepting a FilterPresenter and a PaymentViewModel. Callers inflate first and pass these
 * in afterwards; until then the variables stay null.
 */
package app.ui.lockedstock;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import presenter.FilterPresenter;
import app.ledger.ui.ItemSelectListener;
import app.model8.ReceiptDetails;
import app.payment.PaymentViewModel;
import databinding.BillPaymentItemViewModel;
import sk.belvifen.valnevo.R;

public abstract class FormFilterBillPaymentBinding extends ViewDataBinding {

    public final Barrier barrierBottom;
    public final MaterialButton applyButton;
    public final RadioButton radioClosed;
    public final MaterialAutoCompleteTextView dropdown;
    public final LinearLayout container;
    public final TextInputLayout inputLayout;
    public final RadioGroup radioGroup;
    public final AppCompatSpinner spinner;
    public final RadioButton radioAll;
    public final RadioButton radioOpen;
    public final TextView label;
    public final MaterialButton resetButton;
    public final MaterialTextView toDateLabel;
    public final MaterialTextView fromDateText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;
    public final MaterialTextView toDateText;
    public final MaterialTextView totalText;
    public final MaterialTextView valueText;
    public final View divider;
    public final Barrier barrierTop;

    /**
     * Filled from the constructor's item parameter and, like the view fields, fixed for the
     * binding's lifetime.
     */
    public final BillPaymentItemViewModel statusView;
    /**
     * Null until assigned, so any binding that reads these four variables must allow for null.
     */
    @Nullable
    protected ItemSelectListener filterModel;
    @Nullable
    protected FilterPresenter presenter;

    @Nullable
    protected PaymentViewModel viewModel;

    @Nullable
    protected ReceiptDetails stateHolder;

    /**
     * The parameter order, starting with barrierTop and then barrierBottom, differs from the field
     * order. The detailText parameter is stored in toDateLabel and item in statusView, so a
     * subclass must match each parameter by its position and name here, not by field names.
     */
    protected FormFilterBillPaymentBinding(final Object bindingComponent, final View root,
                                           final int localFieldCount, final Barrier barrierTop, final Barrier barrierBottom, final MaterialButton applyButton,
                                           final MaterialButton resetButton, final View divider, final BillPaymentItemViewModel item,
                                           final RadioButton radioAll, final RadioButton radioOpen, final RadioButton radioClosed,
                                           final RadioGroup radioGroup, final AppCompatSpinner spinner, final TextInputLayout inputLayout,
                                           final LinearLayout container, final TextView label, final MaterialTextView titleText,
                                           final MaterialTextView subtitleText, final MaterialTextView detailText, final MaterialTextView valueText,
                                           final MaterialAutoCompleteTextView dropdown, final MaterialTextView fromDateText, final MaterialTextView toDateText,
                                           final MaterialTextView totalText) {
        super(bindingComponent, root, localFieldCount);
        this.barrierTop = barrierTop;
        this.barrierBottom = barrierBottom;
        this.applyButton = applyButton;
        this.resetButton = resetButton;
        this.divider = divider;
        this.statusView = item;
        this.radioAll = radioAll;
        this.radioOpen = radioOpen;
        this.radioClosed = radioClosed;
        this.radioGroup = radioGroup;
        this.spinner = spinner;
        this.inputLayout = inputLayout;
        this.container = container;
        this.label = label;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.toDateLabel = detailText;
        this.valueText = valueText;
        this.dropdown = dropdown;
        this.fromDateText = fromDateText;
        this.toDateText = toDateText;
        this.totalText = totalText;
    }

    @NonNull
    public static FormFilterBillPaymentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout using the given binding component.
     *
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
     */
    @NonNull
    @Deprecated
    public static FormFilterBillPaymentBinding inflateWithComponent(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // The inflated binding is cast to this type, so view_form_filter_bill_payment must be
        // mapped to a subclass of it.
        return (FormFilterBillPaymentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_form_filter_bill_payment, root, attachToRoot, component);
    }

    /**
     * Declared abstract so callers holding this base type can pass a presenter, while the concrete
     * subclass decides how it is stored and bound.
     */
    public abstract void setPresenter(@Nullable FilterPresenter presenter);

    /**
     * Accepts a PaymentViewModel, the same type as the viewModel field, although the parameter is
     * named filterViewModel.
     */
    public abstract void setFilterViewModel(@Nullable PaymentViewModel filterViewModel);
}
