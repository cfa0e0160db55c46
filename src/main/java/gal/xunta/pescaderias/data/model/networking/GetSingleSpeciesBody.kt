package gal.xunta.pescaderias.data.model.networking

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.annotation.Xml

/**
 * Request for one species, sent as web:consultarEspecie.
 */
@Xml(name = "soapenv:Envelope")
data class GetSingleSpeciesBody(val singleSpeciesRequest: SingleSpeciesRequest)

// TikXml looks up this adapter by its generated class name
class `GetSingleSpeciesBody$$TypeAdapter` : SoapRequestTypeAdapter<GetSingleSpeciesBody>() {
    override fun writeOperation(writer: XmlWriter, config: TikXmlConfig, value: GetSingleSpeciesBody) {
        writeElement(writer, "web:consultarEspecie", "<idEspecie>" + value.singleSpeciesRequest.speciesId + "</idEspecie>")
    }
}
