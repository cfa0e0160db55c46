package gal.xunta.pescaderias.data.model.networking

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.annotation.Xml

/**
 * Request for all biological groups, sent as web:consultarGruposBiologicos without parameters.
 */
@Xml(name = "soapenv:Envelope")
class GetBiologicalTypesBody

// TikXml looks up this adapter by its generated class name
class `GetBiologicalTypesBody$$TypeAdapter` : SoapRequestTypeAdapter<GetBiologicalTypesBody>() {
    override fun writeOperation(writer: XmlWriter, config: TikXmlConfig, value: GetBiologicalTypesBody) {
        writer.beginElement("web:consultarGruposBiologicos").endElement()
    }
}
