/*
 * Full-screen dialog that shows one species' details and the agents it was given, grouped by
 * category. newInstance packs the species and the agent list into the fragment arguments, and
 * onViewCreated reads them back to fill the toolbar, image, names, description and agent section.
 * The agent section has a bold header for each category, followed by one tappable HTML link for
 * each agent in it. Three buttons switch which of the characteristics, description and agents
 * sections is visible, and the dialog opens on characteristics.
 */
package gal.xunta.pescaderias.view.fragment.product;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import gal.xunta.pescaderias.R;
import gal.xunta.pescaderias.data.model.Agent;
import gal.xunta.pescaderias.data.model.PairNameUrl;
import gal.xunta.pescaderias.data.model.Species;
import gal.xunta.pescaderias.databinding.DialogFragmentProductBinding;
import gal.xunta.pescaderias.di.GlideApp;
import gal.xunta.pescaderias.di.SharedPreferencesModule;
import gal.xunta.pescaderias.utils.ArrayUtils;
import gal.xunta.pescaderias.utils.ui.AgentTypeMapFilters;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

public class ProductDetailDialog extends DialogFragment {
    public static final String TAG = ProductDetailDialog.class.getSimpleName() + "Fragment";
    private DialogFragmentProductBinding binding;
    private Species speciesSelected;
    private ArrayList<Agent> agentList;

    /**
     * LinkedHashMap iterates in insertion order, so the category headers appear in the order the
     * filter put them in.
     */
    private LinkedHashMap<String, ArrayList<PairNameUrl>> agentInSpeciesMap;

    @Inject
    public SharedPreferencesModule sharedPreferencesModule;
    private AgentTypeMapFilters agentTypeMapFilters;



    /**
     * The values travel in the arguments bundle, which is kept when the fragment is re-created.
     * The keys "species" and "agentList" must match the ones onViewCreated reads. A null agentList
     * is allowed and leads to the "no agents" text.
     */
    public static ProductDetailDialog newInstance(Species species, ArrayList<Agent> agentList) {

        ProductDetailDialog frag = new ProductDetailDialog();
        Bundle args = new Bundle();
        args.putParcelable("species", species);
        args.putParcelableArrayList("agentList", agentList);
        frag.setArguments(args);
        return frag;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The style has to be set before the dialog is built, which is why this happens in
        // onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_App_Dialog_FullScreenNoMargin);

        agentTypeMapFilters = new AgentTypeMapFilters(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogFragmentProductBinding.inflate(inflater, container, false);
        return binding.getRoot();

    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);



        // With no arguments, speciesSelected stays unset, and the lines below depend on it.
        Bundle bundle = getArguments();
        if (bundle != null) {
            speciesSelected = bundle.getParcelable("species");
            agentList = bundle.getParcelableArrayList("agentList");
        }

        // The language resource string selects which localized name and text are read. The same
        // key also picks the bio group and the agent categories below.
        String speciesName = speciesSelected.getLocalizedCommercialName(getResources().getString(R.string.language));
        String description_cont = speciesSelected.getLocalizedText(getResources().getString(R.string.language));


        binding.toolbar.setTitle(speciesName);
        binding.toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24);
        binding.toolbar.setNavigationOnClickListener(v -> dismiss());

        // The image path is a fixed base followed by the species' image name. The placeholder
        // drawable shows until the image has loaded.
        GlideApp.with(getContext())
                .load("https://fishmarket.example/sites/default/files/produtos/"+speciesSelected.getImageWeb())
                .centerInside()
                .placeholder(R.drawable.launch_pesca)
                .into(binding.imgThumbnail);

        binding.txtTitle.setText(speciesName);
        binding.txtNameSci.setText(speciesSelected.getScientificName());
        binding.txtNameGal.setText(speciesSelected.getCommercialNameGL());
        binding.txtNameCas.setText(speciesSelected.getCommercialNameES());
        binding.txtBio.setText(speciesSelected.getLocalizedBioGroup(getResources().getString(R.string.language)));
        binding.txtFao.setText(speciesSelected.getFaoCode());

        // The description is parsed as HTML twice. The first pass turns escaped entities into
        // plain text, for example "&lt;b&gt;" into "<b>", and the second pass renders that text as
        // markup.
        String plainHTML = Html.fromHtml(description_cont).toString();

        binding.txtTitleDesc.setText(speciesName);
        binding.txtBodyDesc.setText(Html.fromHtml(plainHTML));

        binding.txtTitleWhere.setText(speciesName);

        // Only a null list shows txtNoAgents. An empty list adds no views and leaves txtNoAgents
        // as the layout defines it.
        if(agentList != null) {
            // Filter the agents by type
            agentInSpeciesMap = ArrayUtils.filterAgentsByCategory(agentList, getResources().getString(R.string.language));

            for (Map.Entry<String, ArrayList<PairNameUrl>> entry : agentInSpeciesMap.entrySet()) {
                String agentType = entry.getKey();
                ArrayList<PairNameUrl> agentListInType = entry.getValue();

                // Each header is added before its agents, so the layout reads header, links, next
                // header.
                binding.layoutAgents.addView(createTextViewAgentType(agentType));
                for (PairNameUrl agent : agentListInType) {
                    binding.layoutAgents.addView(createTextViewAgent(agent));
                }
            }
        }else{
            binding.txtNoAgents.setVisibility(View.VISIBLE);
        }


        // Each of the three buttons shows one section and hides the other two.
        binding.btnCharacteristics.setOnClickListener(v -> {
            binding.layoutCharacteristics.setVisibility(View.VISIBLE);
            binding.layoutDescription.setVisibility(View.GONE);
            binding.layoutAgents.setVisibility(View.GONE);
        });
        binding.btnDescription.setOnClickListener(v -> {
            binding.layoutCharacteristics.setVisibility(View.GONE);
            binding.layoutDescription.setVisibility(View.VISIBLE);
            binding.layoutAgents.setVisibility(View.GONE);
        });
        binding.btnAgents.setOnClickListener(v -> {
            binding.layoutCharacteristics.setVisibility(View.GONE);
            binding.layoutDescription.setVisibility(View.GONE);
            binding.layoutAgents.setVisibility(View.VISIBLE);
        });

        // Running the characteristics listener here makes the dialog open on that section,
        // whatever the layout's default visibilities are.
        binding.btnCharacteristics.performClick();
    }

    /**
     * Create the textview to put the type name.
     */
    private TextView createTextViewAgentType(String agentTypeName) {
        // The margins are 60/3 = 20 px above and 60/6 = 10 px below, and the padding uses the same
        // values, so the header has 40 px of space above its text and 20 px below. setTextSize(18)
        // is in sp.
        TextView newTextView = new TextView(getContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0,60/3,0,60/6);

        newTextView.setLayoutParams(params);
        newTextView.setText(agentTypeName);
        newTextView.setPadding(0,60/3,0,60/6);
        newTextView.setTextSize(18);
        newTextView.setTypeface(Typeface.DEFAULT_BOLD);

        return newTextView;
    }

    private TextView createTextViewAgent(PairNameUrl pairNameUrl) {

        // The text_link format string receives the URL first and then the name. The HTML result is
        // rendered as a link in the TextView below.
        String link = String.format(getContext().getString(R.string.text_link), pairNameUrl.getAgentURL(), pairNameUrl.getAgentName());

        TextView newTextView = new TextView(getContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // 60/6 = 10 px of margin and padding on both top and bottom, tighter than the category
        // headers.
        params.setMargins(0,60/6,0,60/6);

        newTextView.setLayoutParams(params);
        newTextView.setText(Html.fromHtml(link));
        newTextView.setPadding(0,60/6,0,60/6);
        // LinkMovementMethod makes the rendered link respond to taps, which a plain TextView would
        // not do.
        newTextView.setMovementMethod(LinkMovementMethod.getInstance());
        newTextView.setClickable(true);

        return newTextView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {

        super.onDismiss(dialog);
    }
}
