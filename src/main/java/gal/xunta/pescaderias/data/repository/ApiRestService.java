package gal.xunta.pescaderias.data.repository;

import gal.xunta.pescaderias.data.model.GenericItemList;
import gal.xunta.pescaderias.data.model.SingleNews;
import gal.xunta.pescaderias.data.model.SingleRecipe;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Entry point for the Retrofit API REST definitions.
 */
public interface ApiRestService {

    /**
     * Listing news.
     *
     * @param language      the current locale
     * @param page          the page
     * @param queryLanguage the language query parameter
     * @return the paginated list of news.
     */
    @Headers("Accept: application/json")
    @GET("/{language}/rest/novas_ws")
    Single<List<GenericItemList>> getAllNews(@Path("language") String language, @Query("page") int page, @Query("language") String queryLanguage);

    /**
     * Retrieves the news information.
     *
     * @param language      the current locale
     * @param nid           id of the news we want to show
     * @param queryLanguage the language query parameter
     * @return the news
     */
    @Headers("Accept: application/json")
    @GET("/{language}/rest/nova_ws")
    Single<ArrayList<SingleNews>> getSingleNews(@Path("language") String language, @Query("nid") int nid, @Query("language") String queryLanguage);


    /**
     * Listing recipes.
     *
     * @param language      the current locale
     * @param page          the page
     * @param queryLanguage the language query parameter
     * @return the paginated list of recipes.
     */
    @Headers("Accept: application/json")
    @GET("/{language}/rest/receitas_ws")
    Single<ArrayList<GenericItemList>> getAllRecipes(@Path("language") String language, @Query("page") int page, @Query("language") String queryLanguage);

    /**
     * Listing recipes as a raw response.
     *
     * @param language      the current locale
     * @param page          the page
     * @param queryLanguage the language query parameter
     * @return the raw response with the paginated list of recipes.
     */
    @Headers("Accept: application/json")
    @GET("/{language}/rest/receitas_ws")
    Call<ResponseBody> getRecipes(@Path("language") String language, @Query("page") int page, @Query("language") String queryLanguage);

    /**
     * Retrieves the recipe information.
     *
     * @param language the current locale
     * @param nid      id of the recipe we want to show
     * @return the recipe
     */
    @Headers("Accept: application/json")
    @GET("/{language}/rest/receita_ws")
    Single<ArrayList<SingleRecipe>> getSingleRecipe(@Path("language") String language, @Query("nid") int nid);

}
