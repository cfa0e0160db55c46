// Stand-in for the app's SOAP backend: answers its operations from the data set in soap-data.json.
package gal.xunta.pescaderias.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Answers POST /soap/. The operation is the element inside soapenv:Body and its parameters are
 * that element's children; the answer is soap:Envelope / soap:Body / ns2:OPResponse with one
 * return element per item, each item's JSON members written as child elements. -1 in an id
 * parameter means any. Items of soap-data.json carry the element names the app's adapters read;
 * the members "agentes" (ids of the agents selling a species) are links, not written.
 */
public class SoapHandler implements HttpHandler {
    private static final String NAMESPACE = "http://ws.pescaderias.example/";

    private final JsonArray agentTypes;
    private final JsonArray groups;
    private final JsonArray agents;
    private final JsonArray species;
    private final JsonObject traces;

    public SoapHandler() {
        JsonObject data;
        try (Reader reader = new InputStreamReader(SoapHandler.class.getResourceAsStream("/stubserver/soap-data.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("soap-data.json", e);
        }
        agentTypes = data.getAsJsonArray("tiposAgente");
        groups = data.getAsJsonArray("gruposBiologicos");
        agents = data.getAsJsonArray("agentes");
        species = data.getAsJsonArray("especies");
        traces = data.getAsJsonObject("trazas");
        // Each agent and species also carries the names of its type or group, as the app shows them.
        for (JsonElement agent : agents) {
            JsonObject type = find(agentTypes, "codigo", agent.getAsJsonObject().get("codTipoAgente").getAsString());
            agent.getAsJsonObject().add("descTipoAgente", type.get("descripcion"));
            agent.getAsJsonObject().add("descTipoAgenteGl", type.get("descripcionGl"));
        }
        for (JsonElement item : species) {
            JsonObject group = find(groups, "id", item.getAsJsonObject().get("idGrupoBiologico").getAsString());
            item.getAsJsonObject().add("nombreGrupoBiologico", group.get("descripcion"));
            item.getAsJsonObject().add("nombreGrupoBiologicoGl", group.get("descripcionGl"));
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String operation;
        Map<String, String> parameters = new HashMap<>();
        try (InputStream in = exchange.getRequestBody()) {
            Element body = child(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement(), "Body");
            Element request = child(body, null);
            operation = localName(request);
            for (Node n = request.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (n instanceof Element) {
                    parameters.put(localName((Element) n), n.getTextContent().trim());
                }
            }
        } catch (Exception e) {
            send(exchange, 500, fault("Unreadable request: " + e));
            return;
        }

        List<JsonObject> items;
        switch (operation) {
            case "consultarTiposAgente":
                items = select(agentTypes, item -> true, null);
                break;
            case "consultarGruposBiologicos":
                items = select(groups, item -> true, null);
                break;
            case "consultarAgentesAutorizados": {
                String typeId = parameters.get("idTipoAgente");
                String speciesId = parameters.get("idEspecie");
                items = select(agents, agent -> ("-1".equals(typeId) || typeId.equals(find(agentTypes, "codigo", agent.get("codTipoAgente").getAsString()).get("id").getAsString()))
                        && ("-1".equals(speciesId) || sells(speciesId, agent.get("id").getAsString())), parameters.get("campoOrden"));
                break;
            }
            case "consultarAgente":
                items = select(agents, agent -> agent.get("id").getAsString().equals(parameters.get("idAgente")), null);
                break;
            case "consultarEspeciesAutorizadas": {
                String agentId = parameters.get("idAgente");
                String groupId = parameters.get("idGrupoBiologico");
                items = select(species, item -> ("-1".equals(agentId) || sells(item.get("id").getAsString(), agentId))
                        && ("-1".equals(groupId) || groupId.equals(item.get("idGrupoBiologico").getAsString())), parameters.get("campoOrden"));
                break;
            }
            case "consultarEspecie":
                items = select(species, item -> item.get("id").getAsString().equals(parameters.get("idEspecie")), null);
                break;
            case "consultarTraza": {
                // An unknown code gets one empty return element.
                JsonObject trace = traces.getAsJsonObject(parameters.get("codigoTraza"));
                items = List.of(trace == null ? new JsonObject() : trace);
                break;
            }
            default:
                send(exchange, 500, fault("Unknown operation " + operation));
                return;
        }

        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>")
                .append("<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>")
                .append("<ns2:").append(operation).append("Response xmlns:ns2=\"").append(NAMESPACE).append("\">");
        for (JsonObject item : items) {
            write(xml, "return", item);
        }
        xml.append("</ns2:").append(operation).append("Response></soap:Body></soap:Envelope>");
        send(exchange, 200, xml.toString());
    }

    /**
     * The items that pass the filter, sorted by the member the request names in campoOrden (none:
     * data set order).
     */
    private static List<JsonObject> select(JsonArray items, Predicate<JsonObject> filter, String sortMember) {
        List<JsonObject> selected = new ArrayList<>();
        for (JsonElement item : items) {
            if (filter.test(item.getAsJsonObject())) {
                selected.add(item.getAsJsonObject());
            }
        }
        if (sortMember != null && !sortMember.isEmpty()) {
            Collator collator = Collator.getInstance(new Locale("es"));
            selected.sort(Comparator.comparing(item -> item.has(sortMember) ? item.get(sortMember).getAsString() : "", collator));
        }
        return selected;
    }

    /**
     * Whether the species with that id lists the agent with that id among its sellers.
     */
    private boolean sells(String speciesId, String agentId) {
        for (JsonElement item : species) {
            if (item.getAsJsonObject().get("id").getAsString().equals(speciesId)) {
                for (JsonElement seller : item.getAsJsonObject().getAsJsonArray("agentes")) {
                    if (seller.getAsString().equals(agentId)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private static JsonObject find(JsonArray items, String member, String value) {
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get(member).getAsString().equals(value)) {
                return item.getAsJsonObject();
            }
        }
        throw new IllegalArgumentException("No item with " + member + " " + value);
    }

    /**
     * Writes the item as an element: a plain member as a child element with its text, an array of
     * objects as one child element per object; arrays of values (links) are left out.
     */
    private static void write(StringBuilder xml, String name, JsonObject item) {
        xml.append('<').append(name).append('>');
        for (Map.Entry<String, JsonElement> member : item.entrySet()) {
            if (member.getValue().isJsonPrimitive()) {
                xml.append('<').append(member.getKey()).append('>')
                        .append(member.getValue().getAsString().replace("&", "&amp;").replace("<", "&lt;"))
                        .append("</").append(member.getKey()).append('>');
            } else if (member.getValue().isJsonArray()) {
                for (JsonElement element : member.getValue().getAsJsonArray()) {
                    if (element.isJsonObject()) {
                        write(xml, member.getKey(), element.getAsJsonObject());
                    }
                }
            }
        }
        xml.append("</").append(name).append('>');
    }

    /**
     * The first child element whose name without prefix is localName (any element for null).
     */
    private static Element child(Element parent, String localName) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && (localName == null || localName.equals(localName((Element) n)))) {
                return (Element) n;
            }
        }
        throw new IllegalArgumentException("No element " + localName + " in " + parent.getTagName());
    }

    private static String localName(Element element) {
        String tag = element.getTagName();
        return tag.substring(tag.indexOf(':') + 1);
    }

    private static String fault(String message) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
                + "<soap:Fault><faultcode>soap:Server</faultcode><faultstring>" + message.replace("&", "&amp;").replace("<", "&lt;")
                + "</faultstring></soap:Fault></soap:Body></soap:Envelope>";
    }

    private static void send(HttpExchange exchange, int status, String xml) throws IOException {
        byte[] body = xml.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
