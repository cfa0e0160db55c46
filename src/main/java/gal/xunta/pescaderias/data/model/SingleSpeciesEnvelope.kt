package gal.xunta.pescaderias.data.model

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * Answer of web:consultarEspecie: the species, or null when no species has the id asked for.
 */
@Xml(name = "soap:Envelope")
data class SingleSpeciesEnvelope(@Element val species: Species?)

// TikXml resolves the adapter by the "<class>$$TypeAdapter" name.
class `SingleSpeciesEnvelope$$TypeAdapter` : SoapResponseTypeAdapter<SingleSpeciesEnvelope, Species>(Species::class.java) {
    override fun envelope(items: List<Species>) = SingleSpeciesEnvelope(items.firstOrNull())
}
