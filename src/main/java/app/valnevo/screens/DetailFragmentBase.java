/*
 * Base fragment that sets up a ViewModelProvider using a factory built for the active name,
 * inflates the list layout and prepares its RecyclerView. Subclasses then call showCardList with
 * their cards.
 */
package app.valnevo.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import api.ApiFactory;
import base.ScreenFragment;
import viewmodel3.ViewModelFactory;
import app.ui.detail.DetailListBinding;

import sk.belvifen.valnevo.MKValnevoApplication;

public abstract class DetailFragmentBase extends ScreenFragment {

    protected ViewModelProvider viewModel;
    private DetailListBinding binding;
    private DetailCardAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String token = MKValnevoApplication.getComponent().getActiveName();

        ViewModelFactory factory = ApiFactory.createViewModelFactory(requireContext(), token);
        // Scoped to this fragment, so its view models live as long as the fragment does.
        viewModel = new ViewModelProvider(this, factory);

        binding = DetailListBinding.inflate(inflater, container, false);
        // Lets LiveData bound in the layout update with this fragment's view lifecycle.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        // Tells RecyclerView that adapter changes do not change its own size.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        return binding.getRoot();
    }

    /**
     * Needs the binding from onCreateView, so call it only after the view is created; each call
     * replaces the adapter with a new one.
     */
    protected void showCardList(List<DetailCardAdapter.CardItem> cardItems) {
        adapter = new DetailCardAdapter(cardItems);
        binding.recyclerView.setAdapter(adapter);
    }
}
