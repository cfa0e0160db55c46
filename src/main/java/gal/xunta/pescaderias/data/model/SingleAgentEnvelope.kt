package gal.xunta.pescaderias.data.model

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * Answer of web:consultarAgente: the agent, or null when no agent has the id asked for.
 */
@Xml(name = "soap:Envelope")
data class SingleAgentEnvelope(@Element val agent: Agent?)

// TikXml resolves the adapter by the "<class>$$TypeAdapter" name.
class `SingleAgentEnvelope$$TypeAdapter` : SoapResponseTypeAdapter<SingleAgentEnvelope, Agent>(Agent::class.java) {
    override fun envelope(items: List<Agent>) = SingleAgentEnvelope(items.firstOrNull())
}
