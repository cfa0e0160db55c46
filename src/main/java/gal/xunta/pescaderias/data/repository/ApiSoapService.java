package gal.xunta.pescaderias.data.repository;

import gal.xunta.pescaderias.data.model.AgentListEnvelope;
import gal.xunta.pescaderias.data.model.AgentTypeEnvelope;
import gal.xunta.pescaderias.data.model.AuthorizedAgentListEnvelope;
import gal.xunta.pescaderias.data.model.AuthorizedSpeciesListEnvelope;
import gal.xunta.pescaderias.data.model.BiologicalTypeEnvelope;
import gal.xunta.pescaderias.data.model.SingleAgentEnvelope;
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
import gal.xunta.pescaderias.data.model.networking.SpeciesListEnvelopeRequest;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Entry point for the Retrofit API SOAP definitions.
 */
public interface ApiSoapService {

    /**
     * Retrieves the agent types list.
     *
     * @param agentTypesBody the body for the request.
     * @return the list of agent types.
     */
    @Headers({"Content-Type: text/xml;charset=\"utf-8\"", "Accept-Charset: text/xml"})
    @POST(".")
    Single<AgentTypeEnvelope> getAgentTypes(@Body GetAgentTypesBody agentTypesBody);

    /**
     * Retrieves the authorized agent list.
     *
     * @param authorizedAgentListEnvelopeRequest the request for the agent, with the required agent id.
     * @return the authorized agent list for that agent id.
     */
    @Headers({"Content-Type: text/xml;charset=\"utf-8\"", "Accept-Charset: text/xml"})
    @POST(".")
    Single<AuthorizedAgentListEnvelope> getAuthorizedAgentList(@Body AuthorizedAgentListEnvelopeRequest authorizedAgentListEnvelopeRequest);

    /**
     * Retrieves the agent list.
     *
     * @param agentListEnvelopeRequest the request for the agents, with the required species id.
     * @return the agent list for that species id.
     */
    @Headers({"Content-Type: text/xml;charset=\"utf-8\"", "Accept-Charset: text/xml"})
    @POST(".")
    Single<AgentListEnvelope> getAgentList(@Body AgentListEnvelopeRequest agentListEnvelopeRequest);

    /**
     * Retrieves a single agent.
     *
     * @param agentEnvelopeRequest the request for the agent, with the required agent id.
     * @return the agent information for that agent id.
     */
    @Headers({"Content-Type: text/xml;charset=\"utf-8\"", "Accept-Charset: text/xml"})
    @POST(".")
    Single<SingleAgentEnvelope> getSingleAgent(@Body AgentEnvelopeRequest agentEnvelopeRequest);

    /**
     * Retrieves the biological type list.
     *
     * @param biologicalTypesBody the body for the request.
     * @return the list of biological types.
     */
    @Headers({"Content-Type: text/xml;charset=\"utf-8\"", "Accept-Charset: text/xml"})
    @POST(".")
    Single<BiologicalTypeEnvelope> getBiologicalTypes(@Body GetBiologicalTypesBody biologicalTypesBody);

    /**
     * Retrieves the species list for the selected agent id.
     *
     * @param speciesListEnvelopeRequest the request for the species, with the required agent id.
     * @return the species list for that agent id.
     */
    @Headers({"Content-Type: text/xml;charset=\"utf-8\"", "Accept-Charset: text/xml"})
    @POST(".")
    Single<SpeciesListEnvelope> getSpeciesList(@Body SpeciesListEnvelopeRequest speciesListEnvelopeRequest);

    /**
     * Retrieves the authorized species list for the selected biological group id.
     *
     * @param authorizedSpeciesListEnvelopeRequest the request for the species, with the required biological group id.
     * @return the species list for that biological group id.
     */
    @Headers({"Content-Type: text/xml;charset=\"utf-8\"", "Accept-Charset: text/xml"})
    @POST(".")
    Single<AuthorizedSpeciesListEnvelope> getAuthorizedSpeciesList(@Body AuthorizedSpeciesListEnvelopeRequest authorizedSpeciesListEnvelopeRequest);

    /**
     * Retrieves a single species.
     *
     * @param singleSpeciesBody the request for the species, with the required attributes.
     * @return a single species.
     */
    @Headers({"Content-Type: text/xml;charset=\"utf-8\"", "Accept-Charset: text/xml"})
    @POST(".")
    Single<SingleSpeciesEnvelope> getSingleSpecies(@Body GetSingleSpeciesBody singleSpeciesBody);

    /**
     * Retrieves the trace for the given request.
     *
     * @param traceBody the request for the trace.
     * @return the trace.
     */
    @Headers({"Content-Type: text/xml;charset=\"utf-8\"", "Accept-Charset: text/xml"})
    @POST(".")
    Single<TraceEnvelope> getTrace(@Body GetTraceBody traceBody);

}
