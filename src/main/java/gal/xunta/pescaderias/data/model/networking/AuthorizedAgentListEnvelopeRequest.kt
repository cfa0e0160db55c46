package gal.xunta.pescaderias.data.model.networking

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.annotation.Xml
import okio.Buffer
import org.intellij.lang.annotations.Language

/**
 * Format template: %s takes the agent type id, and the species is fixed at -1.
 */
@Language("XML")
const val REQUEST_AUTH_AGENTS_BODY =
    "<idTipoAgente>%s</idTipoAgente>" +
        "<idEspecie>-1</idEspecie>" +
        "<campoOrden>nombreCorto</campoOrden>" +
        "<sentidoOrden>asc</sentidoOrden>"

/**
 * Request for the authorised agents of one agent type (-1: every type), sent as
 * web:consultarAgentesAutorizados.
 */
@Xml(name = "soapenv:Envelope")
data class AuthorizedAgentListEnvelopeRequest(val agentTypeId: Int)

// TikXml looks up this adapter by its generated class name
class `AuthorizedAgentListEnvelopeRequest$$TypeAdapter` : SoapRequestTypeAdapter<AuthorizedAgentListEnvelopeRequest>() {
    /**
     * The filled template is read into an AuthorizedAgentRequest, whose adapter then writes the
     * operation element with those four parameters.
     */
    override fun writeOperation(writer: XmlWriter, config: TikXmlConfig, value: AuthorizedAgentListEnvelopeRequest) {
        val adapter = config.getTypeAdapter(AuthorizedAgentRequest::class.java)
        val reader = XmlReader.of(Buffer().writeUtf8("<request>" + String.format(REQUEST_AUTH_AGENTS_BODY, value.agentTypeId) + "</request>"))
        reader.beginElement()
        reader.nextElementName()
        adapter.toXml(writer, config, adapter.fromXml(reader, config), null)
    }
}
