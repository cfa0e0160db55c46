/*
 * Drives the main screen against the stub server: bottom-bar navigation, the map's markers, type
 * filter and place search, a scanned trace code, and the about and whatis dialogs. Each test
 * starts MainActivity through start or startController, which set the locale and store the
 * language first, as LaunchActivity does. The geocoder shadow registered in @Config answers the
 * blocking place search with the static places list and records the thread the search ran on.
 * shownSection and dialog find the visible section or a tagged dialog fragment after letting the
 * main looper run. Waits go through TestUtils.waitFor, which fails after 10 s.
 */
package gal.xunta.pescaderias.view.activity;

import static gal.xunta.pescaderias.TestUtils.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.VectorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.zxing.client.android.Intents;

import gal.xunta.pescaderias.R;
import gal.xunta.pescaderias.data.model.Agent;
import gal.xunta.pescaderias.di.SharedPreferencesModule;
import gal.xunta.pescaderias.stubserver.StubServer;
import gal.xunta.pescaderias.utils.LocaleManager;
import gal.xunta.pescaderias.view.dialog.TraceDialogFragment;
import gal.xunta.pescaderias.view.fragment.MapFragment;
import gal.xunta.pescaderias.view.fragment.about.AboutContactFragment;
import gal.xunta.pescaderias.view.fragment.agent.AgentListFragment;
import gal.xunta.pescaderias.view.fragment.news.NewsListFragment;
import gal.xunta.pescaderias.view.fragment.product.ProductListFragment;
import gal.xunta.pescaderias.view.fragment.recipe.RecipeListFragment;
import gal.xunta.pescaderias.view.ui.CardBlockchain;
import gal.xunta.pescaderias.viewmodel.MapVM;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs J2, J3, J8, J9 and J10 on the main screen, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainActivityTest.ShadowPlaceGeocoder.class)
public class MainActivityTest {

    /**
     * Robolectric's ShadowGeocoder answers only the listener form of a place search; this answers
     * the blocking form MapFragment calls, with the places a test sets.
     */
    @Implements(Geocoder.class)
    public static class ShadowPlaceGeocoder {
        /**
         * Static because the test sets it and the shadow instance reads it; each place test sets
         * it before the search it triggers.
         */
        static List<Address> places = List.of();
        /**
         * Overwritten by every search, so it reflects only the most recent call.
         */
        static boolean askedOnMainThread;

        @Implementation
        protected List<Address> getFromLocationName(String locationName, int maxResults) {
            // True when the shadowed search runs on the main looper's thread.
            askedOnMainThread = Looper.myLooper() == Looper.getMainLooper();
            return places;
        }
    }

    @BeforeClass
    public static void startServer() {
        StubServer.ensureStarted();
    }

    /**
     * Stores the language as LaunchActivity does, then opens the main screen.
     */
    private static MainActivity start(String language) {
        return startController(language).get();
    }

    private static ActivityController<MainActivity> startController(String language) {
        Context context = ApplicationProvider.getApplicationContext();
        // The locale is set and the language stored before the activity is built, so its first
        // inflation already uses them.
        LocaleManager.setLocale(context, language);
        new SharedPreferencesModule(context).setStoredLanguage(language);
        // setup() takes the activity through create, start, resume and the first layout.
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    private static Fragment shownSection(MainActivity activity) {
        // Idling first lets pending fragment transactions commit, so the section just selected is
        // among the fragments.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Only the visible fragment in the section container counts, so hidden sections and
            // dialog fragments are skipped.
            if (fragment.getId() == R.id.fragment_container && fragment.isVisible()) {
                return fragment;
            }
        }
        // Callers that go on to use the result then fail with a NullPointerException.
        return null;
    }

    private static <T extends Fragment> T dialog(MainActivity activity, String tag) {
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        // Unchecked cast; the caller's variable type picks T.
        return (T) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Takes the path of a real scan: the trace action starts the scanner, which answers the code.
     */
    private static void scan(MainActivity activity, String code) {
        // The trace action must start the scanner for a result, which is taken next.
        shadowOf(activity).clickMenuItem(R.id.action_trace);
        ShadowActivity.IntentForResult scanner = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AnyOrientationCaptureActivity.class.getName(), scanner.intent.getComponent().getClassName());
        // The code goes back under ZXing's Scan.RESULT extra, the same path a real scan takes.
        shadowOf(activity).receiveResult(scanner.intent, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, code));
    }

    @Test
    public void everySectionOpensFromTheBottomBar() {
        MainActivity activity = start("gl");
        // The map is the section shown at start.
        assertTrue(shownSection(activity) instanceof MapFragment);

        BottomNavigationView navigation = activity.findViewById(R.id.bottom_navigation);
        int[] items = {R.id.nav_agents, R.id.nav_products, R.id.nav_news, R.id.nav_recipes, R.id.nav_map};
        Class<?>[] sections = {AgentListFragment.class, ProductListFragment.class, NewsListFragment.class,
                RecipeListFragment.class, MapFragment.class};
        for (int i = 0; i < items.length; i++) {
            navigation.setSelectedItemId(items[i]);
            // Each item must show its own section; the loop ends on the map again.
            assertEquals(sections[i], shownSection(activity).getClass());
        }
    }

    @Test
    public void mapShowsMarkersOfTheCheckedTypesOnly() {
        MainActivity activity = start("gl");
        View map = shownSection(activity).requireView();
        // The loading overlay hiding is the sign that the agents have arrived.
        waitFor(() -> map.findViewById(R.id.loading_wrapper).getVisibility() != View.VISIBLE);
        GoogleMap[] googleMap = new GoogleMap[1];
        ((MapView) map.findViewById(R.id.mapView)).getMapAsync(ready -> googleMap[0] = ready);
        // getMapAsync answers through the looper, so this waits for the callback.
        waitFor(() -> googleMap[0] != null);

        // The filter lists six types (first: distributors, "D"); agents of any other type get no marker.
        List<Agent> agents = new ViewModelProvider(activity).get(MapVM.class).getAgentsList().getValue();
        // "TO" is not among the filter's types, so these agents get no marker even with every type
        // checked.
        long unlisted = agents.stream().filter(agent -> "TO".equals(agent.getAgentTypeCode())).count();
        long distributors = agents.stream().filter(agent -> "D".equals(agent.getAgentTypeCode())).count();
        assertTrue(unlisted > 0 && distributors > 0);
        // With every listed type checked, markers equal all agents except the unlisted ones.
        assertEquals(agents.size() - unlisted, googleMap[0].getMarkers().size());

        map.findViewById(R.id.btn_filter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog filter = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView types = filter.getListView();
        // Item 0 is the distributors' type; the click unchecks it, and the positive button applies
        // the choice.
        types.performItemClick(types.getChildAt(0), 0, 0);
        filter.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Now the distributors are gone as well.
        assertEquals(agents.size() - unlisted - distributors, googleMap[0].getMarkers().size());

        Address found = new Address(Locale.getDefault());
        found.setLatitude(42.24);
        found.setLongitude(-8.72);
        // The stubbed search finds one place at 42.24, -8.72.
        ShadowPlaceGeocoder.places = List.of(found);
        // A click on the location field starts the search for the place.
        map.findViewById(R.id.et_location).performClick();
        // The camera moves to the place found at zoom 12.
        waitFor(() -> googleMap[0].getCameraPosition().zoom == 12f);
        assertEquals(42.24, googleMap[0].getCameraPosition().target.latitude, 0);
        // The geocoder may go to the network, which the main thread must not wait for.
        assertFalse(ShadowPlaceGeocoder.askedOnMainThread);
    }

    @Test
    public void recreatedMapShowsTheAgentsItAlreadyHolds() {
        ActivityController<MainActivity> controller = startController("gl");
        // Waits for the first load before recreating, so the view model already holds the agents.
        View before = shownSection(controller.get()).requireView();
        waitFor(() -> before.findViewById(R.id.loading_wrapper).getVisibility() != View.VISIBLE);

        // As after a rotation: the activity's MapVM keeps its list while the map is built anew.
        View map = shownSection(controller.recreate().get()).requireView();
        GoogleMap[] googleMap = new GoogleMap[1];
        ((MapView) map.findViewById(R.id.mapView)).getMapAsync(ready -> googleMap[0] = ready);
        // The new map must get its markers from the agents already held, without the test
        // triggering a new load.
        waitFor(() -> googleMap[0] != null && map.findViewById(R.id.loading_wrapper).getVisibility() != View.VISIBLE);
        assertTrue(googleMap[0].getMarkers().size() > 0);
    }

    @Test
    public void placeTheGeocoderDoesNotFindShowsNotFound() {
        MainActivity activity = start("gl");
        View map = shownSection(activity).requireView();
        waitFor(() -> map.findViewById(R.id.loading_wrapper).getVisibility() != View.VISIBLE);
        // An empty answer is the "not found" case.
        ShadowPlaceGeocoder.places = List.of();
        EditText location = map.findViewById(R.id.et_location);
        location.setText("Nowhere at all");
        location.performClick();
        // The toast is the only sign of the failure, so the test waits for its text.
        waitFor(() -> activity.getString(R.string.toast_localion_not_found).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void scannedCodeShowsOneCardPerChainLinkAndCardLinksOpen() {
        MainActivity activity = start("gl");
        scan(activity, "ES-TRAZA-0001");
        // Waits for the trace dialog to be added under its tag after the scan.
        TraceDialogFragment trace = dialog(activity, TraceDialogFragment.TAG);

        ViewGroup chain = trace.requireView().findViewById(R.id.ll_container);
        List<CardBlockchain> cards = new ArrayList<>();
        for (int i = 0; i < chain.getChildCount(); i++) {
            // The container can hold other views, so only CardBlockchain children are counted: one
            // per chain link, three for this code.
            if (chain.getChildAt(i) instanceof CardBlockchain) {
                cards.add((CardBlockchain) chain.getChildAt(i));
            }
        }
        assertEquals(3, cards.size());
        CardBlockchain first = cards.get(0);
        assertEquals("ES-TRAZA-0001", ((TextView) trace.requireView().findViewById(R.id.txt_code)).getText().toString());

        // The server sends bare weights; the app adds the unit once.
        assertEquals("Peso: 12.5 kg", ((TextView) trace.requireView().findViewById(R.id.txt_weight)).getText().toString());
        // Each card shows its own weight with the unit once: 12.5 kg and 6 kg.
        assertEquals("12.5 kg", ((TextView) first.findViewById(R.id.tv_weight)).getText().toString());
        assertEquals("6 kg", ((TextView) cards.get(1).findViewById(R.id.tv_weight)).getText().toString());

        // Each link shows the hash of the record its URL leads to.
        assertTrue(((TextView) first.findViewById(R.id.tv_current_code)).getText().toString().startsWith("a1b2c3d4"));
        first.findViewById(R.id.tv_blockchain_code).performClick();
        // Clicking the link fires a VIEW intent for the explorer URL of that record.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertTrue(opened.getDataString().startsWith("https://blockchain-explorer.example/tx/0x4d3c2b1a"));

        // The toolbar's back button shows AppCompat's arrow and closes the dialog.
        Toolbar toolbar = trace.requireView().findViewById(R.id.toolbar);
        // The navigation icon comes from ic_baseline_arrow_back_24, which resolves to AppCompat's
        // abc_ic_ab_back_material file.
        assertTrue(toolbar.getNavigationIcon() instanceof VectorDrawable);
        TypedValue arrow = new TypedValue();
        activity.getResources().getValue(R.drawable.ic_baseline_arrow_back_24, arrow, true);
        assertTrue(arrow.string.toString().endsWith("/abc_ic_ab_back_material.xml"));
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                // The navigation button is the toolbar's ImageButton child, found by type because
                // it has no id.
                toolbar.getChildAt(i).performClick();
            }
        }
        // The dismissal goes through the fragment manager, so the looper must run before the tag
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(TraceDialogFragment.TAG));
    }

    @Test
    public void unknownCodeShowsNotFound() {
        MainActivity activity = start("gl");
        scan(activity, "ES-TRAZA-9999");
        // An unknown code shows the toast and opens no trace dialog.
        waitFor(() -> activity.getString(R.string.toast_trace_not_found).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(TraceDialogFragment.TAG));
    }

    @Test
    public void aboutHasInfoAndContactTabs() {
        MainActivity activity = start("gl");
        shadowOf(activity).clickMenuItem(R.id.action_about);
        // The about dialog fragment is found by the tag "AboutDialogFragment".
        Fragment about = dialog(activity, "AboutDialogFragment");

        TabLayout tabs = about.requireView().findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals(activity.getString(R.string.menu_label_about), tabs.getTabAt(0).getText().toString());
        assertEquals(activity.getString(R.string.menu_label_contact), tabs.getTabAt(1).getText().toString());

        tabs.getTabAt(1).select();
        // The contact page's view can still be missing right after the tab is selected, so the
        // test waits until it has one.
        waitFor(() -> about.getChildFragmentManager().getFragments().stream().anyMatch(page -> page instanceof AboutContactFragment && page.getView() != null));
        View contact = about.getChildFragmentManager().getFragments().stream()
                .filter(page -> page instanceof AboutContactFragment).findFirst().get().requireView();
        assertEquals(activity.getString(R.string.about_contact_text), ((TextView) contact.findViewById(R.id.tv_infotext)).getText().toString());
        // The version line uses Spanish spelling even in Galician.
        assertEquals("Versión 2.0.0", ((TextView) contact.findViewById(R.id.tv_version)).getText().toString());
    }

    @Test
    public void whatisLoadsTheLocalPageOfTheChosenLanguage() throws Exception {
        MainActivity activity = start("es");
        shadowOf(activity).clickMenuItem(R.id.action_whatis);
        Fragment whatis = dialog(activity, "WhatisDialogFragment");

        WebView page = whatis.requireView().findViewById(R.id.txt_info);
        // The page URL is built from the stored language, here es.
        assertEquals("file:///android_asset/whatis_es.html", shadowOf(page).getLastLoadedUrl());
        // Opening the asset throws if whatis_es.html is missing, so the URL above points at a real
        // file.
        activity.getAssets().open("whatis_es.html").close();
    }
}
