package gal.xunta.pescaderias.data.model.networking

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.TypeAdapter

/**
 * Namespace of the operation elements ("web:" in the requests, "ns2:" in the answers).
 */
const val SOAP_WEB_NAMESPACE = "http://ws.pescaderias.example/"

/**
 * Base of the request adapters. A request is written as a whole SOAP envelope, soapenv:Envelope /
 * soapenv:Header / soapenv:Body, around the one operation element that writeOperation writes.
 * Requests are only sent, never read.
 */
abstract class SoapRequestTypeAdapter<T> : TypeAdapter<T> {

    protected abstract fun writeOperation(writer: XmlWriter, config: TikXmlConfig, value: T)

    /**
     * A null value writes nothing. The envelope tag is fixed, so overridingXmlElementTagName is
     * not used.
     */
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: T?, overridingXmlElementTagName: String?) {
        if (value == null) {
            return
        }

        writer.beginElement("soapenv:Envelope")
        writer.namespace("soapenv", "http://schemas.xmlsoap.org/soap/envelope/")
        writer.namespace("web", SOAP_WEB_NAMESPACE)
        writer.beginElement("soapenv:Header").endElement()
        writer.beginElement("soapenv:Body")
        writeOperation(writer, config, value)
        writer.endElement()
        writer.endElement()
    }

    override fun fromXml(reader: XmlReader, config: TikXmlConfig): T {
        throw UnsupportedOperationException("SOAP requests are only written")
    }

    /**
     * Writes <operation>parameters</operation>. XmlWriter.textContent writes its text as it is,
     * unescaped, so parameters go out as the XML child elements they spell.
     */
    protected fun writeElement(writer: XmlWriter, operation: String, parameters: String) {
        writer.beginElement(operation)
        writer.textContent(parameters)
        writer.endElement()
    }
}
