/*
 * Converts AgentType to and from XML for TikXml by hand. Reading walks the element once.
 * Attributes are checked and skipped, and each child element is looked up by tag name in a map of
 * binders filled in init. Each binder stores the child's text in a per-call ValueHolder, and once
 * the element has no more children or text, the holder's four values become an AgentType. Writing
 * emits the four properties as child elements under one tag, and the binder map is the only state
 * kept between calls.
 */
package gal.xunta.pescaderias.data.model

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

// TikXml resolves the adapter by the "<class>$$TypeAdapter" name.
class `AgentType$$TypeAdapter` : TypeAdapter<AgentType> {
    /**
     * Keyed by child tag name; it is filled once in init and only read afterwards, so one adapter
     * instance can parse many elements.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): AgentType {
        // A fresh holder per call collects the children in whatever order they appear; a repeated
        // child overwrites the earlier value.
        val valueHolder = ValueHolder()
        // Attributes on the element itself are never mapped: with exceptionOnUnreadXml on, any
        // name other than an xmlns declaration fails the parse, otherwise each value is skipped.
        while (reader.hasAttribute()) {
            val tag = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !tag.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + tag + "' at path "
                        + reader.path
                        + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.skipAttributeValue()
        }
        // Loops until the element has neither a next child nor text left; each pass consumes one
        // child or one run of text.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val childElementName = reader.nextElementName()
                // Lookup is by exact tag name, so a child such as <Id> finds no binder and takes
                // the unknown-child path below.
                val childElementBinder = childElementBinders[childElementName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, config, valueHolder)
                    // The binder reads only attributes and text, so closing the child here is what
                    // moves the reader on to the next sibling.
                    reader.endElement()
                    continue
                }
                // Unknown children raise an IOException when exceptionOnUnreadXml is set;
                // otherwise the whole child, nested content included, is skipped.
                if (config.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element with the tag name <" + childElementName + "> at path '"
                            + reader.path
                            + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                }
                reader.skipRemainingElement()
            } else {
                // No more children and no text means the element is done. The !! calls throw a
                // NullPointerException if any of the four children was missing, so
                // <return><id>1</id><codigo>A</codigo></return> fails even though both children
                // parsed.
                if (!reader.hasTextContent()) {
                    return AgentType(
                        valueHolder.id!!,
                        valueHolder.code!!,
                        valueHolder.descriptionES!!,
                        valueHolder.descriptionGL!!
                    )
                } else if (config.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" + reader.path
                            + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    // Stray text between children is dropped when unread XML is tolerated, and the
                    // loop carries on.
                    reader.skipTextContent()
                }
            }
        }
    }

    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        config: TikXmlConfig,
        value: AgentType?,
        overridingXmlElementTagName: String?
    ) {
        // A null value writes nothing, not even an empty element.
        if (value != null) {
            // Without an override the tag is return, matching the @Xml name on AgentType, so the
            // output can be read back by fromXml.
            if (overridingXmlElementTagName == null) {
                writer.beginElement("return")
            } else {
                writer.beginElement(overridingXmlElementTagName)
            }
            // Children are written in the order descripcion, descripcionGl, codigo, id; fromXml
            // does not depend on order, so the written element can be read back.
            if (value.descriptionES != null) {
                writer.beginElement("descripcion")
                if (value.descriptionES != null) {
                    writer.textContent(value.descriptionES)
                }
                writer.endElement()
            }
            if (value.descriptionGL != null) {
                writer.beginElement("descripcionGl")
                if (value.descriptionGL != null) {
                    writer.textContent(value.descriptionGL)
                }
                writer.endElement()
            }
            if (value.code != null) {
                writer.beginElement("codigo")
                if (value.code != null) {
                    writer.textContent(value.code)
                }
                writer.endElement()
            }
            if (value.id != null) {
                writer.beginElement("id")
                if (value.id != null) {
                    writer.textContent(value.id)
                }
                writer.endElement()
            }
            // Closes the outer element, whether it is return or the overriding tag opened above.
            writer.endElement()
        }
    }

    /**
     * Mutable, nullable fields let values arrive one at a time; null means that child has not been
     * seen yet.
     */
    internal class ValueHolder {
        var descriptionES: String? = null
        var descriptionGL: String? = null
        var code: String? = null
        var id: String? = null
    }

    init {
        // Each of the four binders follows the same steps: it rejects or skips the child's
        // attributes under the same rule as the parent, then stores the child's text content in
        // the matching holder field. The fromXml loop closes the element afterwards.
        childElementBinders["descripcion"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val tag = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !tag.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + tag + "' at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }
                // The tag descripcion feeds descriptionES, while descripcionGl feeds
                // descriptionGL.
                value.descriptionES = reader.nextTextContent()
            }
        }
        childElementBinders["descripcionGl"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val tag = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !tag.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + tag + "' at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }
                value.descriptionGL = reader.nextTextContent()
            }
        }
        childElementBinders["codigo"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val tag = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !tag.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + tag + "' at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }
                value.code = reader.nextTextContent()
            }
        }
        childElementBinders["id"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val tag = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !tag.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + tag + "' at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }
                value.id = reader.nextTextContent()
            }
        }
    }
}
