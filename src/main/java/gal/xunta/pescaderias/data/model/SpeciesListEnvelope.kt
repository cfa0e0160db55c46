package gal.xunta.pescaderias.data.model

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * Answer of web:consultarEspeciesAutorizadas to SpeciesListEnvelopeRequest: the species one agent
 * sells.
 */
@Xml(name = "soap:Envelope")
data class SpeciesListEnvelope(@Element(name = "soap:Body") val authorizedSpeciesListBody: AuthorizedSpeciesListEnvelope.Body)

// TikXml resolves the adapter by the "<class>$$TypeAdapter" name.
class `SpeciesListEnvelope$$TypeAdapter` : SoapResponseTypeAdapter<SpeciesListEnvelope, Species>(Species::class.java) {
    override fun envelope(items: List<Species>) =
        SpeciesListEnvelope(AuthorizedSpeciesListEnvelope.Body(AuthorizedSpeciesListEnvelope.Response(items)))
}
