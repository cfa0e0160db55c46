package gal.xunta.pescaderias.data.model

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * Answer of web:consultarEspeciesAutorizadas: one <return> per species. SpeciesListEnvelope
 * shares its Body.
 */
@Xml(name = "soap:Envelope")
data class AuthorizedSpeciesListEnvelope(@Element(name = "soap:Body") val authorizedSpeciesListBody: Body) {

    @Xml(name = "soap:Body")
    data class Body(@Element(name = "ns2:consultarEspeciesAutorizadasResponse") val authorizedSpeciesListResponse: Response)

    @Xml(name = "ns2:consultarEspeciesAutorizadasResponse")
    data class Response(@Element val speciesList: List<Species>)
}

// TikXml resolves the adapter by the "<class>$$TypeAdapter" name.
class `AuthorizedSpeciesListEnvelope$$TypeAdapter` : SoapResponseTypeAdapter<AuthorizedSpeciesListEnvelope, Species>(Species::class.java) {
    override fun envelope(items: List<Species>) =
        AuthorizedSpeciesListEnvelope(AuthorizedSpeciesListEnvelope.Body(AuthorizedSpeciesListEnvelope.Response(items)))
}
