package gal.xunta.pescaderias.view.fragment.news;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import gal.xunta.pescaderias.R;
import gal.xunta.pescaderias.data.model.SingleNews;
import gal.xunta.pescaderias.databinding.DialogFragmentNewsBinding;
import gal.xunta.pescaderias.di.GlideApp;
import gal.xunta.pescaderias.viewmodel.NewsVM;

/**
 * Full-screen dialog showing one news item. It reads NewsVM from its parent fragment, so it must be
 * shown through a child fragment manager.
 */
public class NewsDetailDialogFragment extends DialogFragment {

    public static final String ARG_NEWSID = "newsId";
    private static final String TAG = "NewsDetailDialogFragment";
    private DialogFragmentNewsBinding binding;
    private NewsVM viewModel;

    /**
     * The news id travels in the arguments bundle, so it survives the fragment being recreated.
     */
    public static NewsDetailDialogFragment newInstance(int newsId) {
        NewsDetailDialogFragment fragment = new NewsDetailDialogFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_NEWSID, newsId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_App_Dialog_FullScreenNoMargin);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogFragmentNewsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to the parent fragment so this dialog and the news list share one NewsVM.
        viewModel = new ViewModelProvider(requireParentFragment()).get(NewsVM.class);

        // The loader stays visible until populateData has bound a news item.
        binding.loadingWrapper.setVisibility(View.VISIBLE);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            viewModel.setSingleNewsId(bundle.getInt(ARG_NEWSID, 0));
        }

        observeData();

        binding.toolbar.setTitle(getResources().getString(R.string.menu_label_news));
        binding.toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24);
        binding.toolbar.setNavigationOnClickListener(v -> {
            viewModel.resetSingleNews();
            dismiss();
        });

        viewModel.getNetworkingSingleNews();
    }

    private void observeData() {
        viewModel.getSingleNews().observe(getViewLifecycleOwner(), this::populateData);
    }

    /**
     * The share listener captures this news item, so it is replaced on every emission.
     */
    private void populateData(SingleNews singleNews) {
        binding.toolbarShareButton.setOnClickListener(view -> {
            Intent sharingIntent = new Intent();
            sharingIntent.setAction(Intent.ACTION_SEND);
            sharingIntent.putExtra(Intent.EXTRA_TEXT, singleNews.getCompleteURL());
            sharingIntent.setType("text/plain");

            startActivity(Intent.createChooser(sharingIntent, null));
        });

        GlideApp.with(getContext())
                .load(singleNews.getUrlImageDetail())
                .centerCrop()
                .placeholder(R.drawable.launch_pesca)
                .into(binding.imgThumbnail);

        binding.txtTitle.setText(singleNews.getHeader());
        binding.txtDate.setText(singleNews.getDate());
        binding.wvBody.loadDataWithBaseURL(null, singleNews.getBody(), "text/html", "utf-8", null);

        binding.loadingWrapper.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Also cleared here, because the parent-scoped view model outlives this dialog.
        viewModel.resetSingleNews();
    }
}
