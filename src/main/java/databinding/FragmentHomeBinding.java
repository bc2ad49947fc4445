package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sk.belvifen.valnevo.R;

/**
 * Binding of fragment_home: the cash register sections, whose clicks go to the two listeners, and
 * the card terminal views the fragment shows only when a terminal is ready.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final Button terminalDailyButton;

    @NonNull
    public final View terminalDivider;

    @NonNull
    public final TextView terminalHeader;

    @NonNull
    public final Button terminalInfoButton;

    @Nullable
    protected View.OnClickListener mOnMenuClick;

    @Nullable
    protected View.OnClickListener mOnSectionClick;

    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, Button terminalDailyButton,
                                  View terminalDivider, TextView terminalHeader, Button terminalInfoButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.terminalDailyButton = terminalDailyButton;
        this.terminalDivider = terminalDivider;
        this.terminalHeader = terminalHeader;
        this.terminalInfoButton = terminalInfoButton;
    }

    public abstract void setOnMenuClick(@Nullable View.OnClickListener onMenuClick);

    public abstract void setOnSectionClick(@Nullable View.OnClickListener onSectionClick);

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
