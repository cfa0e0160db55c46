package gal.xunta.pescaderias.data.model

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.TypeAdapter

/**
 * Base of the response envelope adapters. The answer is soap:Envelope / soap:Body /
 * ns2:<operation>Response holding one <return> element per item; each <return> is read by the
 * adapter TikXml holds for itemClass, and the envelope is built from the items in document order.
 * Envelopes are only read, never written.
 */
abstract class SoapResponseTypeAdapter<T, I>(private val itemClass: Class<I>) : TypeAdapter<T> {

    protected abstract fun envelope(items: List<I>): T

    override fun fromXml(reader: XmlReader, config: TikXmlConfig): T {
        val items = ArrayList<I>()
        readReturns(reader, config, items)
        return envelope(items)
    }

    /**
     * Reads the rest of the current element: attributes and text are skipped, <return> children
     * become items, and any other child (soap:Body, the response element) is descended into.
     */
    private fun readReturns(reader: XmlReader, config: TikXmlConfig, items: MutableList<I>) {
        while (reader.hasAttribute()) {
            reader.nextAttributeName()
            reader.skipAttributeValue()
        }

        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()

                if (reader.nextElementName() == "return") {
                    items.add(config.getTypeAdapter(itemClass).fromXml(reader, config))
                } else {
                    readReturns(reader, config, items)
                }

                reader.endElement()
            } else if (reader.hasTextContent()) {
                reader.skipTextContent()
            } else {
                return
            }
        }
    }

    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: T?, overridingXmlElementTagName: String?) {
        throw UnsupportedOperationException("SOAP responses are only read")
    }
}
