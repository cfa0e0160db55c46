/*
 * Shows paged news items with the Paging library. Items reach the base PagingDataAdapter from
 * outside, and the diff callback given to the superclass decides which rows changed. Binding reads
 * the item with getItem, fills the date and header, loads the thumbnail, and on a tap passes the
 * item's id to RecyclerViewListener.
 */
package gal.xunta.pescaderias.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;

import gal.xunta.pescaderias.data.model.GenericItemList;
import gal.xunta.pescaderias.databinding.ListItemNewsBinding;
import gal.xunta.pescaderias.di.GlideApp;
import gal.xunta.pescaderias.utils.RecyclerViewListener;
import gal.xunta.pescaderias.utils.StringUtils;

public class NewsPagedAdapter extends PagingDataAdapter<GenericItemList, NewsPagedAdapter.NewsListViewHolder> {

    private final Context context;
    private final RecyclerViewListener listener;

    private ListItemNewsBinding binding;

    public NewsPagedAdapter(Context context, RecyclerViewListener listener) {
        // Items are compared with StringUtils.GENERIC_ITEM_LIST_DIFF_CALL. Changing it changes
        // which updates rebind or animate.
        super(StringUtils.GENERIC_ITEM_LIST_DIFF_CALL);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public NewsListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the latest binding is kept here. Each holder keeps its own binding for filling its
        // row.
        binding = ListItemNewsBinding.inflate(LayoutInflater.from(context), parent, false);
        return new NewsListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(NewsListViewHolder holder, int position) {
        // getItem also tells PagingDataAdapter which position was accessed, which can trigger
        // loading more items.
        GenericItemList singleNews = getItem(position);

        holder.itemBinding.txtDate.setText(singleNews.getDate());
        holder.itemBinding.txtTitle.setText(singleNews.getHeader());

        GlideApp.with(context)
                .load(singleNews.getUrlImageList())
                .centerCrop()
                .into(holder.itemBinding.imgThumbnail);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener captures this item, so a tap reports the id of the item bound here.
                listener.onClickCard(singleNews.getId());
            }
        });
    }

    class NewsListViewHolder extends RecyclerView.ViewHolder {
        private final ListItemNewsBinding itemBinding;

        public NewsListViewHolder(ListItemNewsBinding binding) {
            super(binding.getRoot());
            itemBinding = binding;
        }
    }
}
