package gal.xunta.pescaderias.data.repository;

import gal.xunta.pescaderias.data.model.AgentListEnvelope;
import gal.xunta.pescaderias.data.model.AgentTypeEnvelope;
import gal.xunta.pescaderias.data.model.AuthorizedAgentListEnvelope;
import gal.xunta.pescaderias.data.model.AuthorizedSpeciesListEnvelope;
import gal.xunta.pescaderias.data.model.BiologicalTypeEnvelope;
import gal.xunta.pescaderias.data.model.GenericItemList;
import gal.xunta.pescaderias.data.model.SingleAgentEnvelope;
import gal.xunta.pescaderias.data.model.SingleNews;
import gal.xunta.pescaderias.data.model.SingleRecipe;
import gal.xunta.pescaderias.data.model.SingleSpeciesEnvelope;
import gal.xunta.pescaderias.data.model.SpeciesListEnvelope;
import gal.xunta.pescaderias.data.model.TraceEnvelope;
import gal.xunta.pescaderias.data.model.networking.AgentEnvelopeRequest;
import gal.xunta.pescaderias.data.model.networking.AgentListEnvelopeRequest;
import gal.xunta.pescaderias.data.model.networking.AuthorizedAgentListEnvelopeRequest;
import gal.xunta.pescaderias.data.model.networking.AuthorizedSpeciesListEnvelopeRequest;
import gal.xunta.pescaderias.data.model.networking.GetAgentTypesBody;
import gal.xunta.pescaderias.data.model.networking.GetBiologicalTypesBody;
import gal.xunta.pescaderias.data.model.networking.GetSingleSpeciesBody;
import gal.xunta.pescaderias.data.model.networking.GetTraceBody;
import gal.xunta.pescaderias.data.model.networking.SingleSpeciesRequest;
import gal.xunta.pescaderias.data.model.networking.SpeciesListEnvelopeRequest;
import gal.xunta.pescaderias.data.model.networking.TraceRequest;
import gal.xunta.pescaderias.di.SharedPreferencesModule;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * API Repository. Provides all the calls to the web services API.
 */
public class ApiRepository {

    private final ApiRestService apiRestService;
    private final ApiSoapService apiSoapService;
    private final SharedPreferencesModule sharedPreferencesModule;

    /**
     * None of the methods here start a request. Each returns the Single from the service, and the
     * call runs when that Single is subscribed.
     */
    @Inject
    public ApiRepository(ApiRestService apiRestService, ApiSoapService apiSoapService, SharedPreferencesModule sharedPreferencesModule) {
        this.apiRestService = apiRestService;
        this.apiSoapService = apiSoapService;
        this.sharedPreferencesModule = sharedPreferencesModule;
    }

    /*
        News.
     */

    /**
     * Returns a page of the news.
     *
     * @param page the page
     * @return the list of news for that page.
     */

    public Single<List<GenericItemList>> getNewsList(int page) {
        // The stored language is read twice per call: once for the path segment and once for the
        // language query parameter. A language change therefore applies from the next request.
        // With "gl" and page 2 the URL is /gl/rest/novas_ws?page=2&language=gl.
        return apiRestService.getAllNews(sharedPreferencesModule.getStoredLanguage(), page, sharedPreferencesModule.getStoredLanguage());
    }

    /**
     * Returns a single news item, given its id.
     *
     * @param newsNid the id of the news item
     * @return a single news item.
     */

    public Single<ArrayList<SingleNews>> getSingleNews(int newsNid) {
        // Sends the language in both the path and the query, like the news list.
        return apiRestService.getSingleNews(sharedPreferencesModule.getStoredLanguage(), newsNid, sharedPreferencesModule.getStoredLanguage());
    }

    /*
        SOAP traceability.
     */

    /**
     * Returns the agent types.
     *
     * @return the agent types.
     */

    public Single<AgentTypeEnvelope> getAgentTypes() {
        // The SOAP calls here send no language. Only the two species list requests carry the
        // stored language.
        return apiSoapService.getAgentTypes(new GetAgentTypesBody());
    }

    /**
     * Returns the authorized agent list given its id.
     *
     * @param agentId the id of the agent
     * @return the authorized agent list for that agent id.
     */

    public Single<AuthorizedAgentListEnvelope> getAuthorizedAgentList(int agentId) {
        return apiSoapService.getAuthorizedAgentList(new AuthorizedAgentListEnvelopeRequest(agentId));
    }

    /**
     * Returns the agent list given a species id.
     *
     * @param speciesId the id of the species
     * @return the agent list for that species id.
     */

    public Single<AgentListEnvelope> getAgentList(int speciesId) {
        return apiSoapService.getAgentList(new AgentListEnvelopeRequest(speciesId));
    }

    /**
     * Returns a single agent given its id.
     *
     * @param singleAgentId the id of the agent
     * @return a single agent.
     */

    public Single<SingleAgentEnvelope> getSingleAgent(int singleAgentId) {
        return apiSoapService.getSingleAgent(new AgentEnvelopeRequest(singleAgentId));
    }

    /**
     * Returns the biological types.
     *
     * @return the biological types.
     */

    public Single<BiologicalTypeEnvelope> getBiologicalTypes() {
        return apiSoapService.getBiologicalTypes(new GetBiologicalTypesBody());
    }

    /**
     * Returns the species list given its agent id.
     *
     * @param agentId the id of the agent
     * @return the species list.
     */
    public Single<SpeciesListEnvelope> getSpeciesListByAgentId(int agentId) {
        // The agent id fills the first request field and -1 fills the second. The stored language
        // is the third argument.
        return apiSoapService.getSpeciesList(new SpeciesListEnvelopeRequest(agentId, -1, sharedPreferencesModule.getStoredLanguage()));
    }

    /**
     * Returns the authorized species list given its biological group id.
     *
     * @param biologicalGroupId the id of the biological group
     * @return the species list.
     */
    public Single<AuthorizedSpeciesListEnvelope> getAuthorizedSpeciesListByBiologicalGroupId(int biologicalGroupId) {
        // The order is the mirror of getSpeciesListByAgentId: -1 first, then the biological group
        // id, then the stored language.
        return apiSoapService.getAuthorizedSpeciesList(new AuthorizedSpeciesListEnvelopeRequest(-1, biologicalGroupId, sharedPreferencesModule.getStoredLanguage()));
    }

    /**
     * Returns a single species for the given request.
     *
     * @param singleSpeciesRequest the request for the species, with the required attributes.
     * @return a single species.
     */

    public Single<SingleSpeciesEnvelope> getSingleSpecies(SingleSpeciesRequest singleSpeciesRequest) {
        return apiSoapService.getSingleSpecies(new GetSingleSpeciesBody(singleSpeciesRequest));
    }

    /**
     * Returns the trace for the given request.
     *
     * @param traceRequest the request for the trace, with the required attributes.
     * @return the trace.
     */

    public Single<TraceEnvelope> getTrace(TraceRequest traceRequest) {
        return apiSoapService.getTrace(new GetTraceBody(traceRequest));
    }

    /**
     * Returns a page of the recipes.
     *
     * @param page the page
     * @return the list of recipes for that page.
     */
    public Single<ArrayList<GenericItemList>> getRecipesList(int page) {
        // Sends the language in both the path and the query, like the news list.
        return apiRestService.getAllRecipes(sharedPreferencesModule.getStoredLanguage(), page, sharedPreferencesModule.getStoredLanguage());
    }

    /**
     * Returns a single recipe, given its id.
     *
     * @param recipeNid the id of the recipe
     * @return a single recipe.
     */

    public Single<ArrayList<SingleRecipe>> getSingleRecipe(int recipeNid) {
        // Unlike the other REST calls, the language goes only into the path.
        // ApiRestService.getSingleRecipe has no language query parameter.
        return apiRestService.getSingleRecipe(sharedPreferencesModule.getStoredLanguage(), recipeNid);
    }

}
