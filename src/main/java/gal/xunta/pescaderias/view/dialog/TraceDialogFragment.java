/*
 * Shows full-screen trace details for one product: an image, the trace code, several labelled
 * fields, and a vertical chain of cards with a link image between each pair. newInstance stores
 * the TraceReturn and the code in the fragment arguments, and onViewCreated reads them back before
 * filling the views. Each card gets this fragment as its listener, so a tap on a card comes back
 * to onBlockChainClicked. That method opens the entry's address in whatever app handles it.
 */
package gal.xunta.pescaderias.view.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;

import gal.xunta.pescaderias.R;
import gal.xunta.pescaderias.data.model.TraceChain;
import gal.xunta.pescaderias.data.model.TraceReturn;
import gal.xunta.pescaderias.databinding.DialogFragmentTraceBinding;
import gal.xunta.pescaderias.di.GlideApp;
import gal.xunta.pescaderias.di.SharedPreferencesModule;
import gal.xunta.pescaderias.utils.StringUtils;
import gal.xunta.pescaderias.view.ui.CardBlockchain;
import gal.xunta.pescaderias.view.ui.CardBlockchainListener;

import javax.inject.Inject;

public class TraceDialogFragment extends DialogFragment implements CardBlockchainListener {

    public static final String TAG = "TraceDialogFragment";
    /**
     * Argument keys shared by newInstance, which writes them, and onViewCreated, which reads them.
     */
    public static final String ARG = "trace";
    public static final String ARG_CODE = "traceCode";

    private DialogFragmentTraceBinding binding;
    private TraceReturn trace;
    private String traceCode;
    /**
     * Written directly by TraceDialogFragment_MembersInjector, which is why the field is public.
     */
    @Inject
    public SharedPreferencesModule sharedPreferencesModule;


    /**
     * Passing data through the arguments Bundle rather than a constructor lets the values survive
     * when the system recreates the fragment.
     */
    public static TraceDialogFragment newInstance(TraceReturn traceReturn, String traceCode) {
        TraceDialogFragment traceDialogFragment = new TraceDialogFragment();

        Bundle args = new Bundle();
        args.putParcelable(ARG, traceReturn);
        args.putString(ARG_CODE, traceCode);
        traceDialogFragment.setArguments(args);
        return traceDialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Added full screen for this dialog
        setStyle(STYLE_NORMAL, R.style.Theme_App_Dialog_FullScreenNoMargin);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogFragmentTraceBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Get data from bundle
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Returns the Parcelable stored by newInstance under the same key.
            trace = arguments.getParcelable(ARG);
            traceCode = arguments.getString(ARG_CODE);
        }

        // Toolbar
        binding.toolbar.setTitle(getString(R.string.txt_trace_toolbar));
        binding.toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24);
        binding.toolbar.setNavigationOnClickListener(v -> dismiss());

        // Load image
        GlideApp.with(getContext())
                .load("https://deondesenon.xunta.gal/sites/default/files/produtos/" + trace.getImageURL())
                .centerInside()
                .placeholder(R.drawable.launch_pesca)
                .into(binding.imgThumbnail);

        // Set labels
        binding.txtCode.setText(traceCode);
        // Each label fills a string resource format with one trace field and sets the result
        // through StringUtils.getSpannedHtml.
        binding.txtFirstSale.setText(StringUtils.getSpannedHtml(getString(R.string.txt_trace_first, trace.getLocalizedFirstAgent())));
        binding.txtNameSci.setText(StringUtils.getSpannedHtml(getString(R.string.txt_trace_scientific, trace.getScientificName())));
        binding.txtFao.setText(StringUtils.getSpannedHtml(getString(R.string.txt_trace_fao, trace.getFaoCode())));
        binding.txtSpecies.setText(StringUtils.getSpannedHtml(getString(R.string.txt_trace_species, trace.getSpecies())));
        binding.txtWeight.setText(StringUtils.getSpannedHtml(getString(R.string.txt_trace_weight, trace.getWeight())));

        // Add blockchain header
        binding.textCertificate.setText(StringUtils.getSpannedHtml(getString(R.string.label_chain_info)));

        // Build blockchain
        int chainSize = trace.getTraceChain().size();
        // Views alternate between cards and bonds. For a chain of 3 entries this adds card, bond,
        // card, bond, card, which is 5 views. An empty chain adds nothing.
        for (int i = 0; i < chainSize; i++) {
            TraceChain singleTraceChain = trace.getTraceChain().get(i);
            // Passing this as the listener routes taps on the card to onBlockChainClicked.
            CardBlockchain cardBlockchain = new CardBlockchain(getContext(), singleTraceChain, this);

            // Add layout params to have some margin around the card
            RelativeLayout.LayoutParams lparams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // setMargins takes raw pixel values, so the spacing is 16 px on every side regardless
            // of screen density.
            lparams.setMargins(16, 16, 16, 16);

            // Add blockchain card
            binding.llContainer.addView(cardBlockchain, lparams);

            // Add chain bond between 2 cards
            if (i + 1 < chainSize) {
                // The bond image is added with default layout params, so only the cards get
                // margins.
                ImageView chainBond = new ImageView(getContext());
                chainBond.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.chain_bond, null));
                binding.llContainer.addView(chainBond);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onBlockChainClicked(String blockURL) {
        // ACTION_VIEW lets the system choose an app for the address. FLAG_ACTIVITY_NO_HISTORY
        // keeps that activity off the back stack once the user leaves it.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.setData(Uri.parse(blockURL));
        startActivity(intent);
    }

}
