package gal.xunta.pescaderias.data.model.networking

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.annotation.Xml

/**
 * Request for the species one agent sells, sent like AuthorizedSpeciesListEnvelopeRequest as
 * web:consultarEspeciesAutorizadas.
 */
@Xml(name = "soapenv:Envelope")
data class SpeciesListEnvelopeRequest(val agentId: Int, val groupId: Int, val lang: String)

// TikXml looks up this adapter by its generated class name
class `SpeciesListEnvelopeRequest$$TypeAdapter` : SoapRequestTypeAdapter<SpeciesListEnvelopeRequest>() {
    override fun writeOperation(writer: XmlWriter, config: TikXmlConfig, value: SpeciesListEnvelopeRequest) {
        writeElement(writer, SPECIES_OPERATION, speciesParameters(value.agentId, value.groupId, value.lang))
    }
}
