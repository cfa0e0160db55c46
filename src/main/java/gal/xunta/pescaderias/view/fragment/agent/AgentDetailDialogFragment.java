/*
 * Shows one agent's details in a full-screen dialog, built from an Agent and an optional species
 * list passed in through the fragment arguments. newInstance packs both into a Bundle, and
 * onViewCreated reads them back. It then fills the toolbar, a header image, contact fields with
 * tappable phone, email and web links, a description in a web view, and a products section grouped
 * by the keys of a biological-group map. Three buttons act as tabs that switch which of the
 * contact, description and products layouts is visible, and the contact tab is shown first. The
 * language string set in onCreate picks the localized description and group names.
 */
package gal.xunta.pescaderias.view.fragment.agent;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import gal.xunta.pescaderias.R;
import gal.xunta.pescaderias.data.model.Agent;
import gal.xunta.pescaderias.data.model.PairNameUrl;
import gal.xunta.pescaderias.data.model.Species;
import gal.xunta.pescaderias.databinding.DialogFragmentAgentBinding;
import gal.xunta.pescaderias.di.GlideApp;
import gal.xunta.pescaderias.di.SharedPreferencesModule;
import gal.xunta.pescaderias.utils.ArrayUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

public class AgentDetailDialogFragment extends DialogFragment {

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment AgentDetailDialogFragment.
     */
    public static AgentDetailDialogFragment newInstance(Agent agent,
                                                        ArrayList<Species> speciesList) {
        // Both values go into the arguments Bundle, so they survive recreation of the fragment.
        // onViewCreated reads them back under the same ARG_ keys.
        AgentDetailDialogFragment fragment = new AgentDetailDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_AGENT, agent);
        args.putParcelableArrayList(ARG_SPECIES_LIST, speciesList);
        fragment.setArguments(args);
        return fragment;
    }

    public static final String TAG = "AgentDetailDialogFragment";
    public static final String ARG_AGENT = "agent";
    public static final String ARG_SPECIES_LIST = "speciesList";

    /**
     * Read from the arguments in onViewCreated, and every detail field shown in the dialog comes
     * from it.
     */
    private Agent agentSelected;
    private ArrayList<Species> speciesList;
    /**
     * Created in onCreateView, then used in onViewCreated and by the tab click listeners.
     */
    private DialogFragmentAgentBinding binding;
    @Inject
    public SharedPreferencesModule sharedPreferencesModule;
    /**
     * Resource string resolved in onCreate, which runs before onViewCreated, where it selects the
     * agent's localized text.
     */
    private String language;

    public AgentDetailDialogFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, so it is called here rather
        // than in a later callback.
        setStyle(STYLE_NORMAL, R.style.Theme_App_Dialog_FullScreenNoMargin);
        language = getResources().getString(R.string.language);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The root is not attached here because the fragment manager adds the returned view
        // itself.
        binding = DialogFragmentAgentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments, both fields keep their previous values.
        if (getArguments() != null) {
            agentSelected = getArguments().getParcelable(ARG_AGENT);
            speciesList = getArguments().getParcelableArrayList(ARG_SPECIES_LIST);
        }
        binding.toolbar.setTitle(getResources().getString(R.string.menu_label_agents));
        binding.toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24);
        // The toolbar's back arrow closes the dialog rather than navigating.
        binding.toolbar.setNavigationOnClickListener(view1 ->
                AgentDetailDialogFragment.this.dismiss()
        );
        // The image address is a fixed prefix plus the agent's image name. The launch drawable
        // shows while the image loads, and centerInside scales the image to fit within the view.
        GlideApp.with(getContext()).load("https://media.example/sites/default/files/empresas/" +
                agentSelected.getNameWebImage()).centerInside().placeholder(
                R.drawable.launch_pesca).into(binding.imgThumbnail);
        binding.txtTitle.setText(agentSelected.getParseName());
        binding.txtAddress.setText(agentSelected.getAddress());
        binding.txtPostal.setText(agentSelected.getComposedAddress());
        binding.txtPhone.setText(agentSelected.getPhoneNumber());
        binding.txtEmail.setText(agentSelected.getEmail());
        binding.txtWebsite.setText(agentSelected.getWebSite());
        // Links are found in the text, so they are added once it is set.
        Linkify.addLinks(binding.txtPhone, Linkify.PHONE_NUMBERS);
        // A LinkMovementMethod is needed so that taps on the link spans added by Linkify are
        // handled.
        binding.txtPhone.setMovementMethod(LinkMovementMethod.getInstance());
        Linkify.addLinks(binding.txtEmail, Linkify.EMAIL_ADDRESSES);
        binding.txtEmail.setMovementMethod(LinkMovementMethod.getInstance());
        Linkify.addLinks(binding.txtWebsite, Linkify.WEB_URLS);
        binding.txtWebsite.setMovementMethod(LinkMovementMethod.getInstance());
        binding.txtTitleDesc.setText(agentSelected.getParseName());
        // fromHtml followed by toString drops the markup spans, keeping decoded plain text. That
        // text is then loaded into the web view as an HTML body with no base URL.
        String textDescription = Html.fromHtml(agentSelected.getLocalizedText(language)).toString();
        binding.wvBodyDesc.loadDataWithBaseURL(null, textDescription,
                "text/html", "utf-8", null);

        // A null species list or a null group map shows the no-products message. An empty map adds
        // no views and leaves the message hidden.
        if (speciesList != null) {
            LinkedHashMap<String, ArrayList<PairNameUrl>> map =
                    ArrayUtils.createBiologicalGroupMap(speciesList,
                            getResources().getString(R.string.language));
            binding.txtTitleProduct.setText(agentSelected.getParseName());
            if (map != null) {
                // LinkedHashMap iterates in insertion order, so the groups appear in the order the
                // map was built. Each group gets a bold header followed by one link row per
                // species.
                for (Map.Entry<String, ArrayList<PairNameUrl>> entry : map.entrySet()) {
                    String agentType = entry.getKey();
                    ArrayList<PairNameUrl> speciesNames = entry.getValue();

                    binding.layoutProducts.addView(createTextViewAgentType(agentType));
                    for (PairNameUrl species : speciesNames) {
                        binding.layoutProducts.addView(createTextViewAgent(species));
                    }
                }
            }
            else {
                binding.txtNoProducts.setVisibility(View.VISIBLE);
            }
        }
        else {
            binding.txtNoProducts.setVisibility(View.VISIBLE);
        }

        // Each tab button shows its own layout and hides the other two, so exactly one section is
        // visible after any click.
        binding.btnContact.setOnClickListener(view1 -> {
            binding.layoutContact.setVisibility(View.VISIBLE);
            binding.layoutDescription.setVisibility(View.GONE);
            binding.layoutProducts.setVisibility(View.GONE);
        });
        binding.btnDescription.setOnClickListener(view1 -> {
            binding.layoutContact.setVisibility(View.GONE);
            binding.layoutDescription.setVisibility(View.VISIBLE);
            binding.layoutProducts.setVisibility(View.GONE);
        });
        // When the agent has no product tab, this button gets no listener and keeps the visibility
        // it was inflated with.
        if (agentSelected.isShowProductTab()) {
            binding.btnProduct.setVisibility(View.VISIBLE);
            binding.btnProduct.setOnClickListener(view1 -> {
                binding.layoutContact.setVisibility(View.GONE);
                binding.layoutDescription.setVisibility(View.GONE);
                binding.layoutProducts.setVisibility(View.VISIBLE);
            });
        }
        // Running the contact listener here makes the contact section the initial state.
        binding.btnContact.performClick();
    }

    /**
     * setTextSize(float) is in scaled pixels, while the margins and padding are raw pixels.
     */
    private TextView createTextViewAgentType(String speciesName) {
        TextView textView = new TextView(getContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 20, 0, 10);
        textView.setLayoutParams(params);
        textView.setText(speciesName);
        textView.setPadding(0, 20, 0, 10);
        textView.setTextSize(18);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        return textView;
    }

    /**
     * The string resource is formatted with the URL first and the name second, so its placeholders
     * must take them in that order. The result is parsed as HTML, and the movement method makes
     * its anchor clickable.
     */
    private TextView createTextViewAgent(PairNameUrl entry) {
        String text = String.format(getContext().getString(R.string.text_link),
                entry.getAgentURL(),
                entry.getAgentName());
        TextView textView = new TextView(getContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 10, 0, 10);
        textView.setLayoutParams(params);
        textView.setText(Html.fromHtml(text));
        textView.setPadding(0, 10, 0, 10);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setClickable(true);
        return textView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
