/*
 * Shows one recipe full screen inside a dialog. newInstance stores the recipe id in the arguments,
 * and onViewCreated hands that id to a RecipeVM shared with the parent fragment, then starts the
 * fetch. When the recipe LiveData emits, populateData fills the toolbar, the image and two HTML
 * panels. A loading overlay stays visible from view creation until the first recipe has been
 * drawn. The back arrow and onDestroyView both call resetSingleRecipe on the shared view model.
 */
package gal.xunta.pescaderias.view.fragment.recipe;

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
import gal.xunta.pescaderias.data.model.SingleRecipe;
import gal.xunta.pescaderias.databinding.DialogFragmentRecipeBinding;
import gal.xunta.pescaderias.di.GlideApp;
import gal.xunta.pescaderias.viewmodel.RecipeVM;

public class RecipeDetailDialogFragment extends DialogFragment {

    /**
     * Argument key: newInstance stores the recipe id under it and onViewCreated reads it back.
     */
    public static final String ARG_RECIPEID = "recipeId";
    private static final String TAG = "RecipeDialogFragment";
    private DialogFragmentRecipeBinding binding;
    private RecipeVM viewModel;

    /**
     * The id travels in the arguments bundle because Android recreates fragments through the
     * no-argument constructor and restores only their arguments.
     */
    public static RecipeDetailDialogFragment newInstance(int recipeId) {
        RecipeDetailDialogFragment fragment = new RecipeDetailDialogFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_RECIPEID, recipeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, which is why the full-screen,
        // no-margin theme is applied in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_App_Dialog_FullScreenNoMargin);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned root view itself.
        binding = DialogFragmentRecipeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view model is scoped to the parent fragment, not to this dialog, so both share one
        // RecipeVM instance. requireParentFragment throws if the dialog was shown from an
        // activity's fragment manager instead of a fragment's child manager.
        viewModel = new ViewModelProvider(requireParentFragment()).get(RecipeVM.class);

        // The overlay stays up until populateData hides it at the end of binding.
        binding.loadingWrapper.setVisibility(View.VISIBLE);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // If the key is absent the id falls back to 0. With no arguments bundle at all,
            // setSingleRecipeId is never called.
            int recipeId = bundle.getInt(ARG_RECIPEID, 0);
            viewModel.setSingleRecipeId(recipeId);
        }

        // The observer is tied to the view lifecycle owner, so updates stop arriving after
        // onDestroyView.
        observeData();

        binding.toolbar.setTitle(getResources().getString(R.string.menu_label_recipes));
        binding.toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24);
        // The back arrow clears the shared recipe before it dismisses the dialog.
        binding.toolbar.setNavigationOnClickListener(v -> {
            viewModel.resetSingleRecipe();
            dismiss();
        });

        // Starts the request for the id set above. The result reaches populateData through the
        // observer registered in observeData.
        viewModel.getNetworkingSingleRecipe();
    }

    private void observeData() {
        viewModel.getSingleRecipe().observe(getViewLifecycleOwner(), this::populateData);
    }

    /**
     * Runs on every emission and rebinds all views and listeners each time. The emitted recipe and
     * its image detail must be non-null, because getImageDetail is dereferenced directly. One
     * title feeds the toolbar and both section headings.
     */
    private void populateData(SingleRecipe singleRecipe) {

        String title = singleRecipe.getImageDetail().getTitle();

        binding.toolbar.setTitle(title);

        binding.toolbarShareButton.setOnClickListener(view -> {
            Intent sharingIntent = new Intent();
            sharingIntent.setAction(Intent.ACTION_SEND);
            // Only the recipe's complete URL is shared, as plain text. The null chooser title
            // leaves the system's default title in place.
            sharingIntent.putExtra(Intent.EXTRA_TEXT, singleRecipe.getCompleteURL());
            sharingIntent.setType("text/plain");

            startActivity(Intent.createChooser(sharingIntent, null));
        });

        // Glide shows the placeholder drawable while loading and center-crops the detail image
        // into the thumbnail.
        GlideApp.with(getContext())
                .load(singleRecipe.getUrlImageDetail())
                .centerCrop()
                .placeholder(R.drawable.launch_pesca)
                .into(binding.imgThumbnail);

        binding.txtTitleIngredients.setText(title);
        // The null base URL and null history URL mean the recipe's HTML is rendered on its own,
        // decoded as UTF-8.
        binding.wvBodyIngredients.loadDataWithBaseURL(null, singleRecipe.getIngredientHtml(), "text/html", "utf-8", null);

        binding.txtTitleElaboration.setText(title);
        binding.wvBodyElaboration.loadDataWithBaseURL(null, singleRecipe.getPreparationHtml(), "text/html", "utf-8", null);

        binding.btnIngredients.setOnClickListener(view -> {
            binding.layoutIngredients.setVisibility(View.VISIBLE);
            binding.layoutElaboration.setVisibility(View.GONE);
        });

        binding.btnElaboration.setOnClickListener(view -> {
            binding.layoutIngredients.setVisibility(View.GONE);
            binding.layoutElaboration.setVisibility(View.VISIBLE);
        });


        // Simulates a tap so that every population starts with ingredients visible and elaboration
        // hidden.
        binding.btnIngredients.performClick();

        // The overlay is hidden only after everything above has been bound.
        binding.loadingWrapper.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the shared recipe whenever the view goes away, not only when the back arrow is
        // used.
        viewModel.resetSingleRecipe();
    }
}
