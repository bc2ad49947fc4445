package sk.belvifen.daldenor;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.AddressFormBindingImpl;
import databinding.BalanceFormBindingImpl;
import databinding.FragmentHomeBindingImpl;
import databinding.FragmentTransferFormBindingImpl;
import databinding.InvoiceFormBindingImpl;
import sk.belvifen.valnevo.R;

/**
 * Maps the cash register module's data-binding layouts to their binding classes; other layouts get
 * null, so the app's mapper or another module's can handle them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == R.layout.fragment_home && "layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_transfer_form && "layout/fragment_transfer_form_0".equals(tag)) {
            return new FragmentTransferFormBindingImpl(component, view);
        }
        if (layoutId == R.layout.invoice_form && "layout/invoice_form_0".equals(tag)) {
            return new InvoiceFormBindingImpl(component, view);
        }
        if (layoutId == R.layout.balance_form && "layout/balance_form_0".equals(tag)) {
            return new BalanceFormBindingImpl(component, view);
        }
        if (layoutId == R.layout.address_form && "layout/address_form_0".equals(tag)) {
            return new AddressFormBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }
}
