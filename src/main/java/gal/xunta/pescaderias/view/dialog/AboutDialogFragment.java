/*
 * Shows a full-screen dialog with a toolbar and two swipeable tabs, an info page and a contact
 * page. onCreate sets the full-screen style before any view exists, and onCreateView inflates the
 * binding. onViewCreated then makes the toolbar's back arrow dismiss the dialog and attaches the
 * pager adapter, which the tab layout reads for its tabs. The adapter is an inner class so it can
 * reach the dialog's context for its tab titles.
 */
package gal.xunta.pescaderias.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import gal.xunta.pescaderias.R;
import gal.xunta.pescaderias.databinding.DialogFragmentAboutBinding;
import gal.xunta.pescaderias.view.fragment.about.AboutContactFragment;
import gal.xunta.pescaderias.view.fragment.about.AboutInfoFragment;

public class AboutDialogFragment extends DialogFragment {

    private static final String TAG = "AboutDialogFragment";
    /**
     * Set in onCreateView and read in onViewCreated, so it is only valid once the view has been
     * inflated.
     */
    private DialogFragmentAboutBinding binding;
    private AboutPagerAdapter aboutPagerAdapter;

    public static AboutDialogFragment newInstance() {
        return new AboutDialogFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Added full screen for this dialog
        setStyle(STYLE_NORMAL, R.style.Theme_App_Dialog_FullScreenNoMargin);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogFragmentAboutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Toolbar
        binding.toolbar.setTitle(getResources().getString(R.string.menu_label_about));
        binding.toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24);
        binding.toolbar.setNavigationOnClickListener(view1 -> dismiss());

        // The child fragment manager makes the tab pages belong to this dialog rather than to the
        // host activity, so they follow the dialog's lifecycle.
        aboutPagerAdapter = new AboutPagerAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(aboutPagerAdapter);
        // setupWithViewPager builds one tab per adapter page and labels each tab with
        // getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

    }

    public class AboutPagerAdapter extends FragmentPagerAdapter {

        public AboutPagerAdapter(@NonNull FragmentManager fm) {
            // With this behaviour only the page on screen is moved to the resumed state; the other
            // page stays at most started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Position 0 maps to the info page and 1 to the contact page; getCount keeps positions
            // within that range.
            switch (position) {
                case 0:
                    return AboutInfoFragment.newInstance();
                case 1:
                    return AboutContactFragment.newInstance();
                default:
                    return null;
            }
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    // The first tab reuses the same string as the toolbar title.
                    return getContext().getString(R.string.menu_label_about);
                case 1:
                    return getContext().getString(R.string.menu_label_contact);
                default:
                    return "";
            }
        }

        @Override
        public int getCount() {
            // Must equal the number of cases handled in getItem and getPageTitle.
            return 2;
        }
    }
}
