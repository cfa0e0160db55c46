/*
 * Shows recipes (header and thumbnail) in a RecyclerView and sends a tapped recipe's id to
 * RecyclerViewListener. updateList replaces the list by reference and redraws every row. Until the
 * first update the list is null, and getItemCount returns 0.
 */
package gal.xunta.pescaderias.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import gal.xunta.pescaderias.data.model.GenericItemList;
import gal.xunta.pescaderias.databinding.ListItemRecipeBinding;
import gal.xunta.pescaderias.di.GlideApp;
import gal.xunta.pescaderias.utils.RecyclerViewListener;

import java.util.List;

public class RecipeListAdapter extends RecyclerView.Adapter<RecipeListAdapter.RecipeListViewHolder> {

    /**
     * Holds the caller's own list, so later edits to that list appear at the next redraw.
     */
    private List<GenericItemList> mList;
    private final Context mContext;
    private final RecyclerViewListener listener;

    private ListItemRecipeBinding binding;

    public RecipeListAdapter(Context context, RecyclerViewListener listener){
        this.mContext = context;
        this.listener = listener;
    }

    class RecipeListViewHolder extends RecyclerView.ViewHolder {
        private final ListItemRecipeBinding itemBinding;

        public RecipeListViewHolder(ListItemRecipeBinding binding) {
            super(binding.getRoot());
            itemBinding = binding;
        }
    }

    @Override
    public RecipeListViewHolder onCreateViewHolder(ViewGroup parentViewGroup, int i) {
        binding = ListItemRecipeBinding.inflate(LayoutInflater.from(mContext), parentViewGroup, false);
        return new RecipeListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final RecipeListViewHolder holder, final int position) {
        holder.itemBinding.txtTitle.setText(mList.get(position).getHeader());

        // Loads the recipe's image URL, cropped to fill the thumbnail, with no placeholder.
        GlideApp.with(mContext)
                .load(mList.get(position).getUrlImageList())
                .centerCrop()
                .into(holder.itemBinding.imgThumbnail);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id is read from the list at tap time, using the position captured at bind.
                listener.onClickCard(mList.get(position).getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        if (mList == null){
            return 0;
        }

        return mList.size();
    }

    public void updateList(List<GenericItemList> updatedList){
        // Passing null empties the view, since getItemCount then returns 0.
        this.mList = updatedList;
        notifyDataSetChanged();
    }

    /**
     * Throws a NullPointerException before the first update, while the list is still null.
     */
    public GenericItemList getListItem(int position) {
        return mList.get(position);
    }
}
