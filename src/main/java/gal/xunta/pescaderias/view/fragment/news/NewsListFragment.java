/*
 * Shows a vertically scrolling, paged list of news cards and opens a detail dialog for whichever
 * card is tapped. Once the view exists, it gets a NewsVM scoped to this fragment, binds it to the
 * layout, and subscribes to the view model's paging stream, handing each PagingData to a
 * NewsPagedAdapter that the RecyclerView displays. The adapter reports taps through
 * RecyclerViewListener.onClickCard with the item's id, which replaces any open
 * NewsDetailDialogFragment with a new one for that id. The subscription is opened in onViewCreated
 * and disposed in onDestroyView, so those two calls have to stay paired.
 */
package gal.xunta.pescaderias.view.fragment.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dagger.hilt.android.AndroidEntryPoint;
import gal.xunta.pescaderias.databinding.FragmentNewslistBinding;
import gal.xunta.pescaderias.utils.RecyclerViewListener;
import gal.xunta.pescaderias.view.adapter.NewsPagedAdapter;
import gal.xunta.pescaderias.viewmodel.NewsVM;
import io.reactivex.rxjava3.disposables.Disposable;

@AndroidEntryPoint
public class NewsListFragment extends Hilt_NewsListFragment implements RecyclerViewListener {
    private static final String TAG = "NewsFragment";

    private NewsVM viewModel;
    private FragmentNewslistBinding binding;
    private NewsPagedAdapter adapter;
    /**
     * Holds the detail dialog shown last, so the next tap can dismiss it first.
     */
    NewsDetailDialogFragment dialogFrag;
    /**
     * Set by observeData and disposed in onDestroyView.
     */
    private Disposable pagingSubscription;


    public NewsListFragment() {
    }

    public static NewsListFragment getInstance() {
        return new NewsListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNewslistBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Passing this fragment as the owner scopes the view model to the fragment, not to the
        // activity.
        viewModel = new ViewModelProvider(this).get(NewsVM.class);
        binding.setViewModel(viewModel);

        // The adapter has to exist before observeData runs, because the subscription callback
        // hands every emission to it.
        adapter = new NewsPagedAdapter(getContext(), this);
        observeData();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
    }

    private void observeData() {
        pagingSubscription = viewModel.pagingDataFlow.subscribe(data -> {
            // Each new PagingData replaces the adapter's current data, and the fragment's
            // lifecycle (not the view's) is passed in with it.
            adapter.submitData(getLifecycle(), data);
        });
    }

    /**
     * Display the dialog with the news detail.
     *
     * @param id id to display on detail dialog
     */
    @Override
    public void onClickCard(final int id) {
        FragmentManager fm = getChildFragmentManager();
        // Dismissing the previous dialog keeps repeated taps from stacking detail dialogs on top
        // of each other.
        if (dialogFrag != null) {
            dialogFrag.dismiss();
        }
        dialogFrag = NewsDetailDialogFragment.newInstance(id);

        // The child fragment manager makes the dialog belong to this fragment rather than to the
        // activity.
        dialogFrag.show(fm, "fragment_edit_name");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view model outlives this view, so the subscription that feeds its adapter ends here.
        pagingSubscription.dispose();
    }

}
