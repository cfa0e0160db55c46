/*
 * Lists agents in a RecyclerView under a horizontal row of filter buttons, backed by an AgentVM
 * shared at activity scope. onCreateView wires the adapter, builds the menu, subscribes to the
 * LiveData and requests the list with -1, matching the button that starts selected. Tapping a
 * filter button deselects all buttons, highlights that one and reloads with its id. Tapping an
 * agent card stores the agent and requests its species, and the species emission then opens
 * AgentDetailDialogFragment for the stored agent.
 */
package gal.xunta.pescaderias.view.fragment.agent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import gal.xunta.pescaderias.data.model.Agent;
import gal.xunta.pescaderias.databinding.FragmentAgentlistBinding;
import gal.xunta.pescaderias.utils.ui.BtnCardItem;
import gal.xunta.pescaderias.utils.ui.HorizontalScrollMenuHolder;
import gal.xunta.pescaderias.view.adapter.AgentListAdapter;
import gal.xunta.pescaderias.viewmodel.AgentVM;

import java.util.List;

public class AgentListFragment extends Hilt_AgentListFragment
        implements AgentListAdapter.AgentRecyclerViewListener, View.OnClickListener {

    private static final String TAG = "BusinessListFragment";

    public static AgentListFragment getInstance() {
        return new AgentListFragment();
    }

    private FragmentAgentlistBinding binding;
    private AgentVM viewModel;
    private AgentListAdapter adapter;
    private Agent agentSelected;

    public AgentListFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentAgentlistBinding.inflate(inflater, container, false);
        // Scoped to the hosting activity, so any fragment of that activity that asks for AgentVM
        // gets the same instance.
        viewModel = new ViewModelProvider(requireActivity()).get(AgentVM.class);
        binding.setViewModel(viewModel);
        // The adapter must exist before observeData runs, because the list observer calls
        // adapter.updateList.
        initRecyclerView();
        initScrollableMenu();
        observeData();
        viewModel.getNetworkingBusinessList(-1);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new AgentListAdapter(getContext(), AgentListFragment.this);
        binding.recyclerView.setAdapter(adapter);
    }

    private void initScrollableMenu() {
        HorizontalScrollMenuHolder scrollableMenu = new HorizontalScrollMenuHolder(getContext());
        scrollableMenu.initAgentsMenu();
        List<HorizontalScrollMenuHolder.MenuItem> menuItemList = scrollableMenu.getMenuItemList();
        for (HorizontalScrollMenuHolder.MenuItem menuItem: menuItemList) {
            BtnCardItem btn = new BtnCardItem(getContext(), null, menuItem);
            // Only the button whose id is -1 starts highlighted, which matches the -1 used for the
            // first request.
            if (btn.getId() == -1) {
                btn.setSelectedBg();
            }
            btn.setOnClickListener(this);
            binding.llBtnContainer.addView(btn);
        }
    }

    private void observeData() {
        // Each new list replaces the adapter's contents and scrolls back to the top.
        viewModel.getBusinessList().observe(getViewLifecycleOwner(), businessList -> {
            adapter.updateList(businessList);
            binding.recyclerView.scrollToPosition(0);
        });
        viewModel.getSpeciesListByAgent().observe(getViewLifecycleOwner(), speciesList -> {
            // The child fragment manager ties the dialog to this fragment rather than to the
            // activity.
            FragmentManager fragmentManager = getChildFragmentManager();
            AgentDetailDialogFragment dialogFragment = AgentDetailDialogFragment
                    .newInstance(agentSelected, speciesList);
            dialogFragment.show(fragmentManager, AgentDetailDialogFragment.TAG);
        });
    }

    @Override
    public void onClickCard(final Agent agent) {
        // Stored before the request so the species observer can pass this agent to the dialog.
        agentSelected = agent;
        viewModel.getNetworkingSpeciesListInAgent(agent);
    }

    private void setAllChildsBackground() {
        for (int i = 0; i < binding.llBtnContainer.getChildCount(); i++) {
            // The cast holds because initScrollableMenu adds only BtnCardItem views to this
            // container.
            BtnCardItem btn  = (BtnCardItem) binding.llBtnContainer.getChildAt(i);
            btn.setDeselectedBg();
        }
    }

    @Override
    public void onClick(View view) {
        setAllChildsBackground();
        BtnCardItem btn = (BtnCardItem) view;
        btn.setSelectedBg();
        // The button's id is used as the filter for the new list request.
        viewModel.getNetworkingBusinessList(btn.getId());
    }
}
