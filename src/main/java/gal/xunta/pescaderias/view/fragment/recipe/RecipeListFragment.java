/*
 * Shows recipes as a paged vertical RecyclerView. onViewCreated creates a fragment-scoped
 * RecipeVM, binds it to the layout and subscribes RecipesPagedAdapter to the view model's paging
 * stream. Tapping a card calls onClickCard, which opens RecipeDetailDialogFragment as a child of
 * this fragment so the dialog can reach this same RecipeVM. The subscription taken in
 * onViewCreated is disposed in onDestroyView.
 */
package gal.xunta.pescaderias.view.fragment.recipe;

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

import gal.xunta.pescaderias.databinding.FragmentRecipeslistBinding;
import gal.xunta.pescaderias.utils.RecyclerViewListener;
import gal.xunta.pescaderias.view.adapter.RecipesPagedAdapter;
import gal.xunta.pescaderias.viewmodel.RecipeVM;

import io.reactivex.rxjava3.disposables.Disposable;

@AndroidEntryPoint
public class RecipeListFragment extends Hilt_RecipeListFragment implements RecyclerViewListener {

    private static final String TAG = "RecipeListFragment";
    private FragmentRecipeslistBinding binding;
    private RecipeVM viewModel;
    private RecipesPagedAdapter adapter;
    private Disposable pagingSubscription;

    public static RecipeListFragment getInstance() {
        return new RecipeListFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRecipeslistBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to this fragment. The detail dialog obtains this same instance through
        // requireParentFragment.
        viewModel = new ViewModelProvider(this).get(RecipeVM.class);
        binding.setViewModel(viewModel);

        // The fragment passes itself as the RecyclerViewListener, so card taps arrive in
        // onClickCard.
        adapter = new RecipesPagedAdapter(getContext(), this);

        observeData();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);

    }

    private void observeData() {
        // Each emission of pagingDataFlow replaces the adapter's paging data, submitted against
        // the fragment lifecycle rather than the view lifecycle. The Disposable is kept so that
        // onDestroyView can end it.
        pagingSubscription = viewModel.pagingDataFlow.subscribe(agentPagingData -> adapter.submitData(getLifecycle(), agentPagingData));
    }

    @Override
    public void onClickCard(int recipeId) {
        // The child manager matters here: the dialog's requireParentFragment resolves to this
        // fragment only when the dialog is shown through this manager.
        FragmentManager fm = getChildFragmentManager();
        RecipeDetailDialogFragment dialogFragment = RecipeDetailDialogFragment.newInstance(recipeId);
        dialogFragment.show(fm, "fragment_edit_name");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view model outlives this view, so the subscription that feeds its adapter ends here.
        pagingSubscription.dispose();
    }
}
