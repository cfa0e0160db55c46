/*
 * Checks that the repository's SOAP calls return, for each parameter, the agents, species, traces
 * and groups held by the stub server's data set. The calls go through the services the app's
 * NetworkModule builds, and every call is made synchronous with blockingGet. The server is started
 * once before the class's tests. setUp then builds a new preferences module and repository for
 * each test, and the repository reads its language from that same module, so storing "es" in a
 * test changes the answers that follow. The private helpers unwrap the nested envelopes (body,
 * response, list) and map items to ids, so the assertions compare plain lists or sets.
 */
package gal.xunta.pescaderias.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import gal.xunta.pescaderias.data.model.Agent;
import gal.xunta.pescaderias.data.model.AgentType;
import gal.xunta.pescaderias.data.model.Species;
import gal.xunta.pescaderias.data.model.TraceChain;
import gal.xunta.pescaderias.data.model.TraceReturn;
import gal.xunta.pescaderias.data.model.networking.SingleSpeciesRequest;
import gal.xunta.pescaderias.data.model.networking.TraceRequest;
import gal.xunta.pescaderias.di.NetworkModule;
import gal.xunta.pescaderias.di.SharedPreferencesModule;
import gal.xunta.pescaderias.stubserver.StubServer;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The SOAP calls of ApiRepository, through the app's Retrofit and TikXml set-up, against the
 * stand-in server and its data set (soap-data.json).
 */
@RunWith(RobolectricTestRunner.class)
public class ApiRepositorySoapTest {
    /**
     * Kept in a field so a test can change the stored language that the repository reads on its
     * next call.
     */
    private SharedPreferencesModule preferences;
    private ApiRepository repository;

    @BeforeClass
    public static void startServer() {
        // Runs before any test of the class, so the services built in setUp have a server to
        // answer them.
        StubServer.ensureStarted();
    }

    @Before
    public void setUp() {
        Context context = ApplicationProvider.getApplicationContext();
        preferences = new SharedPreferencesModule(context);
        // The module given here is the same object the tests change, so a call to
        // setStoredLanguage reaches the repository.
        repository = new ApiRepository(NetworkModule.provideApiRestService(context), NetworkModule.provideApiSoapService(context), preferences);
    }

    @Test
    public void agentCallsReturnTheAgentsTheirParametersSelect() {
        List<AgentType> types = repository.getAgentTypes().blockingGet().getAgentTypeBody().getAgentTypeResponse().getAgentTypeList();
        // The list is compared in order, so the order the server sends is part of what is checked,
        // not just the codes.
        assertEquals(List.of("L", "CDE", "D", "ET", "R", "M", "TO"), types.stream().map(AgentType::getCode).collect(Collectors.toList()));

        // -1 is answered with 15 agents, more than the type filter below lets through, so it acts
        // as "no type".
        assertEquals(15, authorizedAgents(-1).size());
        // Only type 1 (L), sorted by the short name the request names.
        List<Agent> lonxas = authorizedAgents(1);
        // Agent ids in the order the server returned them; a set here would hide a wrong sort.
        assertEquals(List.of(2, 3, 1), ids(lonxas));
        assertTrue(lonxas.stream().allMatch(agent -> "L".equals(agent.getAgentTypeCode()) && "Lonxas".equals(agent.getLocalizedTypeDescription("gl"))));
        // Compared as sets because only membership is asserted for this filter, not order.
        assertEquals(Set.of(12, 13), Set.copyOf(ids(authorizedAgents(31468))));

        // 601 is also one of agent 1's species below, and agent 1 is among the agents answered for
        // it.
        List<Agent> sellers = repository.getAgentList(601).blockingGet().getAgentTypeBody().getAgentListResponse().getAgentList();
        assertEquals(Set.of(1, 2, 6, 8, 10, 12, 14), Set.copyOf(ids(sellers)));
    }

    @Test
    public void speciesCallsReturnTheSpeciesTheirParametersSelectInTheStoredLanguagesOrder() {
        List<Species> ofAgent = repository.getSpeciesListByAgentId(1).blockingGet().getAuthorizedSpeciesListBody().getAuthorizedSpeciesListResponse().getSpeciesList();
        // Agent 1's species are compared as a set, since no order is asserted for them.
        assertEquals(Set.of(601, 603, 401, 301, 801), Set.copyOf(speciesIds(ofAgent)));

        // Sorted by the Galician commercial names: Pescada, Sardiña, Xarda.
        List<Species> fish = speciesOfGroup(6);
        // In Galician the order is 602 (Pescada), 603 (Sardiña), 601 (Xarda).
        assertEquals(List.of(602, 603, 601), speciesIds(fish));
        assertTrue(fish.stream().allMatch(species -> species.getBioGroupId() == 6 && "Peixes".equals(species.getLocalizedBioGroup("gl"))));
        // -1 as the group id is answered with 17 species, far more than group 6 alone.
        assertEquals(17, speciesOfGroup(-1).size());

        // Spanish: Caballa, Merluza, Sardina.
        preferences.setStoredLanguage("es");
        // In Spanish the same three ids reorder to 601 (Caballa), 602 (Merluza), 603 (Sardina),
        // which shows the sort key follows the stored language.
        assertEquals(List.of(601, 602, 603), speciesIds(speciesOfGroup(6)));
    }

    @Test
    public void traceHoldsTheChainOfItsCodeAndAnUnknownCodeIsEmpty() {
        TraceReturn trace = trace("ES-TRAZA-0001");
        assertFalse(trace.isEmpty());
        assertEquals("L-2024-0001", trace.getBatchCode());
        // The cast unboxes the Integer getter so the int overload of assertEquals is used.
        assertEquals(602, (int) trace.getIdSpecies());
        // Each link's code is the trace code with its position appended, in chain order.
        assertEquals(List.of("ES-TRAZA-0001-1", "ES-TRAZA-0001-2", "ES-TRAZA-0001-3"),
                trace.getTraceChain().stream().map(TraceChain::getTraceCode).collect(Collectors.toList()));
        assertEquals(2, trace("ES-TRAZA-0002").getTraceChain().size());

        // An unknown code still parses into a TraceReturn rather than failing the Single: isEmpty
        // is true and the chain is null, not an empty list.
        TraceReturn unknown = trace("NO-SUCH-CODE");
        assertTrue(unknown.isEmpty());
        assertNull(unknown.getTraceChain());
    }

    @Test
    public void singleItemsParseWithOptionalElementsMissing() {
        // Agent 15 has no nif, email, fax, web or texts; species 902 no FAO code, English name or minimum size.
        Agent agent = repository.getSingleAgent(15).blockingGet().getAgent();
        assertEquals("Mariscos á Porta", agent.getName());
        // Coordinates are kept as strings, so the text is compared as sent.
        assertEquals("43.3228", agent.getLatitude());
        assertNull(agent.getFaxNumber());
        assertNull(agent.getWebSite());

        // Unlike getSingleAgent, which takes an int, the single-species call takes a request
        // object.
        Species species = repository.getSingleSpecies(new SingleSpeciesRequest(902)).blockingGet().getSpecies();
        assertEquals("Tomate de mar", species.getCommercialNameGL());
        assertEquals(9, (int) species.getBioGroupId());
        assertNull(species.getFaoCode());
        assertNull(species.getCommercialNameEN());

        List<AgentType> groups = repository.getBiologicalTypes().blockingGet().getBiologicalTypeList();
        // Biological groups reuse AgentType and carry string ids; the set has no "7".
        assertEquals(Set.of("1", "2", "3", "4", "5", "6", "8", "9"), groups.stream().map(AgentType::getId).collect(Collectors.toSet()));
    }

    private List<Agent> authorizedAgents(int agentTypeId) {
        // Unwraps the authorized-agent envelope for one type id, -1 included.
        return repository.getAuthorizedAgentList(agentTypeId).blockingGet().getAuthorizedAgentTypeBody().getAuthorizedAgentListResponse().getAgentList();
    }

    private List<Species> speciesOfGroup(int groupId) {
        return repository.getAuthorizedSpeciesListByBiologicalGroupId(groupId).blockingGet().getAuthorizedSpeciesListBody().getAuthorizedSpeciesListResponse().getSpeciesList();
    }

    private TraceReturn trace(String code) {
        // The helper wraps the code in a TraceRequest and returns the innermost TraceReturn, which
        // can be empty.
        return repository.getTrace(new TraceRequest(code)).blockingGet().getTraceBody().getTraceResponse().getTraceReturn();
    }

    private static List<Integer> ids(List<Agent> agents) {
        return agents.stream().map(Agent::getId).collect(Collectors.toList());
    }

    private static List<Integer> speciesIds(List<Species> species) {
        return species.stream().map(Species::getId).collect(Collectors.toList());
    }
}
