/*
 * Loads recipes in two ways: a paged Flowable backed by RecipesDataSource for lists, and one-shot
 * requests that fill LiveData with a page of recipes or with one recipe. Requests run on the IO
 * scheduler and report on the main thread, toggling the loading flag. setSingleRecipeId must be
 * called before getNetworkingSingleRecipe, which reads the stored id.
 */
package gal.xunta.pescaderias.viewmodel;

import android.util.Log;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;
import androidx.paging.rxjava3.PagingRx;

import gal.xunta.pescaderias.data.model.GenericItemList;
import gal.xunta.pescaderias.data.model.SingleRecipe;
import gal.xunta.pescaderias.data.repository.ApiRepository;
import gal.xunta.pescaderias.data.sources.RecipesDataSource;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import kotlinx.coroutines.CoroutineScope;

public class RecipeVM extends ViewModel {
    private static final String TAG = "RecipeVM";
    private final ApiRepository apiRepository;

    public Flowable<PagingData<GenericItemList>> pagingDataFlow; // Lista paginada

    private int singleRecipeId;
    private MutableLiveData<SingleRecipe> singleRecipe = new MutableLiveData<>();
    private MutableLiveData<List<GenericItemList>> listRecipe = new MutableLiveData<>();

    /**
     * Starts false; each network method sets it true on start and false on success or error.
     */
    public ObservableBoolean loading = new ObservableBoolean(); //Carga un dato

    /**
     * Page index sent by getNetworkingRecipeList, starting at 0.
     */
    private int loadingPage = 0;

    @Inject
    public RecipeVM(ApiRepository apiRepository) {

        this.apiRepository = apiRepository;

        // Pages hold 5 items, with a prefetch distance of 5 and a first load of 5, no
        // placeholders, and at most 100 items kept. The lambda builds a fresh RecipesDataSource on
        // every refresh.
        pagingDataFlow =
                PagingRx.getFlowable(new Pager<Integer, GenericItemList>
                        (new PagingConfig(5, 5, false, 5, 100),
                                () -> new RecipesDataSource(apiRepository)));
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        // Caches pages in the ViewModel's scope, so resubscribers share them and loading stops
        // when the ViewModel is cleared.
        pagingDataFlow = PagingRx.cachedIn(pagingDataFlow, viewModelScope);
    }

    public void getNetworkingRecipeList() {
        loading.set(true);

        apiRepository.getRecipesList(loadingPage).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(recipeList -> {
                    listRecipe.setValue(recipeList);
                    loading.set(false);

                }, error -> {
                    Log.e(TAG, "getNoticias: " + error.getMessage());
                    loading.set(false);
                });
        // Advances when the request is issued, not when it succeeds, so calls ask for pages 0, 1,
        // 2 and so on regardless of the outcome.
        loadingPage++;
    }

    public void getNetworkingSingleRecipe() {
        loading.set(true);

        apiRepository.getSingleRecipe(singleRecipeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(singleRecipeElement -> {
                    // Only the first element of the returned list is published.
                    singleRecipe.setValue(singleRecipeElement.get(0));
                    loading.set(false);

                }, error -> loading.set(false));
    }

    public int getSingleRecipeId() {
        return singleRecipeId;
    }

    public void setSingleRecipeId(int singleRecipeId) {
        this.singleRecipeId = singleRecipeId;
    }

    public MutableLiveData<List<GenericItemList>> getListRecipe() {
        return listRecipe;
    }

    public MutableLiveData<SingleRecipe> getSingleRecipe() {
        return singleRecipe;
    }

    public void resetSingleRecipe() {
        // Installs an empty holder; views must call getSingleRecipe again to observe later
        // results.
        singleRecipe = new MutableLiveData<>();
    }


}
