package gal.xunta.pescaderias.data.model

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * Answer of web:consultarGruposBiologicos. The groups come in the same id / codigo / descripcion /
 * descripcionGl items as the agent types, so AgentType's adapter reads them.
 */
@Xml(name = "soap:Envelope")
data class BiologicalTypeEnvelope(@Element val biologicalTypeList: List<AgentType>)

// TikXml resolves the adapter by the "<class>$$TypeAdapter" name.
class `BiologicalTypeEnvelope$$TypeAdapter` : SoapResponseTypeAdapter<BiologicalTypeEnvelope, AgentType>(AgentType::class.java) {
    override fun envelope(items: List<AgentType>) = BiologicalTypeEnvelope(items)
}
