/*
 * Shows a full-screen dialog with a toolbar and a web view that loads the address held in the
 * whatis_assets_file string resource. onCreate sets the style, and onCreateView inflates the
 * binding and starts the load. onViewCreated sets the toolbar title and a back arrow that
 * dismisses the dialog.
 */
package gal.xunta.pescaderias.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import gal.xunta.pescaderias.R;
import gal.xunta.pescaderias.databinding.DialogFragmentWebviewBinding;

public class WhatisDialogFragment extends DialogFragment {

    private static final String TAG = "WhatisDialogFragment";
    /**
     * Created in onCreateView and used again in onViewCreated for the toolbar.
     */
    private DialogFragmentWebviewBinding binding;

    public static WhatisDialogFragment newInstance() {
        return new WhatisDialogFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Added full screen for this dialog
        setStyle(STYLE_NORMAL, R.style.Theme_App_Dialog_FullScreenNoMargin);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogFragmentWebviewBinding.inflate(inflater, container, false);
        // The load starts as soon as the binding exists, before the toolbar is configured in
        // onViewCreated.
        binding.txtInfo.loadUrl(getResources().getString(R.string.whatis_assets_file));

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolbar.setTitle(getResources().getString(R.string.menu_label_whatis));
        binding.toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24);
        binding.toolbar.setNavigationOnClickListener(view1 -> dismiss());
    }

}
