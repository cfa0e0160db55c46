package gal.xunta.pescaderias.data.model.networking

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.annotation.Xml

/**
 * Request for one agent by its id, sent as web:consultarAgente.
 */
@Xml(name = "soapenv:Envelope")
data class AgentEnvelopeRequest(val agentId: Int)

// TikXml looks up this adapter by its generated class name
class `AgentEnvelopeRequest$$TypeAdapter` : SoapRequestTypeAdapter<AgentEnvelopeRequest>() {
    override fun writeOperation(writer: XmlWriter, config: TikXmlConfig, value: AgentEnvelopeRequest) {
        writeElement(writer, "web:consultarAgente", "<idAgente>" + value.agentId + "</idAgente>")
    }
}
