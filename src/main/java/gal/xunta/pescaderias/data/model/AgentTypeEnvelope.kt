/*
 * Models the consultarTiposAgente answer as Envelope, Body and Response, with the agent types held
 * in Response. Its adapter skips that nesting while reading and rebuilds it around the parsed
 * AgentType items.
 */
package gal.xunta.pescaderias.data.model

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * Answer of web:consultarTiposAgente: one <return> per agent type.
 */
@Xml(name = "soap:Envelope")
data class AgentTypeEnvelope(@Element(name = "soap:Body") val agentTypeBody: Body) {

    @Xml(name = "soap:Body")
    data class Body(@Element(name = "ns2:consultarTiposAgenteResponse") val agentTypeResponse: Response)

    @Xml(name = "ns2:consultarTiposAgenteResponse")
    data class Response(@Element val agentTypeList: List<AgentType>)
}

// TikXml resolves the adapter by the "<class>$$TypeAdapter" name.
class `AgentTypeEnvelope$$TypeAdapter` : SoapResponseTypeAdapter<AgentTypeEnvelope, AgentType>(AgentType::class.java) {
    /**
     * An answer with no <return> still gets an empty list, never a null Response.
     */
    override fun envelope(items: List<AgentType>) = AgentTypeEnvelope(AgentTypeEnvelope.Body(AgentTypeEnvelope.Response(items)))
}
