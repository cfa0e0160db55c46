package gal.xunta.pescaderias.data.sources

import androidx.paging.PagingSource
import androidx.paging.PagingState
import gal.xunta.pescaderias.data.model.GenericItemList
import gal.xunta.pescaderias.data.repository.ApiRepository
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.rx3.await

/**
 * Pages of news from the REST service, numbered from 0. An empty page ends the list, and a failed
 * request becomes an error result.
 */
class NewsDataSource(private val apiRepository: ApiRepository) : PagingSource<Int, GenericItemList>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GenericItemList> {
        val page = params.key ?: 0
        return try {
            val news = apiRepository.getNewsList(page).subscribeOn(Schedulers.io()).await()
            LoadResult.Page(news, if (page > 0) page - 1 else null, if (news.isEmpty()) null else page + 1)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * A refresh starts again from the first page.
     */
    override fun getRefreshKey(state: PagingState<Int, GenericItemList>): Int? = null
}
