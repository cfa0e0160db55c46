/*
 * Converts AuthorizedAgentRequest to and from XML for TikXml. fromXml drains the element's
 * attributes, then hands each child element, by tag name, to a binder in childElementBinders that
 * writes its text into a mutable ValueHolder, and builds the immutable request from that holder at
 * the end. toXml writes the operation element with its four children.
 * AuthorizedAgentListEnvelopeRequest's adapter uses both in turn: it parses its filled template
 * with fromXml, then writes the result with toXml.
 */
package gal.xunta.pescaderias.data.model.networking

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.HashMap

// TikXml looks up this adapter by its generated class name
class `AuthorizedAgentRequest$$TypeAdapter` : TypeAdapter<AuthorizedAgentRequest> {

    /**
     * Collects values as children arrive in any order; an absent id stays 0, while an absent sort
     * element stays null and makes fromXml fail.
     */
    internal class ValueHolder {
        var agentTypeId: Int = 0
        var sorting: String? = null
        var sortingDesc: String? = null
        var speciesId: Int = 0
    }

    /**
     * Keyed by the tag name exactly as read; any name missing here counts as unmapped in fromXml.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {

        // All four binders share this shape: consume the child's attributes, throwing on any
        // non-xmlns one when exceptionOnUnreadXml is set, then read its text into one holder
        // field.
        childElementBinders["idTipoAgente"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attName = reader.nextAttributeName()

                    if (config.exceptionOnUnreadXml() && !attName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attName' at path ${reader.getPath()}")
                    }

                    reader.skipAttributeValue()
                }

                // Parsed as an Int, so the template's "-1" becomes -1.
                value.agentTypeId = reader.nextTextContentAsInt()
            }
        }

        // sentidoOrden, the direction such as asc, fills sortingDesc; campoOrden below fills
        // sorting.
        childElementBinders["sentidoOrden"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attName = reader.nextAttributeName()

                    if (config.exceptionOnUnreadXml() && !attName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attName' at path ${reader.getPath()}")
                    }

                    reader.skipAttributeValue()
                }

                value.sortingDesc = reader.nextTextContent()
            }
        }

        childElementBinders["campoOrden"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attName = reader.nextAttributeName()

                    if (config.exceptionOnUnreadXml() && !attName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attName' at path ${reader.getPath()}")
                    }

                    reader.skipAttributeValue()
                }

                value.sorting = reader.nextTextContent()
            }
        }

        childElementBinders["idEspecie"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attName = reader.nextAttributeName()

                    if (config.exceptionOnUnreadXml() && !attName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attName' at path ${reader.getPath()}")
                    }

                    reader.skipAttributeValue()
                }

                value.speciesId = reader.nextTextContentAsInt()
            }
        }
    }

    /**
     * A null value writes nothing. Without an override the tag is web:consultarAgentesAutorizados.
     * Children go out as idTipoAgente, sentidoOrden, campoOrden, idEspecie, an order that differs
     * from the one in REQUEST_AUTH_AGENTS_BODY.
     */
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: AuthorizedAgentRequest?, overridingXmlElementTagName: String?) {
        if (value == null) {
            return
        }

        if (overridingXmlElementTagName == null) {
            writer.beginElement("web:consultarAgentesAutorizados")
        } else {
            writer.beginElement(overridingXmlElementTagName)
        }
        writer.beginElement("idTipoAgente")
        writer.textContent(value.agentTypeId)
        writer.endElement()

        // Both sort fields are non-null Strings, so both elements are written every time; the
        // (Int) constructor's empty strings give elements with empty text.
        if (value.sortingDesc != null) {
            writer.beginElement("sentidoOrden")

            if (value.sortingDesc != null) {
                writer.textContent(value.sortingDesc)
            }

            writer.endElement()
        }

        if (value.sorting != null) {
            writer.beginElement("campoOrden")

            if (value.sorting != null) {
                writer.textContent(value.sorting)
            }

            writer.endElement()
        }

        writer.beginElement("idEspecie")
        writer.textContent(value.speciesId)
        writer.endElement()
        // Closes the operation element; every beginElement above has its endElement.
        writer.endElement()
    }

    /**
     * The reader must already be inside the element, past its name, as after beginElement and
     * nextElementName; reading stops once no child element or text remains.
     */
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): AuthorizedAgentRequest {
        val value = ValueHolder()

        // Attributes on the operation element itself: xmlns declarations are skipped, and any
        // other throws when exceptionOnUnreadXml is set.
        while (reader.hasAttribute()) {
            val attName = reader.nextAttributeName()

            if (config.exceptionOnUnreadXml() && !attName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attName' at path ${reader.getPath()} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }

            reader.skipAttributeValue()
        }

        // Each known child is read by its binder and then closed here with endElement; unknown
        // children and loose text throw under exceptionOnUnreadXml or are skipped.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                val elementBinder = childElementBinders[elementName]

                if (elementBinder != null) {
                    elementBinder.fromXml(reader, config, value)
                    reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <$elementName> at path '${reader.getPath()}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.getPath()} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipTextContent()
            } else {
                break
            }
        }

        // A missing campoOrden or sentidoOrden makes !! throw NullPointerException. Example: the
        // template filled with agent type 3 yields agentTypeId 3, speciesId -1, sorting
        // "nombreCorto", sortingDesc "asc".
        return AuthorizedAgentRequest(
            agentTypeId = value.agentTypeId,
            speciesId = value.speciesId,
            sorting = value.sorting!!,
            sortingDesc = value.sortingDesc!!
        )
    }
}
