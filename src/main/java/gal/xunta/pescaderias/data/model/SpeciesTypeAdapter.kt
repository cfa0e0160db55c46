/*
 * Converts between Species and its XML form for TikXml. The init block fills a table from child
 * tag name to binder. fromXml walks the children of one record element and hands each known tag to
 * its binder, which writes the text into a mutable ValueHolder; it then builds the immutable
 * Species in a single constructor call. toXml does the reverse, emitting one child element per
 * non-null property under "return" or a caller-chosen tag. At every step, the config's
 * exceptionOnUnreadXml flag decides whether unknown attributes, tags or stray text throw
 * IOException or are skipped.
 */
package gal.xunta.pescaderias.data.model

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

// TikXml finds this adapter by the "$$TypeAdapter" class name suffix
class `Species$$TypeAdapter` : TypeAdapter<Species> {

    /**
     * Mutable scratch record, filled one field per child element while parsing. Every field starts
     * null, so a tag absent from the input leaves the matching Species property null. A tag that
     * appears twice keeps only its last value.
     */
    class ValueHolder {
        var bioGroupId: Int? = null
        var bioGroupName: String? = null
        var bioGroupNameGL: String? = null
        var commercialNameEN: String? = null
        var commercialNameES: String? = null
        var commercialNameGL: String? = null
        var faoCode: String? = null
        var id: Int? = null
        var illustrator: String? = null
        var imageWeb: String? = null
        var measurementES: String? = null
        var measurementGL: String? = null
        var minimumSize: String? = null
        var measurementImageWeb: String? = null
        var scientificName: String? = null
        var textES: String? = null
        var textGL: String? = null
    }

    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    /**
     * Registers seventeen binders, one per Species constructor parameter, in the same order toXml
     * later writes the elements. Registration order has no effect on lookup, since the table is a
     * HashMap.
     */
    init {
        // Every binder follows one pattern: consume the child element's own attributes so the
        // reader sits at its content, then store that content in one ValueHolder field. Closing
        // the child element is left to the caller in fromXml.
        this.childElementBinders.put("nombreComercialEn", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    var attr = reader.nextAttributeName()
                    // Attributes whose names start with xmlns are tolerated even in strict mode.
                    // Any other attribute throws when exceptionOnUnreadXml is on and is skipped
                    // otherwise.
                    if (config.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attr + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                // Only an absent element leaves commercialNameEN at its initial null; a present
                // element always assigns whatever the reader returns as its text.
                value.commercialNameEN = reader.nextTextContent()
            }
        })
        this.childElementBinders.put("textoFormaMedirEs", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    var attr = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attr + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                value.measurementES = reader.nextTextContent()
            }
        })
        this.childElementBinders.put("nombreCientifico", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    var attr = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attr + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                value.scientificName = reader.nextTextContent()
            }
        })
        this.childElementBinders.put("nombreImagenFormaMedirWeb", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    var attr = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attr + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                value.measurementImageWeb = reader.nextTextContent()
            }
        })
        // Spanish-side group name; getLocalizedBioGroup returns it for "es" and the value from
        // nombreGrupoBiologicoGl for every other code.
        this.childElementBinders.put("nombreGrupoBiologico", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    var attr = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attr + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                value.bioGroupName = reader.nextTextContent()
            }
        })
        this.childElementBinders.put("nombreComercialGl", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    var attr = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attr + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                value.commercialNameGL = reader.nextTextContent()
            }
        })
        this.childElementBinders.put("nombreImagenWeb", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    var attr = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attr + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                value.imageWeb = reader.nextTextContent()
            }
        })
        // Unlike the string binders, this one reads the text with nextTextContentAsInt, so the
        // element is expected to hold a number. The result is boxed into the nullable bioGroupId.
        this.childElementBinders.put("idGrupoBiologico", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    var attr = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attr + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                value.bioGroupId = reader.nextTextContentAsInt()
            }
        })
        // Feeds textES, which getLocalizedText returns for the "es" language code.
        this.childElementBinders.put("textoEs", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    var attr = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attr + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                value.textES = reader.nextTextContent()
            }
        })
        // Galician group name, returned by getLocalizedBioGroup for any code other than "es".
        this.childElementBinders.put("nombreGrupoBiologicoGl", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    var attr = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attr + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                value.bioGroupNameGL = reader.nextTextContent()
            }
        })
        // Stored as raw text; no format check is made on the code.
        this.childElementBinders.put("codigoFao", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    var attr = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attr + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                value.faoCode = reader.nextTextContent()
            }
        })
        // Together with nombreComercialGl, this supplies getLocalizedCommercialName.
        // nombreComercialEn is parsed, but no helper in Species selects it.
        this.childElementBinders.put("nombreComercialEs", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    var attr = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attr + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                value.commercialNameES = reader.nextTextContent()
            }
        })
        // Kept as a String rather than parsed as a number, so any text in the element, units
        // included, is stored unchanged.
        this.childElementBinders.put("tamanoMinimo", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    var attr = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attr + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                value.minimumSize = reader.nextTextContent()
            }
        })
        // Feeds textGL, the text getLocalizedText returns for every language code other than "es".
        this.childElementBinders.put("textoGl", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    var attr = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attr + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                value.textGL = reader.nextTextContent()
            }
        })
        // The record id is also read as an Int. Species uses it both in its parcel flag scheme and
        // in getExternalLink.
        this.childElementBinders.put("id", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    var attr = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attr + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                value.id = reader.nextTextContentAsInt()
            }
        })
        // This element and textoFormaMedirEs fill the two measurement texts; no helper in Species
        // chooses between them.
        this.childElementBinders.put("textoFormaMedirGl", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    var attr = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attr + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                value.measurementGL = reader.nextTextContent()
            }
        })
        // Last registered binder. A new Species property needs its own entry here, a matching
        // ValueHolder field, a constructor argument in fromXml and a block in toXml.
        this.childElementBinders.put("ilustrador", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    var attr = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attr + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                value.illustrator = reader.nextTextContent()
            }
        })
    }

    /**
     * Expects the caller to have already opened the record element and read its name. It starts by
     * reading attributes and never begins or ends the outer element itself, leaving the closing
     * tag to the caller.
     */
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): Species {
        val valueHolder = ValueHolder()
        // Species maps no attributes of its own element, so every attribute here is unread. It is
        // fatal in strict mode unless it is an xmlns declaration, and skipped otherwise.
        while (reader.hasAttribute()) {
            var attr = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attr + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }

        // Child elements and text content may be interleaved; read until neither is left
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                var elementName = reader.nextElementName()
                // A null lookup means the tag has no binder, which covers both foreign tags and a
                // misspelled key in the binder table.
                val childElementBinder = this.childElementBinders[elementName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, config, valueHolder)
                    // Binders read only attributes and text, so the child's closing tag is
                    // consumed here. Without this call the reader would still be inside the child
                    // when the loop checks for the next sibling.
                    reader.endElement()
                } else if (config.exceptionOnUnreadXml()) {
                    // Strict mode stops the whole parse with IOException at the first unknown tag,
                    // so no part of the record is returned.
                    throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // Lenient mode discards the whole unknown subtree, nested children included,
                    // and continues with the next sibling.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                // Bare text directly inside the record element, outside any child, maps to no
                // property.
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // Lenient mode drops the text and keeps looping.
                    reader.skipTextContent()
                }
            } else {
                // Neither a child nor text remains, so the reader is at the record's closing tag.
                // Example, lenient: <return><id>5</id><foo/>x</return> yields id = 5, skips foo
                // and x, and leaves every other property null. In strict mode the same input
                // throws at <foo>.
                break
            }
        }

        // Arguments are positional and must follow the Species constructor order (id, faoCode,
        // scientificName, commercialNameGL, ...), not the alphabetical ValueHolder order. Swapping
        // two String arguments would still compile but put values into the wrong properties.
        return Species(
            valueHolder.id,
            valueHolder.faoCode,
            valueHolder.scientificName,
            valueHolder.commercialNameGL,
            valueHolder.commercialNameES,
            valueHolder.commercialNameEN,
            valueHolder.imageWeb,
            valueHolder.minimumSize,
            valueHolder.textGL,
            valueHolder.textES,
            valueHolder.bioGroupId,
            valueHolder.bioGroupName,
            valueHolder.bioGroupNameGL,
            valueHolder.measurementImageWeb,
            valueHolder.measurementGL,
            valueHolder.measurementES,
            valueHolder.illustrator
        )
    }

    /**
     * A null value writes nothing, not even an empty element. Otherwise the record is wrapped in
     * "return" unless the caller supplies another tag name, so the same adapter can serve a
     * Species nested under a different element name.
     */
    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: Species?, overridingXmlElementTagName: String?) {
        if (value != null) {
            if (overridingXmlElementTagName == null) {
                writer.beginElement("return")
            } else {
                writer.beginElement(overridingXmlElementTagName)
            }

            // Each property becomes one child element only when it is non-null. A null property is
            // therefore omitted rather than written as an empty element, and parsing the output
            // with fromXml leaves it null again.
            if (value.commercialNameEN != null) {
                writer.beginElement("nombreComercialEn")
                if (value.commercialNameEN != null) {
                    writer.textContent(value.commercialNameEN!!)
                }

                writer.endElement()
            }

            if (value.measurementES != null) {
                writer.beginElement("textoFormaMedirEs")
                if (value.measurementES != null) {
                    writer.textContent(value.measurementES!!)
                }

                writer.endElement()
            }

            if (value.scientificName != null) {
                writer.beginElement("nombreCientifico")
                if (value.scientificName != null) {
                    writer.textContent(value.scientificName!!)
                }

                writer.endElement()
            }

            if (value.measurementImageWeb != null) {
                writer.beginElement("nombreImagenFormaMedirWeb")
                if (value.measurementImageWeb != null) {
                    writer.textContent(value.measurementImageWeb!!)
                }

                writer.endElement()
            }

            if (value.bioGroupName != null) {
                writer.beginElement("nombreGrupoBiologico")
                if (value.bioGroupName != null) {
                    writer.textContent(value.bioGroupName!!)
                }

                writer.endElement()
            }

            if (value.commercialNameGL != null) {
                writer.beginElement("nombreComercialGl")
                if (value.commercialNameGL != null) {
                    writer.textContent(value.commercialNameGL!!)
                }

                writer.endElement()
            }

            if (value.imageWeb != null) {
                writer.beginElement("nombreImagenWeb")
                if (value.imageWeb != null) {
                    writer.textContent(value.imageWeb!!)
                }

                writer.endElement()
            }

            // Int properties go through the Int overload of textContent instead of being turned
            // into a String first.
            if (value.bioGroupId != null) {
                writer.beginElement("idGrupoBiologico")
                if (value.bioGroupId != null) {
                    writer.textContent(value.bioGroupId!!.toInt())
                }

                writer.endElement()
            }

            if (value.textES != null) {
                writer.beginElement("textoEs")
                if (value.textES != null) {
                    writer.textContent(value.textES!!)
                }

                writer.endElement()
            }

            if (value.bioGroupNameGL != null) {
                writer.beginElement("nombreGrupoBiologicoGl")
                if (value.bioGroupNameGL != null) {
                    writer.textContent(value.bioGroupNameGL!!)
                }

                writer.endElement()
            }

            if (value.faoCode != null) {
                writer.beginElement("codigoFao")
                if (value.faoCode != null) {
                    writer.textContent(value.faoCode!!)
                }

                writer.endElement()
            }

            if (value.commercialNameES != null) {
                writer.beginElement("nombreComercialEs")
                if (value.commercialNameES != null) {
                    writer.textContent(value.commercialNameES!!)
                }

                writer.endElement()
            }

            if (value.minimumSize != null) {
                writer.beginElement("tamanoMinimo")
                if (value.minimumSize != null) {
                    writer.textContent(value.minimumSize!!)
                }

                writer.endElement()
            }

            if (value.textGL != null) {
                writer.beginElement("textoGl")
                if (value.textGL != null) {
                    writer.textContent(value.textGL!!)
                }

                writer.endElement()
            }

            // Elements are written in binder registration order, which differs from the Species
            // constructor order. This does not matter to fromXml, which dispatches by tag name.
            if (value.id != null) {
                writer.beginElement("id")
                if (value.id != null) {
                    writer.textContent(value.id!!.toInt())
                }

                writer.endElement()
            }

            if (value.measurementGL != null) {
                writer.beginElement("textoFormaMedirGl")
                if (value.measurementGL != null) {
                    writer.textContent(value.measurementGL!!)
                }

                writer.endElement()
            }

            if (value.illustrator != null) {
                writer.beginElement("ilustrador")
                if (value.illustrator != null) {
                    writer.textContent(value.illustrator!!)
                }

                writer.endElement()
            }

            // Closes the record element opened with either the default or the overriding tag name,
            // keeping begin and end calls balanced.
            writer.endElement()
        }

    }
}
