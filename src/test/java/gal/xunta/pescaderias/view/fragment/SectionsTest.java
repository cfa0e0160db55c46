/*
 * Drives the agents, products, news and recipes sections of MainActivity under Robolectric, each
 * test building a new activity, switching section through the bottom bar and reading rows and
 * detail dialogs off the views. A test calls the helpers in a fixed order: start, openSection,
 * then titles or a wait for rows before tapRow, then dialogView before reading the dialog. Answers
 * come from StubServer, started once for the class. failSoapCall installs a view model whose
 * repository fails one named SOAP call, and the tests call it before openSection because
 * ViewModelProvider.get returns a model already stored for that class and skips the factory.
 */
package gal.xunta.pescaderias.view.fragment;

import static gal.xunta.pescaderias.TestUtils.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import gal.xunta.pescaderias.R;
import gal.xunta.pescaderias.data.repository.ApiRepository;
import gal.xunta.pescaderias.data.repository.ApiSoapService;
import gal.xunta.pescaderias.di.NetworkModule;
import gal.xunta.pescaderias.di.SharedPreferencesModule;
import gal.xunta.pescaderias.stubserver.StubServer;
import gal.xunta.pescaderias.view.activity.MainActivity;
import gal.xunta.pescaderias.view.fragment.agent.AgentDetailDialogFragment;
import gal.xunta.pescaderias.view.fragment.product.ProductDetailDialog;
import gal.xunta.pescaderias.viewmodel.AgentVM;
import gal.xunta.pescaderias.viewmodel.ProductVM;

import io.reactivex.rxjava3.core.Single;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Jobs J4 to J7: the agents, products, news and recipes sections of the main screen, against the
 * stand-in server. The screen is tall enough for the rows of a filtered list to be on it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class SectionsTest {

    @BeforeClass
    public static void startServer() {
        StubServer.ensureStarted();
    }

    private static MainActivity start() {
        // setup() takes the activity through create, start, resume and visible, so its views and
        // its first section exist when this returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Taps the section's item in the bottom bar of the main screen.
     */
    private static Fragment openSection(MainActivity activity, int navigationItem) {
        BottomNavigationView navigation = activity.findViewById(R.id.bottom_navigation);
        navigation.findViewById(navigationItem).performClick();
        // Idling the main looper runs the fragment transaction and any work the click posted;
        // without it the new section may not be attached yet and the lookup below gives null.
        shadowOf(Looper.getMainLooper()).idle();
        // Gives null if the section was not added under the string form of its menu item id.
        return activity.getSupportFragmentManager()
                .findFragmentByTag(String.valueOf(navigationItem));
    }

    /**
     * Taps the card button of the scrollable menu with that id (the card reacts to the touch
     * itself, not to a click).
     */
    private static void tapMenuButton(Fragment section, int id) {
        ViewGroup buttons = section.requireView().findViewById(R.id.ll_btn_container);
        for (int i = 0; i < buttons.getChildCount(); i++) {
            View button = buttons.getChildAt(i);
            if (button.getId() == id) {
                // Sends a DOWN and then an UP at (0,0), both stamped at time 0, so a listener that
                // acts on the UP sees a whole press.
                for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                    button.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
                }
                // Stops at the first child with a matching id.
                return;
            }
        }
        // Reached only when no direct child of ll_btn_container has that id; nested views are not
        // searched.
        throw new AssertionError("no menu button " + id);
    }

    /**
     * The titles of the rows on screen once the list holds that many items and is laid out.
     */
    private static List<String> titles(Fragment section, int count) {
        RecyclerView list = section.requireView().findViewById(R.id.recyclerView);
        // The condition needs exactly count adapter items, no pending adapter update and at least
        // one laid-out row. For example, after a filter titles(section, 3) keeps waiting while the
        // earlier 15-item list is still bound, instead of reading its rows.
        waitFor(() -> list.getAdapter().getItemCount() == count && !list.hasPendingAdapterUpdates()
                && list.getChildCount() > 0);
        List<String> titles = new ArrayList<>();
        // Only rows attached as children are read, not every adapter item, so the result can be
        // shorter than count.
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(text(list.getChildAt(i), R.id.txt_title));
        }
        return titles;
    }

    /**
     * Makes the activity-scoped view model that the sections take use a repository whose SOAP call
     * of that name fails as an unreachable server would; every other call reaches the stand-in.
     */
    private static void failSoapCall(MainActivity activity, Class<? extends ViewModel> modelClass,
            String soapCall) {
        Context context = ApplicationProvider.getApplicationContext();
        ApiSoapService soap = NetworkModule.provideApiSoapService(context);
        // Every ApiSoapService method is forwarded to the real service except those named
        // soapCall, which return a Single that errors with an IOException; overloads that share
        // the name all fail.
        ApiSoapService failing = (ApiSoapService) Proxy.newProxyInstance(
                ApiSoapService.class.getClassLoader(), new Class<?>[] {ApiSoapService.class},
                (proxy, method, args) -> method.getName().equals(soapCall)
                        ? Single.error(new IOException("no answer")) : method.invoke(soap, args));
        // The REST service and the preferences are built as usual, so the SOAP call is the only
        // difference from the app's own repository.
        ApiRepository repository = new ApiRepository(NetworkModule.provideApiRestService(context),
                failing, new SharedPreferencesModule(context));
        // get stores the new model in the activity's ViewModelStore under modelClass, and later
        // activity-scoped requests for that class receive this instance.
        new ViewModelProvider(activity, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> type) {
                // Any class other than AgentVM gets a ProductVM; type.cast throws
                // ClassCastException if that does not match the requested type.
                return modelClass == AgentVM.class ? type.cast(new AgentVM(repository))
                        : type.cast(new ProductVM(repository));
            }
        }).get(modelClass);
    }

    private static void tapRow(Fragment section, int position) {
        RecyclerView list = section.requireView().findViewById(R.id.recyclerView);
        // position is an index among laid-out children, the same indexing titles() uses, so an
        // index taken from its list picks the matching row.
        list.getChildAt(position).performClick();
    }

    private static View dialogView(Fragment section, String tag) {
        FragmentManager dialogs = section.getChildFragmentManager();
        // Detail dialogs are shown through the section's child fragment manager, so they are
        // looked up there and not in the activity's manager.
        waitFor(() -> dialogs.findFragmentByTag(tag) != null);
        // requireView throws if the dialog is found but has no view yet.
        return ((DialogFragment) dialogs.findFragmentByTag(tag)).requireView();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * The addresses that the text's links open.
     */
    private static List<String> links(View parent, int id) {
        List<String> links = new ArrayList<>();
        // Empty when the text carries no URLSpan.
        for (URLSpan link : ((TextView) parent.findViewById(id)).getUrls()) {
            links.add(link.getURL());
        }
        return links;
    }

    private static List<String> texts(ViewGroup group) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            // Every child must be a TextView, or the cast throws.
            texts.add(((TextView) group.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    @Test
    public void agentsOfTheTappedTypeOpenWithTheirProductGroups() {
        Fragment section = openSection(start(), R.id.nav_agents);
        // Waits for the full list of 15 agents, so the data has loaded before a filter is tapped.
        titles(section, 15);

        // Menu button 1 narrows the list to three rows in the data StubServer serves.
        tapMenuButton(section, 1);
        List<String> lonxas = titles(section, 3);
        assertTrue(lonxas.toString(),
                lonxas.containsAll(Arrays.asList("Lonxa Ribeira", "Lonxa Burela", "Lonxa Marín")));

        // A SIM from Spain, where the agents' numbers are dialled as they are written.
        shadowOf(section.requireContext().getSystemService(TelephonyManager.class)).setSimCountryIso("es");
        // The index is looked up by title because the test does not rely on the order of the three
        // rows.
        tapRow(section, lonxas.indexOf("Lonxa Ribeira"));
        View dialog = dialogView(section, AgentDetailDialogFragment.TAG);
        assertEquals("Lonxa do Porto de Ribeira", text(dialog, R.id.txt_title));
        // With the Spanish SIM the phone link keeps the number as written, with no country prefix.
        assertEquals(List.of("tel:981101201"), links(dialog, R.id.txt_phone));
        List<String> products = texts(dialog.findViewById(R.id.layout_products));
        assertTrue(products.toString(), products.contains("Peixes") && products.contains("Xarda"));
        // The no-products text stays hidden when the product groups arrive.
        assertEquals(View.GONE, dialog.findViewById(R.id.txt_no_products).getVisibility());
    }

    @Test
    public void agentWhoseSpeciesRequestFailsShowsNoProducts() {
        MainActivity activity = start();
        failSoapCall(activity, AgentVM.class, "getSpeciesList");
        Fragment section = openSection(activity, R.id.nav_agents);
        titles(section, 15);

        // Any row works here, since the proxy fails the species call for every agent.
        tapRow(section, 0);
        View dialog = dialogView(section, AgentDetailDialogFragment.TAG);
        // The failure path shows the no-products text and also hides the section's loading
        // wrapper, so a failed request does not leave it on screen.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.txt_no_products).getVisibility());
        assertEquals(View.GONE, section.requireView().findViewById(R.id.loading_wrapper)
                .getVisibility());
    }

    @Test
    public void speciesOfTheTappedGroupOpenWithTheirAgentsByType() {
        Fragment section = openSection(start(), R.id.nav_products);
        // Waits for all 17 species before a group is tapped.
        titles(section, 17);

        // Menu button 6 narrows the list to three fish rows in the served data.
        tapMenuButton(section, 6);
        List<String> fish = titles(section, 3);
        assertTrue(fish.toString(), fish.containsAll(Arrays.asList("Xarda", "Pescada", "Sardiña")));

        tapRow(section, fish.indexOf("Xarda"));
        View dialog = dialogView(section, ProductDetailDialog.TAG);
        assertEquals("Scomber scombrus", text(dialog, R.id.txt_name_sci));
        // txt_bio shows the name of the species' biological group.
        assertEquals("Peixes", text(dialog, R.id.txt_bio));
        List<String> agents = texts(dialog.findViewById(R.id.layout_agents));
        // The agents layout holds both agent type names and agent names, so both kinds are
        // checked.
        assertTrue(agents.toString(), agents.contains("Lonxas")
                && agents.contains("Lonxa do Porto de Ribeira")
                && agents.contains("Empresas de transformación"));
        // The no-agents text stays hidden when agents load.
        assertEquals(View.GONE, dialog.findViewById(R.id.txt_no_agents).getVisibility());
    }

    @Test
    public void speciesWhoseAgentsRequestFailsShowsNoAgents() {
        MainActivity activity = start();
        failSoapCall(activity, ProductVM.class, "getAgentList");
        Fragment section = openSection(activity, R.id.nav_products);
        titles(section, 17);

        tapRow(section, 0);
        View dialog = dialogView(section, ProductDetailDialog.TAG);
        // With getAgentList failing for every species, the dialog shows the no-agents text and the
        // section's loading wrapper ends up GONE.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.txt_no_agents).getVisibility());
        assertEquals(View.GONE, section.requireView().findViewById(R.id.loading_wrapper)
                .getVisibility());
    }

    @Test
    public void newsListOpensTheTappedItem() {
        Fragment section = openSection(start(), R.id.nav_news);
        RecyclerView list = section.requireView().findViewById(R.id.recyclerView);
        // News rows only need to exist; no item count is waited for.
        waitFor(() -> list.getChildCount() > 0);
        String title = text(list.getChildAt(0), R.id.txt_title);
        assertEquals("Nova versión da aplicación", title);

        tapRow(section, 0);
        // News and recipe dialogs are both found under the tag fragment_edit_name.
        View dialog = dialogView(section, "fragment_edit_name");
        // The dialog title is polled rather than asserted at once, so the test passes only once
        // the detail has filled in.
        waitFor(() -> title.equals(text(dialog, R.id.txt_title)));
    }

    @Test
    public void recipeOpensOnIngredientsAndSwitchesToElaboration() {
        Fragment section = openSection(start(), R.id.nav_recipes);
        RecyclerView list = section.requireView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() > 0);
        assertEquals("Polbo á feira", text(list.getChildAt(0), R.id.txt_title));

        tapRow(section, 0);
        View dialog = dialogView(section, "fragment_edit_name");
        // The recipe dialog counts as loaded once its own loading_wrapper turns INVISIBLE; the
        // checks below read it only after that.
        waitFor(() -> dialog.findViewById(R.id.loading_wrapper).getVisibility() == View.INVISIBLE);
        assertEquals("Polbo á feira", text(dialog, R.id.txt_title_ingredients));
        WebView ingredients = dialog.findViewById(R.id.wv_body_ingredients);
        // Robolectric's WebView shadow records the last loadDataWithBaseURL call, so the HTML
        // passed in can be searched without rendering it.
        assertTrue(shadowOf(ingredients).getLastLoadDataWithBaseURL().data.contains("Pementón"));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.layout_ingredients).getVisibility());

        // The switch is synchronous: the visibility checks follow the click with no wait.
        dialog.findViewById(R.id.btn_elaboration).performClick();
        assertEquals(View.GONE, dialog.findViewById(R.id.layout_ingredients).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.layout_elaboration).getVisibility());
    }
}
