package gal.xunta.pescaderias.view.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;

import gal.xunta.pescaderias.R;
import gal.xunta.pescaderias.databinding.ActivityMainBinding;
import gal.xunta.pescaderias.view.dialog.AboutDialogFragment;
import gal.xunta.pescaderias.view.dialog.TraceDialogFragment;
import gal.xunta.pescaderias.view.dialog.WhatisDialogFragment;
import gal.xunta.pescaderias.view.fragment.MapFragment;
import gal.xunta.pescaderias.view.fragment.agent.AgentListFragment;
import gal.xunta.pescaderias.view.fragment.news.NewsListFragment;
import gal.xunta.pescaderias.view.fragment.product.ProductListFragment;
import gal.xunta.pescaderias.view.fragment.recipe.RecipeListFragment;
import gal.xunta.pescaderias.viewmodel.MainActivityVM;

/**
 * The main screen: the bottom bar switches between the five sections and the options menu offers
 * the trace lookup, about and what-is.
 */
public class MainActivity extends Hilt_MainActivity {
    private ActivityMainBinding binding;
    private MainActivityVM viewModel;
    private String traceCode;

    /**
     * Registered while the activity is built, as the result API requires. A cancelled scan has no
     * contents and starts no lookup.
     */
    private final ActivityResultLauncher<ScanOptions> scanLauncher = registerForActivityResult(new ScanContract(), result -> {
        if (result.getContents() != null) {
            traceCode = result.getContents();
            viewModel.getNetworkingTrace(traceCode);
        }
    });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(this.getLayoutInflater());
        viewModel = new ViewModelProvider(this).get(MainActivityVM.class);
        setContentView(binding.getRoot());
        binding.setViewModel(viewModel);

        binding.bottomNavigation.setOnItemSelectedListener(item -> {
            showSection(item.getItemId());
            return true;
        });
        // After a recreation the fragment manager restores the sections itself.
        if (savedInstanceState == null) {
            showSection(R.id.nav_map);
        }

        // The view model answers null when the request fails, and an empty result when the code
        // is unknown: both show the same message.
        viewModel.getTraceSingleEvent().observe(this, trace -> {
            if (trace == null || trace.isEmpty()) {
                Toast.makeText(this, getString(R.string.toast_trace_not_found), Toast.LENGTH_LONG).show();
            } else {
                TraceDialogFragment.newInstance(trace, traceCode).show(getSupportFragmentManager(), TraceDialogFragment.TAG);
            }
        });
    }

    /**
     * Each section is created once and then only hidden and shown again, so its state and its
     * activity-scoped observers are not set up twice.
     */
    private void showSection(int itemId) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment.getId() == R.id.fragment_container) {
                transaction.hide(fragment);
            }
        }
        String tag = String.valueOf(itemId);
        Fragment section = fragmentManager.findFragmentByTag(tag);
        if (section == null) {
            transaction.add(R.id.fragment_container, createSection(itemId), tag);
        } else {
            transaction.show(section);
        }
        transaction.commit();
    }

    private Fragment createSection(int itemId) {
        if (itemId == R.id.nav_agents) {
            return AgentListFragment.getInstance();
        } else if (itemId == R.id.nav_products) {
            return ProductListFragment.getInstance();
        } else if (itemId == R.id.nav_news) {
            return NewsListFragment.getInstance();
        } else if (itemId == R.id.nav_recipes) {
            return RecipeListFragment.getInstance();
        }
        return new MapFragment();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.action_trace) {
            ScanOptions options = new ScanOptions();
            options.setCaptureActivity(AnyOrientationCaptureActivity.class);
            options.setOrientationLocked(false);
            scanLauncher.launch(options);
            return true;
        } else if (itemId == R.id.action_about) {
            AboutDialogFragment.newInstance().show(getSupportFragmentManager(), "AboutDialogFragment");
            return true;
        } else if (itemId == R.id.action_whatis) {
            WhatisDialogFragment.newInstance().show(getSupportFragmentManager(), "WhatisDialogFragment");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
