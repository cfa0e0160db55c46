/*
 * Shows agents as cards in a RecyclerView. updateList replaces the contents of the adapter's own
 * list and redraws every row. onBindViewHolder fills the title, two address lines and the phone
 * from the Agent at that position. It loads the thumbnail by appending the agent's image name to a
 * fixed base address. A tap on a card returns the agent through AgentRecyclerViewListener.
 */
package gal.xunta.pescaderias.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import gal.xunta.pescaderias.R;
import gal.xunta.pescaderias.data.model.Agent;
import gal.xunta.pescaderias.databinding.ListItemAgentBinding;
import gal.xunta.pescaderias.di.GlideApp;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter for the list of agents
 */
public class AgentListAdapter extends RecyclerView.Adapter<AgentListAdapter.AgentListViewHolder> {

    /**
     * Created once in the constructor and then only cleared and refilled. It is never null, and
     * items from callers' lists are copied in rather than the lists being kept.
     */
    private final ArrayList<Agent> mList;
    private final Context mContext;
    private final AgentRecyclerViewListener listener;

    /**
     * Holds only the most recently inflated row binding. Rows are filled through each holder's own
     * binding instead.
     */
    private ListItemAgentBinding binding;

    public AgentListAdapter(Context context, AgentRecyclerViewListener listener) {
        this.mList = new ArrayList<>();
        this.mContext = context;
        this.listener = listener;
    }

    class AgentListViewHolder extends RecyclerView.ViewHolder {
        private final ListItemAgentBinding itemBinding;

        public AgentListViewHolder(ListItemAgentBinding binding) {
            super(binding.getRoot());
            itemBinding = binding;
        }
    }

    @Override
    public AgentListViewHolder onCreateViewHolder(ViewGroup parentViewGroup, int i) {
        // attachToParent is false because RecyclerView adds the row view itself.
        binding = ListItemAgentBinding.inflate(LayoutInflater.from(mContext), parentViewGroup, false);
        return new AgentListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final AgentListViewHolder holder, final int position) {

        Agent service = mList.get(position);

        holder.itemBinding.txtTitle.setText(service.getParseShortName());
        holder.itemBinding.txtAddress.setText(service.getAddress());
        holder.itemBinding.txtAddress2.setText(service.getComposedAddress());
        holder.itemBinding.txtPhone.setText(service.getPhoneNumber());

        // The placeholder shows while the image loads. centerCrop fills the thumbnail and trims
        // whatever overflows.
        GlideApp.with(mContext)
                .load("https://fishmarket.example/sites/default/files/empresas/" + mList.get(position).getNameWebImage())
                .centerCrop()
                .placeholder(R.drawable.launch_pesca)
                .into(holder.itemBinding.imgThumbnail);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The agent is looked up by the bound position when the tap happens, not through
                // the service variable read above.
                listener.onClickCard(mList.get(position));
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

    public void updateList(List<Agent> updatedList) {
        if (this.mList != null) {
            // Clearing first makes this a replacement: an empty list empties the adapter, and a
            // list of two agents leaves exactly two.
            this.mList.clear();
        }
        this.mList.addAll(updatedList);
        // Full redraw, since no per-item change is computed.
        notifyDataSetChanged();
    }

    /**
     * Throws IndexOutOfBoundsException for any position outside 0 to size minus one.
     */
    public Agent getListItem(int position) {
        return mList.get(position);
    }

    public interface AgentRecyclerViewListener {
        void onClickCard(Agent listItem);
    }
}
