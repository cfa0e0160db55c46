/*
 * Card view that renders one TraceChain record. The three-argument constructor stores the click
 * listener, inflates chain_card_item into the card and fills in the shipping date, trace and batch
 * codes, weight, shipper and municipality. It builds two HTML links from the record's URLs and
 * hashes and forwards a tap on either to CardBlockchainListener with that link's URL. The
 * certificate image is made visible only when the two hashes on the record are equal.
 */
package gal.xunta.pescaderias.view.ui;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import gal.xunta.pescaderias.R;
import gal.xunta.pescaderias.data.model.TraceChain;

public class CardBlockchain extends CardView {

    CardBlockchainListener listener;

    /**
     * With this constructor nothing is inflated and no listener is stored, so the card has no
     * content.
     */
    public CardBlockchain(@NonNull Context context) {
        super(context);
    }

    public CardBlockchain(Context context, TraceChain trace, CardBlockchainListener listener) {
        super(context);
        this.listener = listener;
        init(context, trace);
    }

    private void init(Context context, TraceChain trace) {
        // Passing this as the root attaches the layout inside the card and returns the card
        // itself, so findViewById searches the inflated children.
        View v = inflate(context, R.layout.chain_card_item, this);

        TextView dataExpeditionTV = v.findViewById(R.id.tv_data_exp);
        TextView traceCodeTV = v.findViewById(R.id.tv_trace_code);
        TextView batchCodeTV = v.findViewById(R.id.tv_batch_code);
        TextView weightTV = v.findViewById(R.id.tv_weight);
        TextView shipperTV = v.findViewById(R.id.tv_shipper);
        TextView municipalityTV = v.findViewById(R.id.tv_municipality);

        TextView linkTv1 = v.findViewById(R.id.tv_blockchain_code);
        TextView linkTv2 = v.findViewById(R.id.tv_current_code);

        ImageView certificateImageView = v.findViewById(R.id.iv_certificate);

        dataExpeditionTV.setText(trace.getFormattedShippingDate());
        traceCodeTV.setText(trace.getTraceCode());
        batchCodeTV.setText(trace.getBatchCode());
        // The weight_unit format string receives the weight as its only argument.
        weightTV.setText(String.format(context.getResources().getString(R.string.weight_unit), trace.getWeight()));
        shipperTV.setText(trace.getShipper());
        municipalityTV.setText(trace.getMunicipality());

        // Visibility is only ever set to VISIBLE here, so when the hashes differ the layout's own
        // default applies. getHashBlockChain must be non-null because equals is called on it.
        if (trace.getHashBlockChain().equals(trace.getHashPescaderias()))
            certificateImageView.setVisibility(View.VISIBLE);

        // One format string serves both links: the first argument is the target URL and the second
        // is the hash that URL certifies.
        String link1 = String.format(getContext().getString(R.string.text_link_hint), trace.getUrlBlockchain(), trace.getHashBlockChain());
        String link2 = String.format(getContext().getString(R.string.text_link_hint), trace.getUrlHash(), trace.getHashPescaderias());

        // The formatted strings are parsed as HTML so that their markup renders as styled text.
        linkTv1.setText(Html.fromHtml(link1));
        linkTv2.setText(Html.fromHtml(link2));

        // Taps forward a raw URL to the listener: the first link sends the blockchain URL and the
        // second sends the hash URL.
        linkTv1.setOnClickListener(view -> listener.onBlockChainClicked(trace.getUrlBlockchain()));
        linkTv2.setOnClickListener(view -> listener.onBlockChainClicked(trace.getUrlHash()));

    }


}
