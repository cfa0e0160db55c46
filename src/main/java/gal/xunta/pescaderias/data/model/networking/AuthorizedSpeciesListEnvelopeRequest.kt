package gal.xunta.pescaderias.data.model.networking

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.annotation.Xml
import org.intellij.lang.annotations.Language

const val ANY_AGENT = -1
const val ANY_BIOLOGICAL_GROUP = -1

/**
 * Fills agent id, biological group id, then sort field. ANY_AGENT and ANY_BIOLOGICAL_GROUP can
 * fill the first two.
 */
@Language("XML")
const val REQUEST_SPECIES_BODY =
    "<idAgente>%s</idAgente>" +
        "<idGrupoBiologico>%s</idGrupoBiologico>" +
        "<campoOrden>%s</campoOrden>" +
        "<sentidoOrden></sentidoOrden>"

/**
 * Request for the species of one agent and one biological group (ANY_AGENT, ANY_BIOLOGICAL_GROUP:
 * all), sent as web:consultarEspeciesAutorizadas and sorted by the commercial name in lang.
 */
@Xml(name = "soapenv:Envelope")
data class AuthorizedSpeciesListEnvelopeRequest(val agentId: Int, val groupId: Int, val lang: String)

// TikXml looks up this adapter by its generated class name
class `AuthorizedSpeciesListEnvelopeRequest$$TypeAdapter` : SoapRequestTypeAdapter<AuthorizedSpeciesListEnvelopeRequest>() {
    override fun writeOperation(writer: XmlWriter, config: TikXmlConfig, value: AuthorizedSpeciesListEnvelopeRequest) {
        writeElement(writer, SPECIES_OPERATION, speciesParameters(value.agentId, value.groupId, value.lang))
    }
}

internal const val SPECIES_OPERATION = "web:consultarEspeciesAutorizadas"

/**
 * Fills REQUEST_SPECIES_BODY. The sort field is the commercial name the list shows: Spanish for
 * "es", Galician for any other code, the rule of Species.getLocalizedCommercialName.
 */
internal fun speciesParameters(agentId: Int, groupId: Int, lang: String): String {
    return String.format(REQUEST_SPECIES_BODY, agentId, groupId, if (lang == "es") "nombreComercialEs" else "nombreComercialGl")
}
