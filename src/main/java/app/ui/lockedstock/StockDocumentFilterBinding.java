/*
 * Declares, as public final fields, the views of the stock document filter layout, plus a
 * protected FieldViewModel slot that a concrete binding fills through setViewModel. The inflate
 * methods create the binding for R.layout.view_form_filter_stock_document.
 */
package app.ui.lockedstock;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import app.viewmodel2.FieldViewModel;
import sk.belvifen.valnevo.R;

/**
 * The views arrive already located by the subclass constructor from its bindings array, so no
 * lookup happens here.
 */
public abstract class StockDocumentFilterBinding extends ViewDataBinding {
    public final MaterialButton searchButton;

    public final View divider;

    public final RadioButton radioFirst;

    public final RadioButton radioSecond;

    public final RadioGroup filterTypeGroup;

    public final TextInputLayout searchLayout;

    public final LinearLayout searchLayoutWrapper;

    public final TextView labelSearch;

    public final MaterialAutoCompleteTextView searchInput;

    protected FieldViewModel viewModel;

    protected StockDocumentFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton searchButton, View divider, RadioButton radioFirst, RadioButton radioSecond,
        RadioGroup filterTypeGroup, TextInputLayout searchLayout, LinearLayout searchLayoutWrapper,
        TextView labelSearch, MaterialAutoCompleteTextView searchInput) {
        // _localFieldCount sets how many observed slots the base class tracks; SearchFilterBinding
        // passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.searchButton = searchButton;
        this.divider = divider;
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.filterTypeGroup = filterTypeGroup;
        this.searchLayout = searchLayout;
        this.searchLayoutWrapper = searchLayoutWrapper;
        this.labelSearch = labelSearch;
        this.searchInput = searchInput;
    }

    /**
     * In SearchFilterBinding this also registers the model for observation and schedules a rebind.
     */
    public abstract void setViewModel(FieldViewModel viewModel);

    public static StockDocumentFilterBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StockDocumentFilterBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout under root, attaching it only if attachToRoot is
        // true, and returns the binding created for it.
        return ViewDataBinding.<StockDocumentFilterBinding>inflateInternal(inflater, R.layout.view_form_filter_stock_document, root, attachToRoot, component);
    }
}
