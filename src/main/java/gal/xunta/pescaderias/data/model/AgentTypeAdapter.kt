/*
 * Converts between XML and Agent for the TikXml library. The constructor fills childElementBinders
 * with one binder per child tag, and the map is only read after that. fromXml skips the attributes
 * of the root element, then reads the child elements one at a time. It hands each child to the
 * binder for its tag, which stores the text in a fresh ValueHolder, and builds the immutable Agent
 * once no child or text is left. toXml goes the other way and writes each non-null field as a
 * child element inside a root tag; config.exceptionOnUnreadXml() decides whether unknown input
 * throws or is skipped.
 */
package gal.xunta.pescaderias.data.model

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `Agent$$TypeAdapter` : TypeAdapter<Agent> {

    /**
     * Keyed by the exact, case-sensitive child tag name. fromXml looks up each element name here,
     * so a tag with no entry is treated as unread XML. Entries are added once in init and never
     * removed.
     */
    private var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    /**
     * Each binder follows the same pattern: consume the child element's attributes, then take its
     * text and store it in one ValueHolder field. Only the tag and the target field differ. Adding
     * a field to Agent therefore needs a new entry here, a ValueHolder property, a toXml block and
     * a constructor argument in fromXml.
     */
    init {
        // numeroRsi fills rsiNumber. If the same tag appears twice under one root, the later text
        // overwrites the earlier one, because each binder simply assigns its field.
        childElementBinders.put("numeroRsi",
                object : ChildElementBinder<ValueHolder> {

                    @Throws(IOException::class)
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                        // read (and ignore) all attributes for this data structure
                        while (reader.hasAttribute()) {
                            val attributeName = reader.nextAttributeName()
                            // Namespace declarations, meaning attribute names that start with
                            // xmlns, are accepted even in strict mode. Any other attribute throws
                            // with its name and the reader path. With strict mode off, every
                            // attribute is skipped unread.
                            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                            }
                            reader.skipAttributeValue()
                        }

                        // nextTextContent consumes the element's text. fromXml then calls
                        // endElement to close the child, so a binder must not close it itself.
                        value.rsiNumber = reader.nextTextContent()
                    }
                })

        // posicionLongitud is stored as a string with no numeric parsing, so whatever text arrives
        // reaches Agent.longitude unchanged.
        childElementBinders.put("posicionLongitud",
                object : ChildElementBinder<ValueHolder> {

                    @Throws(IOException::class)
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                        // read (and ignore) all attributes for this data structure
                        while (reader.hasAttribute()) {
                            val attributeName = reader.nextAttributeName()
                            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                            }
                            reader.skipAttributeValue()
                        }

                        value.longitude = reader.nextTextContent()
                    }
                })
        // The tag with the Gl suffix feeds the Galician description, while the plain
        // descTipoAgente tag further down feeds the Spanish one. getLocalizedTypeDescription
        // depends on this pairing, and swapping the two would swap the languages it shows.
        childElementBinders.put("descTipoAgenteGl",
                object : ChildElementBinder<ValueHolder> {

                    @Throws(IOException::class)
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                        // read (and ignore) all attributes for this data structure
                        while (reader.hasAttribute()) {
                            val attributeName = reader.nextAttributeName()
                            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                            }
                            reader.skipAttributeValue()
                        }

                        value.agentTypeDescriptionGL = reader.nextTextContent()
                    }
                })
        // municipio fills municipality, which Agent.getComposedAddress places between the postal
        // code and the province.
        childElementBinders.put("municipio",
                object : ChildElementBinder<ValueHolder> {

                    @Throws(IOException::class)
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                        // read (and ignore) all attributes for this data structure
                        while (reader.hasAttribute()) {
                            val attributeName = reader.nextAttributeName()
                            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                            }
                            reader.skipAttributeValue()
                        }

                        value.municipality = reader.nextTextContent()
                    }
                })
        // direccion fills address, the street field. It is not part of getComposedAddress.
        childElementBinders.put("direccion",
                object : ChildElementBinder<ValueHolder>  {

                    @Throws(IOException::class)
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                        // read (and ignore) all attributes for this data structure
                        while (reader.hasAttribute()) {
                            val attributeName = reader.nextAttributeName()
                            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                            }
                            reader.skipAttributeValue()
                        }

                        value.address = reader.nextTextContent()
                    }
                })
        // nif is kept exactly as written, as a string.
        childElementBinders.put("nif", object : ChildElementBinder<ValueHolder> {

            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                // read (and ignore) all attributes for this data structure
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }

                value.nif = reader.nextTextContent()
            }
        })
        // provincia fills province, the last part of getComposedAddress.
        childElementBinders.put("provincia",
                object : ChildElementBinder<ValueHolder> {

                    @Throws(IOException::class)
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                        // read (and ignore) all attributes for this data structure
                        while (reader.hasAttribute()) {
                            val attributeName = reader.nextAttributeName()
                            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                            }
                            reader.skipAttributeValue()
                        }

                        value.province = reader.nextTextContent()
                    }
                })
        // nombreImagenWeb is stored as given; this adapter builds no path or link from it.
        childElementBinders.put("nombreImagenWeb",
                object : ChildElementBinder<ValueHolder> {

                    @Throws(IOException::class)
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                        // read (and ignore) all attributes for this data structure
                        while (reader.hasAttribute()) {
                            val attributeName = reader.nextAttributeName()
                            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                            }
                            reader.skipAttributeValue()
                        }

                        value.nameWebImage = reader.nextTextContent()
                    }
                })
        // posicionLatitud works like the longitude binder and keeps the coordinate as text. Each
        // coordinate has its own tag, so if one tag is missing, only that one of Agent.latitude
        // and Agent.longitude stays null.
        childElementBinders.put("posicionLatitud",
                object : ChildElementBinder<ValueHolder> {

                    @Throws(IOException::class)
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                        // read (and ignore) all attributes for this data structure
                        while (reader.hasAttribute()) {
                            val attributeName = reader.nextAttributeName()
                            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                            }
                            reader.skipAttributeValue()
                        }

                        value.latitude = reader.nextTextContent()
                    }
                })
        // nombre is stored raw. HTML handling happens only later, when Agent.getParseName passes
        // it through StringUtils.getParsedHtml.
        childElementBinders.put("nombre",
                object : ChildElementBinder<ValueHolder>  {

                    @Throws(IOException::class)
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                        // read (and ignore) all attributes for this data structure
                        while (reader.hasAttribute()) {
                            val attributeName = reader.nextAttributeName()
                            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                            }
                            reader.skipAttributeValue()
                        }

                        value.name = reader.nextTextContent()
                    }
                })
        // textoEs fills textES, which getLocalizedText returns only when the language is exactly
        // "es".
        childElementBinders.put("textoEs",
                object : ChildElementBinder<ValueHolder> {

                    @Throws(IOException::class)
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                        // read (and ignore) all attributes for this data structure
                        while (reader.hasAttribute()) {
                            val attributeName = reader.nextAttributeName()
                            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                            }
                            reader.skipAttributeValue()
                        }

                        value.textES = reader.nextTextContent()
                    }
                })
        // nombreCorto also stays raw until Agent.getParseShortName passes it through
        // StringUtils.getParsedHtml.
        childElementBinders.put("nombreCorto",
                object : ChildElementBinder<ValueHolder> {

                    @Throws(IOException::class)
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                        // read (and ignore) all attributes for this data structure
                        while (reader.hasAttribute()) {
                            val attributeName = reader.nextAttributeName()
                            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                            }
                            reader.skipAttributeValue()
                        }

                        value.shortName = reader.nextTextContent()
                    }
                })
        // web fills webSite without any change.
        childElementBinders.put("web",
                object : ChildElementBinder<ValueHolder> {

                    @Throws(IOException::class)
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                        // read (and ignore) all attributes for this data structure
                        while (reader.hasAttribute()) {
                            val attributeName = reader.nextAttributeName()
                            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                            }
                            reader.skipAttributeValue()
                        }

                        value.webSite = reader.nextTextContent()
                    }
                })
        // textoGl fills textGL, which getLocalizedText returns for any language other than "es".
        childElementBinders.put("textoGl",
                object : ChildElementBinder<ValueHolder> {

                    @Throws(IOException::class)
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                        // read (and ignore) all attributes for this data structure
                        while (reader.hasAttribute()) {
                            val attributeName = reader.nextAttributeName()
                            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                            }
                            reader.skipAttributeValue()
                        }

                        value.textGL = reader.nextTextContent()
                    }
                })
        // id is the only field that is not a string.
        childElementBinders.put("id",
                object : ChildElementBinder<ValueHolder> {

                    @Throws(IOException::class)
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                        // read (and ignore) all attributes for this data structure
                        while (reader.hasAttribute()) {
                            val attributeName = reader.nextAttributeName()
                            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                            }
                            reader.skipAttributeValue()
                        }

                        // Unlike every other binder, this one reads the text with
                        // nextTextContentAsInt, so the value arrives as an Int. toXml writes it
                        // back with the Int overload of textContent.
                        value.id = reader.nextTextContentAsInt()
                    }
                })
        // codTipoAgente fills agentTypeCode, which Agent.isShowProductTab checks against
        // SET_PRODUCT_SHOW. For example, a parsed "CDE" enables the tab, while "cde" does not,
        // because the match is case-sensitive.
        childElementBinders.put("codTipoAgente",
                object : ChildElementBinder<ValueHolder> {

                    @Throws(IOException::class)
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                        // read (and ignore) all attributes for this data structure
                        while (reader.hasAttribute()) {
                            val attributeName = reader.nextAttributeName()
                            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                            }
                            reader.skipAttributeValue()
                        }

                        value.agentTypeCode = reader.nextTextContent()
                    }
                })
        // telefono fills phoneNumber as text, so spacing and any prefix stay exactly as received.
        childElementBinders.put("telefono",
                object : ChildElementBinder<ValueHolder> {

                    @Throws(IOException::class)
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                        // read (and ignore) all attributes for this data structure
                        while (reader.hasAttribute()) {
                            val attributeName = reader.nextAttributeName()
                            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                            }
                            reader.skipAttributeValue()
                        }

                        value.phoneNumber = reader.nextTextContent()
                    }
                })
        // fax fills faxNumber, which is also kept as text.
        childElementBinders.put("fax",
                object : ChildElementBinder<ValueHolder> {

                    @Throws(IOException::class)
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                        // read (and ignore) all attributes for this data structure
                        while (reader.hasAttribute()) {
                            val attributeName = reader.nextAttributeName()
                            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                            }
                            reader.skipAttributeValue()
                        }

                        value.faxNumber = reader.nextTextContent()
                    }
                })
        // codPostal stays a String, so a code such as "05001" keeps its leading zero, which an Int
        // field would turn into 5001.
        childElementBinders.put("codPostal",
                object : ChildElementBinder<ValueHolder> {

                    @Throws(IOException::class)
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                        // read (and ignore) all attributes for this data structure
                        while (reader.hasAttribute()) {
                            val attributeName = reader.nextAttributeName()
                            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                            }
                            reader.skipAttributeValue()
                        }

                        value.postalCode = reader.nextTextContent()
                    }
                })
        // email fills email without any change.
        childElementBinders.put("email",
                object : ChildElementBinder<ValueHolder> {

                    @Throws(IOException::class)
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                        // read (and ignore) all attributes for this data structure
                        while (reader.hasAttribute()) {
                            val attributeName = reader.nextAttributeName()
                            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                            }
                            reader.skipAttributeValue()
                        }

                        value.email = reader.nextTextContent()
                    }
                })
        // The plain descTipoAgente tag maps to the Spanish description and pairs with
        // descTipoAgenteGl above.
        childElementBinders.put("descTipoAgente",
                object : ChildElementBinder<ValueHolder> {

                    @Throws(IOException::class)
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                        // read (and ignore) all attributes for this data structure
                        while (reader.hasAttribute()) {
                            val attributeName = reader.nextAttributeName()
                            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                            }
                            reader.skipAttributeValue()
                        }

                        value.agentTypeDescriptionES = reader.nextTextContent()
                    }
                })
    }

    /**
     * Writes one Agent as an element tree. A null value writes nothing at all, not even an empty
     * root. writer is asserted non-null with !!, so a null writer together with a non-null value
     * throws NullPointerException.
     */
    override fun toXml(writer: XmlWriter?, config: TikXmlConfig, value: Agent?, overridingXmlElementTagName: String?) {
        if (value == null) {
            return
        }

        // Without an override the root tag is "return", the same as the @Xml name on Agent.
        if (overridingXmlElementTagName == null) {
            writer!!.beginElement("return")
        } else {
            writer!!.beginElement(overridingXmlElementTagName)
        }

        // Each field is written only when it is non-null, so a missing field produces no element
        // at all rather than an empty one, and fromXml then leaves it null when reading back.
        // Elements follow this fixed order, which differs from the Agent constructor order;
        // fromXml finds fields by tag name, so the order does not affect a round trip.
        if (value.rsiNumber != null) {
            writer.beginElement("numeroRsi")
            if (value.rsiNumber != null) {
                writer.textContent(value.rsiNumber)
            }
            writer.endElement()
        }

        if (value.longitude != null) {
            writer.beginElement("posicionLongitud")
            if (value.longitude != null) {
                writer.textContent(value.longitude)
            }
            writer.endElement()
        }

        if (value.agentTypeDescriptionGL != null) {
            writer.beginElement("descTipoAgenteGl")
            if (value.agentTypeDescriptionGL != null) {
                writer.textContent(value.agentTypeDescriptionGL)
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

        if (value.nif != null) {
            writer.beginElement("nif")
            if (value.nif != null) {
                writer.textContent(value.nif)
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

        if (value.nameWebImage != null) {
            writer.beginElement("nombreImagenWeb")
            if (value.nameWebImage != null) {
                writer.textContent(value.nameWebImage)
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

        if (value.name != null) {
            writer.beginElement("nombre")
            if (value.name != null) {
                writer.textContent(value.name)
            }
            writer.endElement()
        }

        if (value.textES != null) {
            writer.beginElement("textoEs")
            if (value.textES != null) {
                writer.textContent(value.textES)
            }
            writer.endElement()
        }

        if (value.shortName != null) {
            writer.beginElement("nombreCorto")
            if (value.shortName != null) {
                writer.textContent(value.shortName)
            }
            writer.endElement()
        }

        if (value.webSite != null) {
            writer.beginElement("web")
            if (value.webSite != null) {
                writer.textContent(value.webSite)
            }
            writer.endElement()
        }

        if (value.textGL != null) {
            writer.beginElement("textoGl")
            if (value.textGL != null) {
                writer.textContent(value.textGL)
            }
            writer.endElement()
        }

        // id is the only element written from an Int: textContent receives the number, so an id of
        // 42 becomes the text 42.
        if (value.id != null) {
            writer.beginElement("id")
            if (value.id != null) {
                writer.textContent(value.id!!)
            }
            writer.endElement()
        }

        if (value.agentTypeCode != null) {
            writer.beginElement("codTipoAgente")
            if (value.agentTypeCode != null) {
                writer.textContent(value.agentTypeCode)
            }
            writer.endElement()
        }

        if (value.phoneNumber != null) {
            writer.beginElement("telefono")
            if (value.phoneNumber != null) {
                writer.textContent(value.phoneNumber)
            }
            writer.endElement()
        }

        if (value.faxNumber != null) {
            writer.beginElement("fax")
            if (value.faxNumber != null) {
                writer.textContent(value.faxNumber)
            }
            writer.endElement()
        }

        if (value.postalCode != null) {
            writer.beginElement("codPostal")
            if (value.postalCode != null) {
                writer.textContent(value.postalCode)
            }
            writer.endElement()
        }

        if (value.email != null) {
            writer.beginElement("email")
            if (value.email != null) {
                writer.textContent(value.email)
            }
            writer.endElement()
        }

        // The Spanish description goes last, under the plain descTipoAgente tag.
        if (value.agentTypeDescriptionES != null) {
            writer.beginElement("descTipoAgente")
            if (value.agentTypeDescriptionES != null) {
                writer.textContent(value.agentTypeDescriptionES)
            }
            writer.endElement()
        }

        // Closes the root element opened at the top. Every beginElement above has a matching
        // endElement, and breaking that balance would break the nesting of the output.
        writer.endElement()
    }

    /**
     * Mutable holder for one fromXml call. Binders write into it as tags arrive, in any order, and
     * fields whose tags never appear stay null. Agent is immutable, so all values are gathered
     * here before the single constructor call.
     */
    class ValueHolder {
        var id: Int? = null
        var name: String? = null
        var agentTypeCode: String? = null
        var agentTypeDescriptionES: String? = null
        var agentTypeDescriptionGL: String? = null
        var municipality: String? = null
        var province: String? = null
        var nif: String? = null
        var address: String? = null
        var postalCode: String? = null
        var rsiNumber: String? = null
        var email: String? = null
        var shortName: String? = null
        var phoneNumber: String? = null
        var faxNumber: String? = null
        var webSite: String? = null
        var textGL: String? = null
        var textES: String? = null
        var nameWebImage: String? = null
        var latitude: String? = null
        var longitude: String? = null
    }

    /**
     * Reads the root's attributes straight away without calling beginElement, so the reader must
     * already be inside the root's start tag. The reader is asserted non-null with !!.
     */
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader?, config: TikXmlConfig): Agent? {
        val result = ValueHolder()

        // Attributes on the root carry no data for Agent. In strict mode any attribute not
        // starting with xmlns throws; otherwise all of them are skipped.
        while (reader!!.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }

        // Runs until the reader reports neither a child element nor text content; each branch
        // below consumes one item and then continues.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                // The element name picks the binder, and the lookup is exact, so a tag such as
                // Nombre would count as unknown.
                val elementName = reader.nextElementName()
                val childElementBinder = childElementBinders.get(elementName)
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, config, result)
                    // The binder has already read the attributes and the text. endElement closes
                    // the child so that the next pass starts at the following sibling.
                    reader.endElement()
                } else {
                    // Unknown tags throw in strict mode. Otherwise skipRemainingElement discards
                    // the element with all its content, including nested children.
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <$elementName> at path '${reader.getPath()}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.skipRemainingElement()
                }
                continue
            }

            // Loose text directly inside the root has no target field, so it is rejected or
            // skipped in the same way as an unknown element.
            if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.getPath()} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
                continue
            }

            // Reached only when the root has no more children or text. The arguments are
            // positional and must follow the Agent constructor order exactly; since most of them
            // are String?, swapping two would still compile but would put data in the wrong field.
            return Agent(
                    result.id, result.name, result.agentTypeCode, result.agentTypeDescriptionES, result.agentTypeDescriptionGL,
                    result.municipality, result.province, result.nif, result.address, result.postalCode, result.rsiNumber,
                    result.email, result.shortName, result.phoneNumber, result.faxNumber, result.webSite, result.textGL,
                    result.textES, result.nameWebImage, result.latitude, result.longitude)
        }
    }
}
