/*
 * Supplies the two Retrofit services that the app uses to reach its back ends, one exchanging JSON
 * and one XML. Each provider builds its own Retrofit instance from a base URL read from string
 * resources. It adds a body converter for its format and the RxJava 3 call adapter, then creates
 * the service interface. Being @Singleton in the singleton component, each service is built once
 * and shared app-wide.
 */
package gal.xunta.pescaderias.di;

import android.content.Context;

import com.tickaroo.tikxml.TikXml;
import com.tickaroo.tikxml.retrofit.TikXmlConverterFactory;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import gal.xunta.pescaderias.R;
import gal.xunta.pescaderias.data.repository.ApiRestService;
import gal.xunta.pescaderias.data.repository.ApiSoapService;

import javax.inject.Singleton;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit services for the two back ends; their base URLs are settings in res/values/config.xml.
 */
@Module
@InstallIn(SingletonComponent.class)
public class NetworkModule {

    /**
     * JSON service for news and recipes.
     */
    @Provides
    @Singleton
    public static ApiRestService provideApiRestService(@ApplicationContext Context context) {
        // Retrofit rejects a base URL whose path does not end in a slash, so the resource value
        // must end with one.
        return new Retrofit.Builder()
                .baseUrl(context.getString(R.string.api_rest_base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(ApiRestService.class);
    }

    /**
     * SOAP service for agents, species and traces. Elements the models do not declare are skipped.
     */
    @Provides
    @Singleton
    public static ApiSoapService provideApiSoapService(@ApplicationContext Context context) {
        // The RxJava 3 adapter lets ApiSoapService methods return reactive types, while TikXml
        // maps the XML bodies onto the models.
        return new Retrofit.Builder()
                .baseUrl(context.getString(R.string.api_soap_base_url))
                .addConverterFactory(TikXmlConverterFactory.create(new TikXml.Builder().exceptionOnUnreadXml(false).build()))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(ApiSoapService.class);
    }
}
