package gal.xunta.pescaderias.data.model.networking

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.annotation.Xml
import org.intellij.lang.annotations.Language

/**
 * Format template: %s takes the species id, and the agent type is fixed at -1.
 */
@Language("XML")
const val REQUEST_AGENTS_LIST_BY_SPECIES_ID_BODY =
    "<idTipoAgente>-1</idTipoAgente>" +
        "<idEspecie>%s</idEspecie>" +
        "<sentidoOrden>asc</sentidoOrden>" +
        "<campoOrden>nombreCorto</campoOrden>"

/**
 * Request for the agents that sell one species, sent as web:consultarAgentesAutorizados.
 */
@Xml(name = "soapenv:Envelope")
data class AgentListEnvelopeRequest(val speciesId: Int)

// TikXml looks up this adapter by its generated class name
class `AgentListEnvelopeRequest$$TypeAdapter` : SoapRequestTypeAdapter<AgentListEnvelopeRequest>() {
    override fun writeOperation(writer: XmlWriter, config: TikXmlConfig, value: AgentListEnvelopeRequest) {
        writeElement(writer, "web:consultarAgentesAutorizados", String.format(REQUEST_AGENTS_LIST_BY_SPECIES_ID_BODY, value.speciesId))
    }
}
