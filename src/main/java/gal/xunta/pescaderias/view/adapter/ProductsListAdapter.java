/*
 * Shows species as product cards with a localized commercial name, the scientific name and an
 * image. A tapped Species is passed to ProductRecyclerViewListener. updateList copies the given
 * items into a new list and redraws every row, so the adapter does not hold on to the caller's
 * list.
 */
package gal.xunta.pescaderias.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import gal.xunta.pescaderias.R;
import gal.xunta.pescaderias.data.model.Species;
import gal.xunta.pescaderias.databinding.ListItemProductBinding;
import gal.xunta.pescaderias.di.GlideApp;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter for the list of products (species)
 */
public class ProductsListAdapter extends RecyclerView.Adapter<ProductsListAdapter.ProductsListHolder> {
    private final Context mContext;
    /**
     * Starts empty rather than null, so getItemCount returns 0 before the first update.
     */
    private ArrayList<Species> mList = new ArrayList<>();
    private final ProductRecyclerViewListener listener;

    private ListItemProductBinding binding;

    public ProductsListAdapter(Context context, ProductRecyclerViewListener listener) {
        this.mContext = context;
        this.listener = listener;
    }

    class ProductsListHolder extends RecyclerView.ViewHolder {
        private final ListItemProductBinding itemBinding;

        public ProductsListHolder(ListItemProductBinding binding) {
            super(binding.getRoot());
            itemBinding= binding;
        }
    }

    @Override
    public ProductsListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = ListItemProductBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ProductsListHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ProductsListHolder holder, final int position) {
        Species species = mList.get(position);
        // The language code comes from the R.string.language resource, so the name follows
        // whichever resource set is active for mContext.
        holder.itemBinding.txtTitle.setText(species.getLocalizedCommercialName(mContext.getString(R.string.language)));
        holder.itemBinding.txtNameSci.setText(species.getScientificName());

        // The image address is a fixed base plus the species' image name. centerInside fits the
        // whole image inside the thumbnail without cropping, unlike the centerCrop used by the
        // other lists.
        GlideApp.with(mContext)
                .load("https://fishmarket.example/sites/default/files/produtos/" + mList.get(position).getImageWeb())
                .centerInside()
                .placeholder(R.drawable.launch_pesca)
                .into(holder.itemBinding.imgThumbnail);

        // The species is looked up by the bound position when the tap happens.
        holder.itemView.setOnClickListener(view -> listener.onClickCard(mList.get(position)));
    }

    @Override
    public int getItemCount() {
        if (mList == null) {
            return 0;
        }
        return mList.size();
    }

    public void updateList(List<Species> updatedList) {
        // A new list on each call, so later changes to updatedList do not reach the adapter.
        this.mList = new ArrayList<>();
        this.mList.addAll(updatedList);
        notifyDataSetChanged();
    }

    /**
     * Throws IndexOutOfBoundsException for any position outside the current list.
     */
    public Species getListItem(int position) {
        return mList.get(position);
    }

    public interface ProductRecyclerViewListener {
        void onClickCard(Species species);
    }
}
