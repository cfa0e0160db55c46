package gal.xunta.pescaderias.data.model

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * Answer of web:consultarAgentesAutorizados to AgentListEnvelopeRequest: the agents that sell one
 * species.
 */
@Xml(name = "soap:Envelope")
data class AgentListEnvelope(@Element(name = "soap:Body") val agentTypeBody: Body) {

    @Xml(name = "soap:Body")
    data class Body(@Element(name = "ns2:consultarAgentesAutorizadosResponse") val agentListResponse: AuthorizedAgentListEnvelope.Response)
}

// TikXml resolves the adapter by the "<class>$$TypeAdapter" name.
class `AgentListEnvelope$$TypeAdapter` : SoapResponseTypeAdapter<AgentListEnvelope, Agent>(Agent::class.java) {
    override fun envelope(items: List<Agent>) = AgentListEnvelope(AgentListEnvelope.Body(AuthorizedAgentListEnvelope.Response(items)))
}
