package gal.xunta.pescaderias.data.model.networking

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.annotation.Xml

/**
 * Request for all agent types, sent as web:consultarTiposAgente without parameters.
 */
@Xml(name = "soapenv:Envelope")
class GetAgentTypesBody

// TikXml looks up this adapter by its generated class name
class `GetAgentTypesBody$$TypeAdapter` : SoapRequestTypeAdapter<GetAgentTypesBody>() {
    override fun writeOperation(writer: XmlWriter, config: TikXmlConfig, value: GetAgentTypesBody) {
        writer.beginElement("web:consultarTiposAgente").endElement()
    }
}
