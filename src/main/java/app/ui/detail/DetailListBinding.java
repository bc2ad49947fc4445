package app.ui.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import sk.belvifen.valnevo.R;

/**
 * Binding of view_detail_list: the list of detail cards.
 */
public abstract class DetailListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    protected DetailListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static DetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (DetailListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_detail_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
