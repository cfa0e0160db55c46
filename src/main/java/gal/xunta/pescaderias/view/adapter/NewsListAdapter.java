/*
 * Shows news items (date, header and thumbnail) in a RecyclerView and reports a tapped item's id
 * through RecyclerViewListener. The list starts as null, so getItemCount returns 0 until the first
 * updateList call. That first call adopts the caller's list itself. Later calls append to it, so
 * items accumulate rather than being replaced.
 */
package gal.xunta.pescaderias.view.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import gal.xunta.pescaderias.data.model.GenericItemList;
import gal.xunta.pescaderias.databinding.ListItemNewsBinding;
import gal.xunta.pescaderias.di.GlideApp;
import gal.xunta.pescaderias.utils.RecyclerViewListener;

import java.util.List;

public class NewsListAdapter extends RecyclerView.Adapter<NewsListAdapter.NewsListViewHolder> {

    /**
     * Null until the first updateList. After that it is the very list passed in that first call.
     */
    private List<GenericItemList> mList;
    private final Context mContext;
    private final RecyclerViewListener listener;

    private ListItemNewsBinding binding;

    public NewsListAdapter(Context context, RecyclerViewListener listener) {
        this.mContext = context;
        this.listener = listener;
    }

    class NewsListViewHolder extends RecyclerView.ViewHolder {
        private final ListItemNewsBinding itemBinding;

        public NewsListViewHolder(ListItemNewsBinding binding) {
            super(binding.getRoot());
            itemBinding = binding;
        }
    }

    @Override
    public NewsListViewHolder onCreateViewHolder(ViewGroup parentViewGroup, int i) {
        binding = ListItemNewsBinding.inflate(LayoutInflater.from(mContext), parentViewGroup, false);
        return new NewsListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final NewsListViewHolder holder, final int position) {
        holder.itemBinding.txtDate.setText(mList.get(position).getDate());
        holder.itemBinding.txtTitle.setText(mList.get(position).getHeader());

        // Loads the item's own image URL, cropped to fill the thumbnail, with no placeholder.
        GlideApp.with(mContext)
                .load(mList.get(position).getUrlImageList())
                .centerCrop()
                .into(holder.itemBinding.imgThumbnail);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes only the item's id to the listener, not the item.
                listener.onClickCard(mList.get(position).getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        if (mList == null) {
            return 0;
        }
        return mList.size();
    }

    public void updateList(List<GenericItemList> updatedList) {
        if (this.mList != null) {
            // Appends: with 10 items shown, an update with 5 gives 15. Because the first list was
            // adopted, this also adds to that caller's original list.
            this.mList.addAll(updatedList);
            Log.d("NewsListAdapter", "se actualiza la lista con " + updatedList.size());
        }else{
            Log.d("NewsListAdapter", "lista vacia: "+ updatedList.size());
            // Keeps the reference, so the first caller's list becomes the adapter's storage.
            this.mList = updatedList;
        }

        notifyDataSetChanged();
    }

    /**
     * Throws a NullPointerException if called before any updateList, since the list is still null.
     */
    public GenericItemList getListItem(int position) {
        return mList.get(position);
    }

}
