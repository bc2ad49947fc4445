/*
 * Collects an address in a form and hands the resulting record to an activity-scoped
 * ActionViewModel, then navigates up. The form's AddressNoteViewModel is fragment-scoped and bound
 * to the layout, while the ActionViewModel is shared with the activity, so screens that take it
 * from the activity can receive the record. The layout's submit field is passed to
 * bindSubmitField, and onSubmit overrides the BaseEditFragment submit hook.
 */
package sk.belvifen.daldenor.architecture.framework.ui.address_form;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.daldenor.Services;
import app.ui2.BaseEditFragment;
import app.viewmodel4.ActionViewModel;

import contact.AddressNoteViewModel;
import contact.AddressNoteViewModelFactory;

import app.model8.ReceiptHeaderFields;

import databinding.AddressFormBinding;

import viewmodel.ViewModelFactory;

public class AddressFormFragment extends BaseEditFragment {

    private ActionViewModel addressDetailViewModel;
    private AddressNoteViewModel addressViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        AddressFormBinding binding = AddressFormBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(this);

        bindSubmitField(binding.submitField);

        // shared view model that receives the entered address
        ViewModelFactory factory = Services.newCache(requireContext());
        // Activity scope lets the record passed to runAction outlive this fragment once it
        // navigates up.
        addressDetailViewModel = new ViewModelProvider(requireActivity(), factory)
                .get(ActionViewModel.class);

        AddressNoteViewModelFactory tempFactory = Services.newFilter(null);
        // Fragment-scoped: the entered values survive configuration changes but go away with this
        // fragment.
        addressViewModel = new ViewModelProvider(this, tempFactory)
                .get(AddressNoteViewModel.class);

        binding.setViewModel(addressViewModel);

        // focus first input field
        focusView(binding.focusField);

        return binding.getRoot();
    }

    @Override
    protected void onSubmit() {
        ReceiptHeaderFields tempItem = addressViewModel.loadContactRecord();
        // With no record the form stays open and nothing is dispatched or navigated.
        if(tempItem == null) {
            return;
        }
        // The record is dispatched before navigating up, while this fragment is still attached.
        addressDetailViewModel.runAction(tempItem);

        NavController navController = NavHostFragment.findNavController(this);
        navController.navigateUp();
    }
}
