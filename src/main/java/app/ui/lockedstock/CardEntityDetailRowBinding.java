/*
 * Exposes the key and value text views of one detail row and inflates the row layout through the
 * data binding library. inflate forwards to inflateWithComponent with the default component, which
 * has ViewDataBinding inflate view_card_entity_detail_row and casts the result. The concrete
 * subclass fills both fields through the protected constructor.
 */
package app.ui.lockedstock;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import sk.belvifen.valnevo.R;

public abstract class CardEntityDetailRowBinding extends ViewDataBinding {

    public final MaterialTextView keyTextView;
    public final MaterialTextView valueTextView;

    /**
     * A subclass passes the key view before the value view; swapping them would silently swap
     * which text each field refers to.
     */
    protected CardEntityDetailRowBinding(final Object bindingComponent, final View root, final int localFieldCount, final MaterialTextView keyTextView, final MaterialTextView valueTextView) {
        super(bindingComponent, root, localFieldCount);
        this.keyTextView = keyTextView;
        this.valueTextView = valueTextView;
    }

    @NonNull
    public static CardEntityDetailRowBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout using the given binding component.
     *
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
     */
    @NonNull
    @Deprecated
    public static CardEntityDetailRowBinding inflateWithComponent(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        return (CardEntityDetailRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_card_entity_detail_row, root, attachToRoot, component);
    }
}
