/*
 * Inflates the info layout and writes the version line and the info text into it. It does this a
 * single time per view creation, with no data loaded or observed afterwards.
 */
package gal.xunta.pescaderias.view.fragment.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import gal.xunta.pescaderias.BuildConfig;
import gal.xunta.pescaderias.R;
import gal.xunta.pescaderias.databinding.FragmentAboutInfoBinding;

/**
 * The info page of the about dialog: the app version and the info text.
 */
public class AboutInfoFragment extends Fragment {

    /**
     * Holds the layout inflated in onCreateView; a new binding replaces it whenever the view is
     * rebuilt.
     */
    private FragmentAboutInfoBinding binding;

    public static AboutInfoFragment newInstance() {
        return new AboutInfoFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAboutInfoBinding.inflate(inflater, container, false);
        // The version string formats BuildConfig.VERSION_NAME into about_version's single
        // placeholder.
        binding.tvVersion.setText(getString(R.string.about_version, BuildConfig.VERSION_NAME));
        // Set by resource id, so the text follows the configured locale.
        binding.tvInfotext.setText(R.string.about_info_text);
        return binding.getRoot();
    }
}
