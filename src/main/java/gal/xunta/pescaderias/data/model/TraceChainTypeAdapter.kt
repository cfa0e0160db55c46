/*
 * Maps an "eslabones" XML element to and from TraceChain for the TikXml library. Reading goes
 * through a table of per-tag binders, built once in init, each of which copies one child element's
 * text into a mutable ValueHolder. When the element has no more content, the holder's 22 values
 * become the constructor arguments of a new immutable TraceChain. Writing goes the other way and
 * emits one child element per non-null property inside an outer element. The binder table is only
 * read after construction and each fromXml call gets its own holder, so no parse state carries
 * over between calls; exceptionOnUnreadXml (strict mode when true) decides whether unknown
 * attributes, tags or stray text fail the parse or are skipped.
 */
package gal.xunta.pescaderias.data.model

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

// TikXml resolves the adapter by the "<class>$$TypeAdapter" name
class `TraceChain$$TypeAdapter` : TypeAdapter<TraceChain> {
    /**
     * Keyed by the exact, case-sensitive child tag name, with 22 entries, one per TraceChain
     * property. A tag absent from this map counts as unread XML in fromXml. A second put with the
     * same key would silently replace the first binder.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    /**
     * Every binder registered here follows the same two steps: deal with any attributes on the
     * child element, then take the child's text as the property value. No binder converts the
     * text, so numbers, coordinates and timestamps all stay strings.
     */
    init {
        // For a child such as <agentePrimeraVenta>, the binder is called after the tag name has
        // been read. The reader is therefore positioned on the child's attributes and then its
        // text, and fromXml closes the child afterwards.
        childElementBinders.put("agentePrimeraVenta", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    // An attribute is skipped when strict mode is off, or when it is a namespace
                    // declaration whose name starts with xmlns; otherwise the loop ends in an
                    // exception. Example: in strict mode, <agentePrimeraVenta x="1"> throws, while
                    // an xmlns:p declaration on the same tag is skipped.
                    if (!config.exceptionOnUnreadXml() || name.startsWith("xmlns")) {
                        reader.skipAttributeValue()
                        continue
                    }
                    // Reached only in strict mode for a non-namespace attribute. The message
                    // carries the reader's path so the offending element can be found in the
                    // document.
                    throw IOException ("Unread attribute '" + name + "' at path " + reader.getPath())
                }
                // All attributes must be consumed before the text can be read. If the same tag
                // appears twice inside one element, the later text overwrites the earlier one,
                // because the binder simply assigns.
                value.agentFirsSale = reader.nextTextContent()
            }
        })
        // Tag and property names differ here: blockchainHash text ends up in HashBlockChain. A
        // rename on either side must keep this mapping in step with the toXml branch that writes
        // blockchainHash.
        childElementBinders.put("blockchainHash", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (!config.exceptionOnUnreadXml() || name.startsWith("xmlns")) {
                        reader.skipAttributeValue()
                        continue
                    }
                    throw IOException ("Unread attribute '" + name + "' at path " + reader.getPath())
                }
                value.HashBlockChain = reader.nextTextContent()
            }
        })
        // Its text feeds blockChain, while blockchainHash feeds HashBlockChain. Swapping the two
        // assignments would still compile, since both fields are String?.
        childElementBinders.put("blockchainString", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (!config.exceptionOnUnreadXml() || name.startsWith("xmlns")) {
                        reader.skipAttributeValue()
                        continue
                    }
                    throw IOException ("Unread attribute '" + name + "' at path " + reader.getPath())
                }
                value.blockChain = reader.nextTextContent()
            }
        })
        childElementBinders.put("cliente", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (!config.exceptionOnUnreadXml() || name.startsWith("xmlns")) {
                        reader.skipAttributeValue()
                        continue
                    }
                    throw IOException ("Unread attribute '" + name + "' at path " + reader.getPath())
                }
                value.client = reader.nextTextContent()
            }
        })
        // A missing <codigoLote> is never visited, so batchCode keeps the holder's null default
        // and the built TraceChain gets null as well; the same holds for every other binder.
        childElementBinders.put("codigoLote", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (!config.exceptionOnUnreadXml() || name.startsWith("xmlns")) {
                        reader.skipAttributeValue()
                        continue
                    }
                    throw IOException ("Unread attribute '" + name + "' at path " + reader.getPath())
                }
                value.batchCode = reader.nextTextContent()
            }
        })
        childElementBinders.put("codigoTraza", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (!config.exceptionOnUnreadXml() || name.startsWith("xmlns")) {
                        reader.skipAttributeValue()
                        continue
                    }
                    throw IOException ("Unread attribute '" + name + "' at path " + reader.getPath())
                }
                value.traceCode = reader.nextTextContent()
            }
        })
        childElementBinders.put("direccion", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (!config.exceptionOnUnreadXml() || name.startsWith("xmlns")) {
                        reader.skipAttributeValue()
                        continue
                    }
                    throw IOException ("Unread attribute '" + name + "' at path " + reader.getPath())
                }
                value.address = reader.nextTextContent()
            }
        })
        childElementBinders.put("expedidor", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (!config.exceptionOnUnreadXml() || name.startsWith("xmlns")) {
                        reader.skipAttributeValue()
                        continue
                    }
                    throw IOException ("Unread attribute '" + name + "' at path " + reader.getPath())
                }
                value.shipper = reader.nextTextContent()
            }
        })
        // The timestamp is stored exactly as read. TraceChain.getFormattedShippingDate parses it
        // later, so a value that does not fit its pattern is accepted here and only shows up as an
        // empty display string.
        childElementBinders.put("fechaExpedicion", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (!config.exceptionOnUnreadXml() || name.startsWith("xmlns")) {
                        reader.skipAttributeValue()
                        continue
                    }
                    throw IOException ("Unread attribute '" + name + "' at path " + reader.getPath())
                }
                value.shipingDate = reader.nextTextContent()
            }
        })
        childElementBinders.put("hashVersion", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (!config.exceptionOnUnreadXml() || name.startsWith("xmlns")) {
                        reader.skipAttributeValue()
                        continue
                    }
                    throw IOException ("Unread attribute '" + name + "' at path " + reader.getPath())
                }
                value.hashVersion = reader.nextTextContent()
            }
        })
        childElementBinders.put("idExpedidor", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (!config.exceptionOnUnreadXml() || name.startsWith("xmlns")) {
                        reader.skipAttributeValue()
                        continue
                    }
                    throw IOException ("Unread attribute '" + name + "' at path " + reader.getPath())
                }
                value.shipingId = reader.nextTextContent()
            }
        })
        childElementBinders.put("municipio", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (!config.exceptionOnUnreadXml() || name.startsWith("xmlns")) {
                        reader.skipAttributeValue()
                        continue
                    }
                    throw IOException ("Unread attribute '" + name + "' at path " + reader.getPath())
                }
                value.municipality = reader.nextTextContent()
            }
        })
        childElementBinders.put("nivel", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (!config.exceptionOnUnreadXml() || name.startsWith("xmlns")) {
                        reader.skipAttributeValue()
                        continue
                    }
                    throw IOException ("Unread attribute '" + name + "' at path " + reader.getPath())
                }
                value.level = reader.nextTextContent()
            }
        })
        childElementBinders.put("pescaderiasHash", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (!config.exceptionOnUnreadXml() || name.startsWith("xmlns")) {
                        reader.skipAttributeValue()
                        continue
                    }
                    throw IOException ("Unread attribute '" + name + "' at path " + reader.getPath())
                }
                value.HashPescaderias = reader.nextTextContent()
            }
        })
        // Weight is kept as text; nothing in this adapter checks that it is numeric.
        childElementBinders.put("peso", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (!config.exceptionOnUnreadXml() || name.startsWith("xmlns")) {
                        reader.skipAttributeValue()
                        continue
                    }
                    throw IOException ("Unread attribute '" + name + "' at path " + reader.getPath())
                }
                value.weight = reader.nextTextContent()
            }
        })
        // Latitude and longitude, read here and in the next binder, are separate strings with no
        // range or format check, so any coordinate text reaches TraceChain unchanged.
        childElementBinders.put("posicionLatitud", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (!config.exceptionOnUnreadXml() || name.startsWith("xmlns")) {
                        reader.skipAttributeValue()
                        continue
                    }
                    throw IOException ("Unread attribute '" + name + "' at path " + reader.getPath())
                }
                value.latitude = reader.nextTextContent()
            }
        })
        childElementBinders.put("posicionLongitud", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (!config.exceptionOnUnreadXml() || name.startsWith("xmlns")) {
                        reader.skipAttributeValue()
                        continue
                    }
                    throw IOException ("Unread attribute '" + name + "' at path " + reader.getPath())
                }
                value.longitude = reader.nextTextContent()
            }
        })
        childElementBinders.put("proveedor", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (!config.exceptionOnUnreadXml() || name.startsWith("xmlns")) {
                        reader.skipAttributeValue()
                        continue
                    }
                    throw IOException ("Unread attribute '" + name + "' at path " + reader.getPath())
                }
                value.provider = reader.nextTextContent()
            }
        })
        childElementBinders.put("provincia", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (!config.exceptionOnUnreadXml() || name.startsWith("xmlns")) {
                        reader.skipAttributeValue()
                        continue
                    }
                    throw IOException ("Unread attribute '" + name + "' at path " + reader.getPath())
                }
                value.province = reader.nextTextContent()
            }
        })
        childElementBinders.put("txHash", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (!config.exceptionOnUnreadXml() || name.startsWith("xmlns")) {
                        reader.skipAttributeValue()
                        continue
                    }
                    throw IOException ("Unread attribute '" + name + "' at path " + reader.getPath())
                }
                value.txHash = reader.nextTextContent()
            }
        })
        childElementBinders.put("urlBlockchain", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (!config.exceptionOnUnreadXml() || name.startsWith("xmlns")) {
                        reader.skipAttributeValue()
                        continue
                    }
                    throw IOException ("Unread attribute '" + name + "' at path " + reader.getPath())
                }
                value.urlBlockchain = reader.nextTextContent()
            }
        })
        // This is the last of the 22 registrations, matching the 22 holder fields and constructor
        // parameters. A new property needs four things: an entry here, a holder field, a
        // constructor argument in fromXml and a branch in toXml.
        childElementBinders.put("urlHash", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (!config.exceptionOnUnreadXml() || name.startsWith("xmlns")) {
                        reader.skipAttributeValue()
                        continue
                    }
                    throw IOException ("Unread attribute '" + name + "' at path " + reader.getPath())
                }
                value.urlHash = reader.nextTextContent()
            }
        })
    }

    /**
     * Expects the reader to be already inside the eslabones element, just past its name, and does
     * not close that element itself; the caller opens and ends it. It returns a TraceChain even
     * when no child element was present, in which case every property is null.
     */
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): TraceChain? {
        // A fresh holder per call means one adapter instance can parse many elements in turn, with
        // no values leaking from an earlier element into a later one.
        val valueHolder: ValueHolder = ValueHolder()
        // No attribute of the outer element is mapped. In strict mode, any attribute other than an
        // xmlns declaration aborts the parse with the message below; in lenient mode all
        // attributes are skipped.
        while (reader.hasAttribute()) {
            val name = reader.nextAttributeName()
            if (!config.exceptionOnUnreadXml() || name.startsWith("xmlns")) {
                reader.skipAttributeValue()
                continue
            }
            throw IOException ("Could not map the xml attribute with the name '" + name + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        }
        // Each pass consumes one child element or one run of text. When the reader reports
        // neither, the content is exhausted and the holder values are passed to the TraceChain
        // constructor in parameter order. Because all 22 parameters are String?, a swapped pair
        // there would compile and silently mix up properties.
        while (true) {
            if (reader.hasElement()) {
                // beginElement must come before nextElementName, so the tag name is known only
                // after the child has been entered. The binder lookup therefore happens with the
                // reader already inside the child.
                reader.beginElement()
                val tagName = reader.nextElementName()
                // The lookup matches the exact tag text: <Cliente> with a capital letter finds no
                // binder and is treated as an unknown element.
                val childElementBinder = childElementBinders[tagName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, config, valueHolder)
                    // Closes the child so the next hasElement call looks at the following sibling
                    // rather than at content inside the child just handled.
                    reader.endElement()
                    continue
                }
                // An unknown child fails the parse in strict mode. In lenient mode,
                // skipRemainingElement consumes the rest of that child, nested content included,
                // and the loop moves on to the next sibling.
                if (config.exceptionOnUnreadXml()) {
                    throw IOException ("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                }
                reader.skipRemainingElement()
            }
            else if (reader.hasTextContent()) {
                // Text placed directly in the outer element, outside any child, has no property to
                // go to. Strict mode rejects it; lenient mode skips it and keeps looping.
                if (config.exceptionOnUnreadXml()) {
                    throw IOException ("Could not map the xml element\'s text content at path \'" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element\'s text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                    continue
                }

        } else return TraceChain(
        valueHolder.agentFirsSale, valueHolder.HashBlockChain, valueHolder.blockChain, valueHolder.client, valueHolder.batchCode,
        valueHolder.traceCode, valueHolder.address, valueHolder.shipper, valueHolder.shipingDate, valueHolder.hashVersion, valueHolder.shipingId,
        valueHolder.municipality, valueHolder.level, valueHolder.HashPescaderias, valueHolder.weight, valueHolder.latitude, valueHolder.longitude,
        valueHolder.provider, valueHolder.province, valueHolder.txHash, valueHolder.urlBlockchain, valueHolder.urlHash
    )}}

    /**
     * A null value writes nothing at all, not even an empty element. Otherwise the method opens
     * one outer element, writes one child per non-null property and closes the outer element at
     * the end.
     */
    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: TraceChain?, overridingXmlElementTagName: String?) {
        if (value == null) {
            return
        }
        // Without an override the tag is eslabones, matching the @Xml name on TraceChain. A caller
        // can pass another tag name to place the same content under a different element name.
        if (overridingXmlElementTagName == null) {
            writer.beginElement("eslabones")
        } else {
            writer.beginElement(overridingXmlElementTagName)
        }
        // Null properties are omitted rather than written as empty elements. On reading, the
        // missing tag leaves the holder field null, so nulls survive a write-then-read round trip.
        if (value.HashBlockChain != null) {
            writer.beginElement("blockchainHash")
            if (value.HashBlockChain != null) {
                writer.textContent(value.HashBlockChain)
            }
            writer.endElement()
        }
        if (value.HashPescaderias != null) {
            writer.beginElement("pescaderiasHash")
            if (value.HashPescaderias != null) {
                writer.textContent(value.HashPescaderias)
            }
            writer.endElement()
        }
        // Children are emitted in an order different from the constructor's. fromXml finds binders
        // by tag name, so element order has no effect on reading.
        if (value.longitude != null) {
            writer.beginElement("posicionLongitud")
            if (value.longitude != null) {
                writer.textContent(value.longitude)
            }
            writer.endElement()
        }
        if (value.weight != null) {
            writer.beginElement("peso")
            if (value.weight != null) {
                writer.textContent(value.weight)
            }
            writer.endElement()
        }
        if (value.municipality != null) {
            writer.beginElement("municipio")
            if (value.municipality != null) {
                writer.textContent(value.municipality)
            }
            writer.endElement()
        }
        if (value.address != null) {
            writer.beginElement("direccion")
            if (value.address != null) {
                writer.textContent(value.address)
            }
            writer.endElement()
        }
        if (value.shipper != null) {
            writer.beginElement("expedidor")
            if (value.shipper != null) {
                writer.textContent(value.shipper)
            }
            writer.endElement()
        }
        if (value.hashVersion != null) {
            writer.beginElement("hashVersion")
            if (value.hashVersion != null) {
                writer.textContent(value.hashVersion)
            }
            writer.endElement()
        }
        if (value.urlHash != null) {
            writer.beginElement("urlHash")
            if (value.urlHash != null) {
                writer.textContent(value.urlHash)
            }
            writer.endElement()
        }
        if (value.latitude != null) {
            writer.beginElement("posicionLatitud")
            if (value.latitude != null) {
                writer.textContent(value.latitude)
            }
            writer.endElement()
        }
        if (value.province != null) {
            writer.beginElement("provincia")
            if (value.province != null) {
                writer.textContent(value.province)
            }
            writer.endElement()
        }
        // agentFirsSale is written under agentePrimeraVenta, the same tag its reading binder is
        // registered for, so the two spellings must change together.
        if (value.agentFirsSale != null) {
            writer.beginElement("agentePrimeraVenta")
            if (value.agentFirsSale != null) {
                writer.textContent(value.agentFirsSale)
            }
            writer.endElement()
        }
        if (value.urlBlockchain != null) {
            writer.beginElement("urlBlockchain")
            if (value.urlBlockchain != null) {
                writer.textContent(value.urlBlockchain)
            }
            writer.endElement()
        }
        if (value.client != null) {
            writer.beginElement("cliente")
            if (value.client != null) {
                writer.textContent(value.client)
            }
            writer.endElement()
        }
        if (value.traceCode != null) {
            writer.beginElement("codigoTraza")
            if (value.traceCode != null) {
                writer.textContent(value.traceCode)
            }
            writer.endElement()
        }
        // The timestamp goes out exactly as it was read, not in the display form built by
        // getFormattedShippingDate.
        if (value.shipingDate != null) {
            writer.beginElement("fechaExpedicion")
            if (value.shipingDate != null) {
                writer.textContent(value.shipingDate)
            }
            writer.endElement()
        }
        if (value.blockChain != null) {
            writer.beginElement("blockchainString")
            if (value.blockChain != null) {
                writer.textContent(value.blockChain)
            }
            writer.endElement()
        }
        if (value.batchCode != null) {
            writer.beginElement("codigoLote")
            if (value.batchCode != null) {
                writer.textContent(value.batchCode)
            }
            writer.endElement()
        }
        if (value.provider != null) {
            writer.beginElement("proveedor")
            if (value.provider != null) {
                writer.textContent(value.provider)
            }
            writer.endElement()
        }
        if (value.shipingId != null) {
            writer.beginElement("idExpedidor")
            if (value.shipingId != null) {
                writer.textContent(value.shipingId)
            }
            writer.endElement()
        }
        if (value.level != null) {
            writer.beginElement("nivel")
            if (value.level != null) {
                writer.textContent(value.level)
            }
            writer.endElement()
        }
        if (value.txHash != null) {
            writer.beginElement("txHash")
            if (value.txHash != null) {
                writer.textContent(value.txHash)
            }
            writer.endElement()
        }
        // Closes the outer element opened above. Every child branch already paired its own
        // beginElement with endElement, so the writer ends at the depth where it started.
        writer.endElement()
    }

    /**
     * Mutable scratch space for one fromXml call, with field names that mirror TraceChain's
     * properties one for one. Every field starts null, so any tag never met leaves its property
     * null in the resulting TraceChain.
     */
    class ValueHolder {
        var agentFirsSale: String? = null
        var HashBlockChain: String? = null
        var blockChain: String? = null
        var client: String? = null
        var batchCode: String? = null
        var traceCode: String? = null
        var address: String? = null
        var shipper: String? = null
        var shipingDate: String? = null
        var hashVersion: String? = null
        var shipingId: String? = null
        var municipality: String? = null
        var level: String? = null
        var HashPescaderias: String? = null
        var weight: String? = null
        var latitude: String? = null
        var longitude: String? = null
        var provider: String? = null
        var province: String? = null
        var txHash: String? = null
        var urlBlockchain: String? = null
        var urlHash: String? = null
    }
}
