/*
 * Holds the views of the bill return header form and inflates that layout through the data binding
 * library. The form has three text inputs inside TextInputLayouts, section labels, dividers, a
 * button, and price and count texts. The view model, a SearchFocusController, is kept in a
 * protected field that the concrete subclass reads when it evaluates bindings and when user edits
 * are written back. Callers inflate the layout and then call setViewModel; until then the field is
 * null.
 */
package app.ui.lockedstock;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import app.search.SearchFocusController;
import sk.belvifen.valnevo.R;

public abstract class FormBillReturnHeaderBinding extends ViewDataBinding {

    public final MaterialButton button;
    public final View companyDivider;
    public final View infoDivider;
    public final TextInputLayout companyLayout;
    public final TextInputLayout infoLayout;
    public final TextInputLayout searchLayout;
    public final LinearLayout wrapperLayout;
    public final MaterialAutoCompleteTextView companyInput;
    public final MaterialAutoCompleteTextView infoInput;
    public final MaterialAutoCompleteTextView searchInput;
    public final MaterialTextView countLabelText;
    public final MaterialTextView countText;
    public final MaterialTextView priceLabelText;
    public final MaterialTextView priceText;
    public final MaterialTextView sectionCompanyText;
    public final MaterialTextView sectionInfoText;

    /**
     * Null until setViewModel runs. The concrete subclass checks it before every read and every
     * write-back, so a header without a view model shows null values and drops edits.
     */
    @Nullable
    protected SearchFocusController viewModel;

    /**
     * Parameter order differs from field order: the two label texts come before the section texts,
     * priceText before countText, and searchInput comes last. A subclass must pass views in this
     * parameter order.
     */
    protected FormBillReturnHeaderBinding(final Object bindingComponent, final View root, final int localFieldCount, final MaterialButton button, final View companyDivider, final View infoDivider, final TextInputLayout companyLayout, final TextInputLayout infoLayout, final TextInputLayout searchLayout, final LinearLayout wrapperLayout, final MaterialAutoCompleteTextView companyInput, final MaterialAutoCompleteTextView infoInput, final MaterialTextView countLabelText, final MaterialTextView priceLabelText, final MaterialTextView sectionCompanyText, final MaterialTextView sectionInfoText, final MaterialTextView priceText, final MaterialTextView countText, final MaterialAutoCompleteTextView searchInput) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.companyDivider = companyDivider;
        this.infoDivider = infoDivider;
        this.companyLayout = companyLayout;
        this.infoLayout = infoLayout;
        this.searchLayout = searchLayout;
        this.wrapperLayout = wrapperLayout;
        this.companyInput = companyInput;
        this.infoInput = infoInput;
        this.sectionCompanyText = sectionCompanyText;
        this.sectionInfoText = sectionInfoText;
        this.priceLabelText = priceLabelText;
        this.countLabelText = countLabelText;
        this.priceText = priceText;
        this.countText = countText;
        this.searchInput = searchInput;
    }

    @NonNull
    public static FormBillReturnHeaderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout using the given binding component.
     *
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
     */
    @NonNull
    @Deprecated
    public static FormBillReturnHeaderBinding inflateWithComponent(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // The inflated binding is cast to this type, so view_form_bill_return_header must be
        // mapped to a subclass of it.
        return (FormBillReturnHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_form_bill_return_header, root, attachToRoot, component);
    }

    /**
     * Replaces the view model that feeds the inputs and texts and that receives the text the user
     * types; the concrete class also registers it for change notifications.
     */
    public abstract void setViewModel(@Nullable SearchFocusController viewModel);
}
