/*
 * Lists species in a RecyclerView, filtered by a horizontal row of category buttons, and opens a
 * ProductDetailDialog for the species tapped. Setup happens in onCreateView: a ProductVM shared
 * with the host activity, the adapter, the button row, the observers, and a first species request
 * for id -1. Tapping a button deselects every button, selects that one and requests species for
 * its id. Each new list replaces the adapter's data and scrolls to the top. Tapping a species
 * stores it and asks the view model for its agents, and the agent observer then opens the dialog
 * with the stored species and the agents it received.
 */
package gal.xunta.pescaderias.view.fragment.product;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.hilt.android.AndroidEntryPoint;
import gal.xunta.pescaderias.R;
import gal.xunta.pescaderias.data.model.Species;
import gal.xunta.pescaderias.databinding.FragmentProductlistBinding;
import gal.xunta.pescaderias.utils.ui.BtnCardItem;
import gal.xunta.pescaderias.utils.ui.HorizontalScrollMenuHolder;
import gal.xunta.pescaderias.view.adapter.ProductsListAdapter;
import gal.xunta.pescaderias.viewmodel.ProductVM;

import java.util.ArrayList;

@AndroidEntryPoint
public class ProductListFragment extends Hilt_ProductListFragment implements ProductsListAdapter.ProductRecyclerViewListener, View.OnClickListener {

    private static final String TAG = "BusinessListFragment";
    /**
     * Starts as "gl" and is replaced from the language resource in onCreateView.
     */
    private String lang = "gl";
    private ProductVM viewModel;
    private FragmentProductlistBinding binding;
    private ProductsListAdapter adapter;
    /**
     * onClickCard writes this before it requests agents, and the agent observer reads it when the
     * list arrives, so that order must hold.
     */
    private Species selectedSpecies;


    public ProductListFragment() {

    }

    public static ProductListFragment getInstance() {
        return new ProductListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentProductlistBinding.inflate(inflater, container, false);

        lang = getResources().getString(R.string.language);

        // create the viewmodel
        viewModel = new ViewModelProvider(requireActivity()).get(ProductVM.class);

        // Set the binding to observe the viewmodel
        binding.setViewModel(viewModel);

        // init recyclerview
        initRecyclerView();
        // The buttons are built before the first request, so the button with id -1 is already
        // highlighted when that request goes out.
        initScrollableMenu();
        // Set the observables
        observeData();

        // The id -1 matches the button that initScrollableMenu marks as selected.
        viewModel.getNetworkingSpecies(-1);


        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }


    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ProductsListAdapter(getContext(), this);
        binding.recyclerView.setAdapter(adapter);
    }

    private void initScrollableMenu() {
        HorizontalScrollMenuHolder hsmh = new HorizontalScrollMenuHolder(getContext());
        hsmh.initProductsMenu();
        ArrayList<HorizontalScrollMenuHolder.MenuItem> itemList = hsmh.getMenuItemList();

        for (HorizontalScrollMenuHolder.MenuItem item : itemList) {
            BtnCardItem btnCardItem = new BtnCardItem(getContext(), null, item);
            // Only the button whose id is -1 starts out highlighted, to match the first request.
            if(btnCardItem.getId() == -1){
                btnCardItem.setSelectedBg();
            }

            // This fragment is the click listener for every button in the row, and onClick relies
            // on that.
            btnCardItem.setOnClickListener(this);
            binding.llBtnContainer.addView(btnCardItem);
        }

    }

    private void observeData() {
        // The observers are bound to the view's lifecycle, so they stop when the view is
        // destroyed, even though the activity-scoped view model lives on.
        viewModel.getSpeciesList().observe(getViewLifecycleOwner(), list -> {
            // update the data
            adapter.updateList(list);
            // and scroll to the first element
            binding.recyclerView.scrollToPosition(0);
        });

        // Each emission opens a new dialog, pairing the received agents with the species stored by
        // the last onClickCard.
        viewModel.getAgentListBySpecieOnce().observe(getViewLifecycleOwner(), agentList -> {
            FragmentManager fm = getChildFragmentManager();

            ProductDetailDialog dialog = ProductDetailDialog.newInstance(selectedSpecies, agentList);

            dialog.show(fm, ProductDetailDialog.TAG);
        });
    }

    /**
     * Takes action for the item selected in the recyclerview.
     */
    @Override
    public void onClickCard(final Species selectedSpecies) {
        this.selectedSpecies = selectedSpecies;
        viewModel.getNetworkingAgentListInSpecies(selectedSpecies);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }




    /**
     * Casts every child of llBtnContainer to BtnCardItem. initScrollableMenu adds only BtnCardItem
     * views there.
     */
    private void setAllChildsBackground() {
        for(int i = 0; i < binding.llBtnContainer.getChildCount(); i++){
            BtnCardItem btnCardItem = (BtnCardItem) binding.llBtnContainer.getChildAt(i);
            btnCardItem.setDeselectedBg();
        }
    }

    @Override
    public void onClick(View v) {
        // reset all the backgrounds
        setAllChildsBackground();

        // The cast holds because this listener is set only on the BtnCardItem views added in
        // initScrollableMenu.
        BtnCardItem btnCardItem = (BtnCardItem) v;

        btnCardItem.setSelectedBg();

        // make the request
        viewModel.getNetworkingSpecies(btnCardItem.getId());
    }
}
