/*
 * Data-binding base for the view_form_locked_stock_document layout, exposing its warning text and
 * its continue and unlock buttons as final fields. The static inflate methods go through
 * ViewDataBinding.inflateInternal, which inflates the layout and returns its binding, cast here to
 * this type. The three-argument form passes DataBindingUtil's default component. The subclass
 * constructor hands the views it has already found up to this class, so the fields are set once
 * and stay non-null.
 */
package app.ui.lockedstock;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import sk.belvifen.valnevo.R;

public abstract class FormLockedStockDocumentBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnContinue;

    @NonNull
    public final MaterialButton btnUnlock;

    @NonNull
    public final MaterialTextView txtWarning;

    protected FormLockedStockDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnContinue, MaterialButton btnUnlock, MaterialTextView txtWarning) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.btnUnlock = btnUnlock;
        this.txtWarning = txtWarning;
    }

    @NonNull
    public static FormLockedStockDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FormLockedStockDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FormLockedStockDocumentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_form_locked_stock_document, root, attachToRoot, component);
    }
}
