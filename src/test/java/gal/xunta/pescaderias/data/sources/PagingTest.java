/*
 * Exercises news and recipe paging three ways against the stub server: the PagingSource classes
 * loaded directly, the paged adapters fed by the view models' paging flows, and the non-paged list
 * view models. Direct loads run on the test thread through runBlocking. Adapter and LiveData
 * results arrive through the main looper, so the private waitFor idles it and sleeps until a
 * condition holds. It gives up silently after 250 rounds of 20 ms, about 5 s, and then the
 * following assertion reports the failure. Expected ids are fetched straight from the repository,
 * so the tests follow whatever the server returns instead of fixed ids. The class is itself the
 * LifecycleOwner that submitData needs.
 */
package gal.xunta.pescaderias.data.sources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagingDataAdapter;
import androidx.paging.PagingSource;
import androidx.test.core.app.ApplicationProvider;

import gal.xunta.pescaderias.data.model.GenericItemList;
import gal.xunta.pescaderias.data.repository.ApiRepository;
import gal.xunta.pescaderias.di.NetworkModule;
import gal.xunta.pescaderias.di.SharedPreferencesModule;
import gal.xunta.pescaderias.stubserver.StubServer;
import gal.xunta.pescaderias.view.adapter.NewsListAdapter;
import gal.xunta.pescaderias.view.adapter.NewsPagedAdapter;
import gal.xunta.pescaderias.view.adapter.RecipeListAdapter;
import gal.xunta.pescaderias.view.adapter.RecipesPagedAdapter;
import gal.xunta.pescaderias.viewmodel.NewsVM;
import gal.xunta.pescaderias.viewmodel.RecipeVM;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.IntConsumer;
import java.util.function.IntFunction;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * News and recipes paged through the app's repository against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class PagingTest implements LifecycleOwner {
    /**
     * The lifecycle the paged adapters submit data against; this test drives its state by hand.
     */
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private Context context;
    private SharedPreferencesModule preferences;
    /**
     * Built once per test in setUp and shared by the direct loads, the view models and the
     * expected-id lookups.
     */
    private ApiRepository repository;

    @BeforeClass
    public static void startServer() {
        StubServer.ensureStarted();
    }

    @Before
    public void setUp() {
        context = ApplicationProvider.getApplicationContext();
        preferences = new SharedPreferencesModule(context);
        repository = new ApiRepository(NetworkModule.provideApiRestService(context), NetworkModule.provideApiSoapService(context), preferences);
        // Moved to RESUMED before any test calls submitData, so the collection launched against
        // this lifecycle can run instead of waiting for an active state.
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Test
    public void sourcesPageFromZeroAndEndAfterAnEmptyPage() throws Exception {
        // For news, pages 0, 1 and 2 hold 5, 5 and 2 items, and page 3 is empty. The last size
        // given is the page that must have a null next key, so pages end only after an empty page,
        // not after a short one.
        assertPageSizes(new NewsDataSource(repository), 5, 5, 2, 0);
        // Recipes: 5, then 2, then an empty page 2 that ends the paging.
        assertPageSizes(new RecipesDataSource(repository), 5, 2, 0);
    }

    @Test
    public void failedRequestIsAnErrorResult() throws Exception {
        // The server knows only gl and es, so it answers 404.
        preferences.setStoredLanguage("xx");
        // The 404 comes back as a LoadResult.Error from load, not as a thrown exception, for both
        // sources.
        assertTrue(load(new NewsDataSource(repository), null) instanceof PagingSource.LoadResult.Error);
        assertTrue(load(new RecipesDataSource(repository), null) instanceof PagingSource.LoadResult.Error);
    }

    @Test
    public void pagedFlowsFillTheAdaptersPageAfterPage() throws Exception {
        // Subclasses expose getItem, which a bound row calls and which makes Paging load ahead.
        var news = new NewsPagedAdapter(context, id -> { }) {
            void show(int position) {
                getItem(position);
            }
        };
        // Counts the PagingData emissions of each flow, news at index 0 and recipes at index 1.
        // Every emission increments it, so a refresh shows as a second generation.
        int[] generations = new int[2];
        Disposable newsFlow = new NewsVM(repository).pagingDataFlow.subscribe(data -> {
            generations[0]++;
            // Each new PagingData replaces the adapter's content; the submit runs against this
            // test's lifecycle.
            news.submitData(lifecycle, data);
        });
        // 12 is the 5 + 5 + 2 items of the news pages, so the adapter must have loaded through to
        // the end, in the server's order.
        assertEquals(allPages(repository::getNewsList), scroll(news, news::show, 12));
        var recipes = new RecipesPagedAdapter(context, id -> { }) {
            void show(int position) {
                getItem(position);
            }
        };
        Disposable recipesFlow = new RecipeVM(repository).pagingDataFlow.subscribe(data -> {
            generations[1]++;
            recipes.submitData(lifecycle, data);
        });
        // 7 is the 5 + 2 items of the recipe pages.
        assertEquals(allPages(repository::getRecipesList), scroll(recipes, recipes::show, 7));

        // A refresh (pull to refresh, or an invalidated source) asks the pager for a new source.
        news.refresh();
        recipes.refresh();
        // The wait also needs items in both adapters, so the new generation has actually been
        // loaded and not just emitted.
        waitFor(() -> generations[0] == 2 && generations[1] == 2 && news.getItemCount() > 0 && recipes.getItemCount() > 0);
        // Exactly 2, so each refresh produced one new generation and no more.
        assertEquals(2, generations[0]);
        assertEquals(2, generations[1]);
        // Stops collecting the flows so nothing keeps submitting after the test.
        newsFlow.dispose();
        recipesFlow.dispose();
    }

    @Test
    public void newsViewModelPublishesPagesAndTheChosenItem() throws Exception {
        NewsVM viewModel = new NewsVM(repository);
        NewsListAdapter adapter = new NewsListAdapter(context, id -> { });
        List<Integer> expected = new ArrayList<>();
        for (int page = 0; page < 2; page++) {
            // The ids of this page, straight from the repository, are what the view model should
            // publish for this call.
            List<Integer> pageIds = ids(repository.getNewsList(page).blockingGet());
            expected.addAll(pageIds);
            // Called once per loop turn, so the view model keeps its own page count: the first
            // call publishes page 0 and the second page 1.
            viewModel.getNetworkingListNews();
            // Waits for this exact page; only a non-null value is not enough, since the previous
            // page is still in the LiveData.
            waitFor(() -> viewModel.getListNews().getValue() != null && pageIds.equals(ids(viewModel.getListNews().getValue())));
            // The news adapter appends each list it is given, so expected collects every page.
            adapter.updateList(new ArrayList<>(viewModel.getListNews().getValue()));
        }
        assertEquals(expected, listedIds(adapter.getItemCount(), adapter::getListItem));

        viewModel.setSingleNewsId(105);
        // Fetches the news item whose id setSingleNewsId just stored, in the stored language.
        viewModel.getNetworkingSingleNews();
        waitFor(() -> viewModel.getSingleNews().getValue() != null);
        assertEquals("Comeza a tempada do polbo", viewModel.getSingleNews().getValue().getHeader());
        preferences.setStoredLanguage("es");
        // Clears the old value; otherwise the following wait would pass at once on the Galician
        // item.
        viewModel.resetSingleNews();
        viewModel.getNetworkingSingleNews();
        waitFor(() -> viewModel.getSingleNews().getValue() != null);
        assertEquals("Empieza la temporada del pulpo", viewModel.getSingleNews().getValue().getHeader());
    }

    @Test
    public void recipeViewModelPublishesPagesAndTheChosenItem() throws Exception {
        RecipeVM viewModel = new RecipeVM(repository);
        // The same LiveData instance is read on every turn of the loop.
        MutableLiveData<List<GenericItemList>> list = viewModel.getListRecipe();
        RecipeListAdapter adapter = new RecipeListAdapter(context, id -> { });
        List<Integer> expected = new ArrayList<>();
        for (int page = 0; page < 2; page++) {
            List<Integer> pageIds = ids(repository.getRecipesList(page).blockingGet());
            // Unlike the news adapter, the recipe adapter shows only the last page it was given.
            expected = pageIds;
            viewModel.getNetworkingRecipeList();
            // Waits until the published list matches this page's ids exactly.
            waitFor(() -> list.getValue() != null && pageIds.equals(ids(list.getValue())));
            adapter.updateList(new ArrayList<>(list.getValue()));
        }
        // Only the second page's ids are expected, because each updateList replaces the recipe
        // adapter's items.
        assertEquals(expected, listedIds(adapter.getItemCount(), adapter::getListItem));

        viewModel.setSingleRecipeId(203);
        viewModel.getNetworkingSingleRecipe();
        waitFor(() -> viewModel.getSingleRecipe().getValue() != null);
        assertEquals("Empanada de xoubas", viewModel.getSingleRecipe().getValue().getHeader());
        preferences.setStoredLanguage("es");
        // Cleared before the refetch for the same reason as resetSingleNews above.
        viewModel.resetSingleRecipe();
        viewModel.getNetworkingSingleRecipe();
        waitFor(() -> viewModel.getSingleRecipe().getValue() != null);
        assertEquals("Empanada de sardinillas", viewModel.getSingleRecipe().getValue().getHeader());
    }

    /**
     * Loads pages 0 up to sizes.length - 1 one after another. Page 0 is a refresh with a null key
     * and every later page an append keyed by its number. Each page must have the given size,
     * prevKey page - 1 (null on page 0) and nextKey page + 1 (null on the last page). For sizes 5,
     * 2, 0: keys are (null, 1), (0, 2) and (1, null).
     */
    private static void assertPageSizes(PagingSource<Integer, GenericItemList> source, int... sizes) throws InterruptedException {
        for (int page = 0; page < sizes.length; page++) {
            PagingSource.LoadResult.Page<Integer, GenericItemList> result =
                    (PagingSource.LoadResult.Page<Integer, GenericItemList>) load(source, page == 0 ? null : page);
            assertEquals(sizes[page], result.getData().size());
            assertEquals(page == 0 ? null : page - 1, result.getPrevKey());
            assertEquals(page == sizes.length - 1 ? null : page + 1, result.getNextKey());
        }
    }

    private static PagingSource.LoadResult<Integer, GenericItemList> load(PagingSource<Integer, GenericItemList> source, Integer page) throws InterruptedException {
        // A null page stands for the initial load: Refresh with no key. Any other page is an
        // Append with that key. The load size is 5 either way.
        PagingSource.LoadParams<Integer> params = page == null
                ? new PagingSource.LoadParams.Refresh<>(null, 5, false)
                : new PagingSource.LoadParams.Append<>(page, 5, false);
        // runBlocking bridges the suspend load into Java: the lambda is the coroutine body, and
        // the continuation it receives is passed on to load.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> source.load(params, continuation));
    }

    /**
     * The ids of every page the repository answers, up to the first empty one.
     */
    private static List<Integer> allPages(IntFunction<Single<? extends List<GenericItemList>>> request) {
        List<Integer> ids = new ArrayList<>();
        // The loop has no bound; it ends only when the server answers an empty page.
        for (int page = 0; ; page++) {
            List<Integer> pageIds = ids(request.apply(page).blockingGet());
            if (pageIds.isEmpty()) {
                return ids;
            }
            ids.addAll(pageIds);
        }
    }

    /**
     * Shows the adapter's last item, as scrolling does, until it holds size items.
     */
    private static List<Integer> scroll(PagingDataAdapter<GenericItemList, ?> adapter, IntConsumer show, int size) throws InterruptedException {
        // Reading the last item, as a bound row does, makes Paging fetch the next page. Each round
        // reads the new last item until the count equals size exactly. On a timeout, the snapshot
        // taken below is compared anyway.
        waitFor(() -> {
            if (adapter.getItemCount() > 0) {
                show.accept(adapter.getItemCount() - 1);
            }
            return adapter.getItemCount() == size;
        });
        // snapshot holds the items loaded so far, in adapter order.
        return ids(adapter.snapshot().getItems());
    }

    private static List<Integer> listedIds(int count, IntFunction<GenericItemList> item) {
        List<Integer> ids = new ArrayList<>();
        for (int position = 0; position < count; position++) {
            // Reads the adapters' own getListItem, so the order checked is the adapter's and not
            // the view model's.
            ids.add(item.apply(position).getId());
        }
        return ids;
    }

    private static List<Integer> ids(List<GenericItemList> items) {
        List<Integer> ids = new ArrayList<>();
        for (GenericItemList item : items) {
            ids.add(item.getId());
        }
        return ids;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The condition is checked before each idle, so one that already holds returns without
        // idling. After 250 rounds it returns without failing, unlike TestUtils.waitFor, which
        // throws.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
