/*
 * Exposes the views of the entity detail card layout as final fields and inflates that layout
 * through the data binding library. Callers use inflate, which passes the default binding
 * component to inflateWithComponent. That method has ViewDataBinding inflate the layout and casts
 * the result to this type, so a concrete subclass supplies the view references through the
 * protected constructor.
 */
package app.ui.lockedstock;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import sk.belvifen.valnevo.R;

public abstract class CardEntityDetailBinding extends ViewDataBinding {

    public final Barrier barrier;
    public final MaterialButton button;
    public final MaterialCardView cardView;
    public final MaterialTextView textView;
    public final LinearLayout layout;

    /**
     * Arguments arrive in the order barrier, cardView, button, layout, textView, which is not the
     * field declaration order. A subclass must follow this parameter order, or views land in the
     * wrong fields.
     */
    protected CardEntityDetailBinding(final Object bindingComponent, final View root, final int localFieldCount, final Barrier barrier, final MaterialCardView cardView, final MaterialButton button, final LinearLayout layout, final MaterialTextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.barrier = barrier;
        this.cardView = cardView;
        this.button = button;
        this.layout = layout;
        this.textView = textView;
    }

    /**
     * Same as inflateWithComponent with DataBindingUtil's default component, so a default
     * component set on DataBindingUtil is applied without the caller passing it.
     */
    @NonNull
    public static CardEntityDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout using the given binding component.
     *
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
     */
    @NonNull
    @Deprecated
    public static CardEntityDetailBinding inflateWithComponent(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // The inflated binding is cast to this type, so the layout must be mapped to a subclass of
        // it or the cast throws.
        return (CardEntityDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_card_entity_detail, root, attachToRoot, component);
    }
}
