/*
 * Shows paged recipes with the Paging library, one header and thumbnail per row. Items reach the
 * base PagingDataAdapter from outside, and the diff callback given to the superclass decides which
 * rows changed. Each bind reads its recipe with getItem, and a tap sends that recipe's id to
 * RecyclerViewListener.
 */
package gal.xunta.pescaderias.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;

import gal.xunta.pescaderias.data.model.GenericItemList;
import gal.xunta.pescaderias.databinding.ListItemRecipeBinding;
import gal.xunta.pescaderias.di.GlideApp;
import gal.xunta.pescaderias.utils.RecyclerViewListener;
import gal.xunta.pescaderias.utils.StringUtils;

public class RecipesPagedAdapter extends PagingDataAdapter<GenericItemList, RecipesPagedAdapter.RecipeListViewHolder> {
    private final static String TAG = "RecipesPagedAdapter";

    private Context context;
    private final RecyclerViewListener listener;

    private ListItemRecipeBinding binding;

    public RecipesPagedAdapter(Context context, RecyclerViewListener listener) {
        // Uses the same diff callback as NewsPagedAdapter, so both compare items in the same way.
        super(StringUtils.GENERIC_ITEM_LIST_DIFF_CALL);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecipeListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = ListItemRecipeBinding.inflate(LayoutInflater.from(context), parent, false);
        return new RecipeListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecipeListViewHolder holder, int position) {
        // getItem also records the accessed position with PagingDataAdapter, which can trigger
        // loading more recipes.
        GenericItemList recipe = getItem(position);

        holder.itemBinding.txtTitle.setText(recipe.getHeader());

        GlideApp.with(context)
                .load(recipe.getUrlImageList())
                .centerCrop()
                .into(holder.itemBinding.imgThumbnail);

        // The listener captures the recipe bound here, so a tap reports that recipe's id.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onClickCard(recipe.getId());
                }
            });
    }

    class RecipeListViewHolder extends RecyclerView.ViewHolder {
        private final ListItemRecipeBinding itemBinding;

        public RecipeListViewHolder(ListItemRecipeBinding binding) {
            super(binding.getRoot());
            itemBinding = binding;
        }
    }

}
