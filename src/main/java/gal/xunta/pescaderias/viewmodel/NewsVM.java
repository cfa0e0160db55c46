/*
 * Loads news for the UI in two ways: a paged Flowable backed by NewsDataSource for scrolling
 * lists, and one-shot RxJava requests that fill LiveData with a page of summaries or with a single
 * article. Each request runs on the IO scheduler and delivers on the main thread, where the
 * LiveData values and the shared loading flag are set. setSingleNewsId must be called before
 * getNetworkingSingleNews, because that request reads the stored id.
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
import gal.xunta.pescaderias.data.model.SingleNews;
import gal.xunta.pescaderias.data.repository.ApiRepository;
import gal.xunta.pescaderias.data.sources.NewsDataSource;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import kotlinx.coroutines.CoroutineScope;

/**
 * REST data loader, using the Paging library
 */
public class NewsVM extends ViewModel {
    private static final String TAG = "NewsFragmentVM";
    private final ApiRepository apiRepository;
    /**
     * Both network methods set this true when they start and false on success or on error, so
     * bound views can show progress.
     */
    public ObservableBoolean loading = new ObservableBoolean();
    public Flowable<PagingData<GenericItemList>> pagingDataFlow;
    private int singleNewsId;
    private MutableLiveData<SingleNews> singleNews = new MutableLiveData<>();
    private final MutableLiveData<List<GenericItemList>> listNews = new MutableLiveData<>();
    /**
     * Page index sent by getNetworkingListNews; the first call asks for page 0.
     */
    private int loadingPage = 0;



    @Inject
    public NewsVM(ApiRepository apiRepository) {
        this.apiRepository = apiRepository;

        loading.set(false);

        // The factory lambda builds a new data source on every request, as a refresh needs.
        // Page size 5, prefetch 5 and first load 5, with no placeholders; at most 100 items stay
        // in memory, which is well above the 15 the settings need (5 + 2×5).
        pagingDataFlow = PagingRx.getFlowable(new Pager<Integer, GenericItemList>
                (new PagingConfig(5, 5, false, 5, 100),
                        () -> new NewsDataSource(apiRepository)));
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        // cachedIn ties the loaded pages to the ViewModel's scope. A new subscriber, such as a
        // recreated view, gets the cached pages instead of starting over, and paging work is
        // cancelled when the ViewModel is cleared.
        pagingDataFlow = PagingRx.cachedIn(pagingDataFlow,viewModelScope);
    }

    public void getNetworkingSingleNews() {
        loading.set(true);

        apiRepository.getSingleNews(singleNewsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(singleNewsElements -> {
                    // The endpoint answers with a list, and only its first element is published.
                    singleNews.setValue(singleNewsElements.get(0));
                    loading.set(false);
                }, error -> {
                    // Errors are only logged; singleNews keeps whatever value it held before.
                    Log.e(TAG, "getNoticias: " + error.getMessage());
                    loading.set(false);
                });
    }

    public void getNetworkingListNews() {
        loading.set(true);
        apiRepository.getNewsList(loadingPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newsList -> {
                    listNews.setValue(newsList);
                    loading.set(false);
                }, error -> {
                    Log.e(TAG, "getNoticias: " + error.getMessage());
                    loading.set(false);
                });
        // Runs as soon as the request is issued, not when it succeeds. Calls therefore ask for
        // pages 0, 1, 2 and so on, and the next call moves past a page that failed.
        loadingPage++;
    }

    public int getSingleNewsId() {
        return singleNewsId;
    }

    public void setSingleNewsId(int singleNewsId) {
        this.singleNewsId = singleNewsId;
    }

    public MutableLiveData<List<GenericItemList>> getListNews() {
        return listNews;
    }

    public MutableLiveData<SingleNews> getSingleNews() {
        return singleNews;
    }

    /**
     * Replaces the whole holder, so observers must fetch it again through getSingleNews to see
     * later values.
     */
    public void setSingleNews(MutableLiveData<SingleNews> singleNews) {
        this.singleNews = singleNews;
    }

    /**
     * Leaves a fresh holder with no value; views that observed the old holder must call
     * getSingleNews again to see later results.
     */
    public void resetSingleNews() {
        singleNews = new MutableLiveData<>();
    }


}
