package gal.xunta.pescaderias.data.model

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * Answer of web:consultarAgentesAutorizados to AuthorizedAgentListEnvelopeRequest: one <return>
 * per agent. AgentListEnvelope shares its Response.
 */
@Xml(name = "soap:Envelope")
data class AuthorizedAgentListEnvelope(@Element(name = "soap:Body") val authorizedAgentTypeBody: Body) {

    @Xml(name = "soap:Body")
    data class Body(@Element(name = "ns2:consultarAgentesAutorizadosResponse") val authorizedAgentListResponse: Response)

    @Xml(name = "ns2:consultarAgentesAutorizadosResponse")
    data class Response(@Element val agentList: List<Agent>)
}

// TikXml resolves the adapter by the "<class>$$TypeAdapter" name.
class `AuthorizedAgentListEnvelope$$TypeAdapter` : SoapResponseTypeAdapter<AuthorizedAgentListEnvelope, Agent>(Agent::class.java) {
    override fun envelope(items: List<Agent>) =
        AuthorizedAgentListEnvelope(AuthorizedAgentListEnvelope.Body(AuthorizedAgentListEnvelope.Response(items)))
}
