package gal.xunta.pescaderias.data.model

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.HashMap

/**
 * TikXml finds the adapter for TraceReturn by the model's class name plus "$$TypeAdapter", so this
 * name must stay as it is.
 */
class `TraceReturn$$TypeAdapter` : TypeAdapter<TraceReturn> {
    /**
     * Keyed by child tag name and filled in init. The declaration sits above init, so the map is
     * already assigned when init runs, since Kotlin runs property initializers and init blocks in
     * source order.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()


    /**
     * Child elements may come in any order. Fields whose tag never appears stay null. A repeated
     * scalar tag keeps its last value, while repeated "eslabones" tags append.
     */
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): TraceReturn {
        // Create the ValueHolder which will hold values for all fields at first
        val valueHolder: ValueHolder = ValueHolder()

        // Read out the attributes, which values are to be injected into the value holder
        while (reader.hasAttribute()) {
            // The root element maps no attributes, so every attribute is skipped. Names starting
            // with "xmlns" never throw, so namespace declarations pass even when
            // exceptionOnUnreadXml is on.
            val attributeName: String = reader.nextAttributeName()
            // Check if there is an Exception to throw whenever an unknown attribte ist read
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath().toString() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }
        // The loop ends only when the reader has neither a child element nor text left at this
        // level; that is the only exit besides a thrown IOException.
        while (true) {
            when {
                reader.hasElement() -> {
                    // Read out the element name -> which could be its text or a complex element
                    reader.beginElement()
                    val elementName = reader.nextElementName()

                    // Map the element name to its bidner and inject something into the value holder
                    // according to the information @Element annotation or its default values
                    val binder = childElementBinders[elementName]
                    // endElement runs only after a bound child. The unknown branch relies on
                    // skipRemainingElement to consume the rest of that child instead, so the two
                    // branches leave the reader in the same place.
                    if (binder != null) {
                        binder.fromXml(reader, config, valueHolder)
                        reader.endElement()
                    } else {
                        // Check if there is an Exception to throw whenever an unknown element is read
                        if (config.exceptionOnUnreadXml()) {
                            throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath().toString() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                        }
                        reader.skipRemainingElement()
                    }
                }
                // Text placed directly inside the root has no field to go to. In lenient mode it
                // is dropped.
                reader.hasTextContent() -> {
                    // Check if there is an Exception to throw whenever an unknown xml payload is read
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element's text content at path '" + reader.getPath().toString() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.skipTextContent()
                }

                // At this point there is nothing else to read, so create the actual POJO
                // which this TypeAdapter should map to.
                else ->  return TraceReturn(
                    valueHolder.paramBc,
                    valueHolder.faoCode,
                    valueHolder.batchCode,
                    valueHolder.species,
                    valueHolder.dateFirstSale,
                    valueHolder.idSpecies,
                    valueHolder.imageURL,
                    valueHolder.scientificName,
                    valueHolder.weight,
                    valueHolder.fisrtAgent,
                    valueHolder.provider,
                    valueHolder.captureZone,
                    valueHolder.traceChain);
            }
        }
    }

    /**
     * A null value writes nothing, not even an empty element. overridingXmlElementTagName lets a
     * parent embed this object under its own tag; otherwise "return" is used.
     */
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: TraceReturn?, overridingXmlElementTagName: String?) {
        if (value != null) {
            if (overridingXmlElementTagName == null) {
                writer.beginElement("return")
            } else {
                writer.beginElement(overridingXmlElementTagName)
            }
            // Null properties are left out entirely rather than written as empty elements, so
            // reading the output back yields null again, not "". The output order differs from the
            // declaration order; fromXml matches by tag name, so order does not matter.
            if (value.idSpecies != null) {
                writer.beginElement("paramIdEspecie")
                if (value.idSpecies != null) {
                    writer.textContent(value.idSpecies)
                }
                writer.endElement()
            }
            if (value.paramBc != null) {
                writer.beginElement("paramBcMatches")
                if (value.paramBc != null) {
                    writer.textContent(value.paramBc)
                }
                writer.endElement()
            }
            if (value.batchCode != null) {
                writer.beginElement("paramCodigoLote")
                if (value.batchCode != null) {
                    writer.textContent(value.batchCode)
                }
                writer.endElement()
            }
            if (value.species != null) {
                writer.beginElement("paramEspecie")
                if (value.species != null) {
                    writer.textContent(value.species)
                }
                writer.endElement()
            }
            if (value.weight != null) {
                writer.beginElement("paramPeso")
                if (value.weight != null) {
                    writer.textContent(value.weight)
                }
                writer.endElement()
            }
            // Each chain is written as its own "eslabones" element, the same tag the reader binds,
            // so the list survives a round trip in order. An empty list writes nothing and reads
            // back as null.
            if (value.traceChain != null) {
                val traceChain: List<TraceChain> = value.traceChain
                val traceChainSize = traceChain.size
                for (i in 0 until traceChainSize) {
                    val chain = traceChain[i]
                    config.getTypeAdapter(TraceChain::class.java)
                        .toXml(writer, config, chain, "eslabones")
                }
            }
            if (value.captureZone != null) {
                writer.beginElement("paramZonaCaptura")
                if (value.captureZone != null) {
                    writer.textContent(value.captureZone)
                }
                writer.endElement()
            }
            if (value.faoCode != null) {
                writer.beginElement("paramCodigoFao")
                if (value.faoCode != null) {
                    writer.textContent(value.faoCode)
                }
                writer.endElement()
            }
            if (value.imageURL != null) {
                writer.beginElement("paramImagen")
                if (value.imageURL != null) {
                    writer.textContent(value.imageURL)
                }
                writer.endElement()
            }
            if (value.dateFirstSale != null) {
                writer.beginElement("paramFechaPrimeraVenta")
                if (value.dateFirstSale != null) {
                    writer.textContent(value.dateFirstSale)
                }
                writer.endElement()
            }
            if (value.scientificName != null) {
                writer.beginElement("paramNombreCientifico")
                if (value.scientificName != null) {
                    writer.textContent(value.scientificName)
                }
                writer.endElement()
            }
            if (value.provider != null) {
                writer.beginElement("paramProveedor")
                if (value.provider != null) {
                    writer.textContent(value.provider)
                }
                writer.endElement()
            }
            if (value.fisrtAgent != null) {
                writer.beginElement("paramPrimerAgente")
                if (value.fisrtAgent != null) {
                    writer.textContent(value.fisrtAgent)
                }
                writer.endElement()
            }
            // Closes whichever element was opened above, "return" or the overriding name.
            writer.endElement()
        }
    }

    /** needed to keep value of fields till the POJO is given birth. */
    class ValueHolder {
        /**
         * Every field starts null, so any element absent from the XML maps to null in the
         * constructed TraceReturn.
         */
        var  paramBc: Boolean? = null
        var faoCode: String? = null
        var  batchCode: String? = null
        var  species: String? = null
        var  dateFirstSale: String? = null
        var  idSpecies: Int? = null
        var  imageURL: String? = null
        var scientificName: String? = null
        var  weight: String? = null
        var  fisrtAgent: String? = null
        var  provider: String? = null
        var captureZone: String? = null
        /**
         * Mutable so the "eslabones" binder can append one chain per element. It stays null when
         * no such element is read.
         */
        var traceChain: MutableList<TraceChain>? = null
    }

    /**
     * Each binder runs after the child's tag name has been consumed, and fromXml calls endElement
     * once it returns. A binder must therefore read only that child's attributes and content.
     */
    init {
        // The text of paramIdEspecie is read as an Int; reading it as a String would not fit the
        // Int? field.
        childElementBinders.put("paramIdEspecie", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                // Read out all attributes, that belong to the currently occuring element
                while (reader.hasAttribute()) {
                    // The child's attributes must be consumed before its text can be read. Unknown
                    // ones throw only in strict mode, and xmlns-prefixed ones never do.
                    val attributeName: String = reader.nextAttributeName()
                    // Check if there is an Exception to throw whenever an unknown attribte is read
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath().toString())
                    }
                    reader.skipAttributeValue()
                }

                // Set the value to the value holder
                value.idSpecies = reader.nextTextContentAsInt()
            }
        })
        // The text is read as a Boolean for paramBc, matching the Boolean written by toXml.
        childElementBinders.put("paramBcMatches", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                // Read out all attributes, that belong to the currently occuring element
                while (reader.hasAttribute()) {
                    val attributeName: String = reader.nextAttributeName()
                    // Check if there is an Exception to throw whenever an unknown attribte is read
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath().toString())
                    }
                    reader.skipAttributeValue()
                }

                // Set the value to the value holder
                value.paramBc = reader.nextTextContentAsBoolean()
            }
        })
        // From here on, the string fields store the element text as the reader returns it, with no
        // conversion.
        childElementBinders.put("paramCodigoLote", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                // Read out all attributes, that belong to the currently occuring element
                while (reader.hasAttribute()) {
                    val attributeName: String = reader.nextAttributeName()
                    // Check if there is an Exception to throw whenever an unknown attribte is read
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath().toString())
                    }
                    reader.skipAttributeValue()
                }

                // Set the value to the value holder
                value.batchCode = reader.nextTextContent()
            }
        })
        childElementBinders.put("paramEspecie", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                // Read out all attributes, that belong to the currently occuring element
                while (reader.hasAttribute()) {
                    val attributeName: String = reader.nextAttributeName()
                    // Check if there is an Exception to throw whenever an unknown attribte is read
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw java.io.IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath().toString())
                    }
                    reader.skipAttributeValue()
                }

                // Set the value to the value holder
                value.species = reader.nextTextContent()
            }
        })
        childElementBinders.put("paramPeso", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                // Read out all attributes, that belong to the currently occuring element
                while (reader.hasAttribute()) {
                    val attributeName: String = reader.nextAttributeName()
                    // Check if there is an Exception to throw whenever an unknown attribte is read
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw java.io.IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath().toString())
                    }
                    reader.skipAttributeValue()
                }

                // Set the value to the value holder
                value.weight = reader.nextTextContent()
            }
        })
        // There is no attribute loop here: the TraceChain adapter reads this element's attributes
        // and children itself. Each occurrence adds exactly one entry, in document order.
        childElementBinders.put("eslabones", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                var eslabonesList: MutableList<TraceChain>? = value.traceChain
                // The list is created on the first "eslabones" only, which is why traceChain is
                // never an empty list after parsing.
                if (eslabonesList == null) {
                    eslabonesList = ArrayList()
                    value.traceChain = eslabonesList
                }
                // The adapter is fetched from config on each call, so any TraceChain adapter
                // registered there is the one used.
                eslabonesList.add(
                    config.getTypeAdapter(
                        TraceChain::class.java
                    ).fromXml(reader, config)
                )
            }
        })
        childElementBinders.put("paramZonaCaptura", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                // Read out all attributes, that belong to the currently occuring element
                while (reader.hasAttribute()) {
                    val attributeName: String = reader.nextAttributeName()
                    // Check if there is an Exception to throw whenever an unknown attribte is read
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw java.io.IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath().toString())
                    }
                    reader.skipAttributeValue()
                }

                // Set the value to the value holder
                value.captureZone = reader.nextTextContent()
            }
        })
        childElementBinders.put("paramCodigoFao", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                // Read out all attributes, that belong to the currently occuring element
                while (reader.hasAttribute()) {
                    val attributeName: String = reader.nextAttributeName()
                    // Check if there is an Exception to throw whenever an unknown attribte is read
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw java.io.IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath().toString())
                    }
                    reader.skipAttributeValue()
                }

                // Set the value to the value holder
                value.faoCode = reader.nextTextContent()
            }
        })
        childElementBinders.put("paramImagen", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                // Read out all attributes, that belong to the currently occuring element
                while (reader.hasAttribute()) {
                    val attributeName: String = reader.nextAttributeName()
                    // Check if there is an Exception to throw whenever an unknown attribte is read
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw java.io.IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath().toString())
                    }
                    reader.skipAttributeValue()
                }

                // Set the value to the value holder
                value.imageURL = reader.nextTextContent()
            }
        })
        childElementBinders.put("paramFechaPrimeraVenta", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                // Read out all attributes, that belong to the currently occuring element
                while (reader.hasAttribute()) {
                    val attributeName: String = reader.nextAttributeName()
                    // Check if there is an Exception to throw whenever an unknown attribte is read
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw java.io.IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath().toString())
                    }
                    reader.skipAttributeValue()
                }

                // Set the value to the value holder
                value.dateFirstSale = reader.nextTextContent()
            }
        })
        childElementBinders.put("paramNombreCientifico", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                // Read out all attributes, that belong to the currently occuring element
                while (reader.hasAttribute()) {
                    val attributeName: String = reader.nextAttributeName()
                    // Check if there is an Exception to throw whenever an unknown attribte is read
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw java.io.IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath().toString())
                    }
                    reader.skipAttributeValue()
                }

                // Set the value to the value holder
                value.scientificName = reader.nextTextContent()
            }
        })
        childElementBinders.put("paramProveedor", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                // Read out all attributes, that belong to the currently occuring element
                while (reader.hasAttribute()) {
                    val attributeName: String = reader.nextAttributeName()
                    // Check if there is an Exception to throw whenever an unknown attribte is read
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw java.io.IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath().toString())
                    }
                    reader.skipAttributeValue()
                }

                // Set the value to the value holder
                value.provider = reader.nextTextContent()
            }
        })
        childElementBinders.put("paramPrimerAgente", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                // Read out all attributes, that belong to the currently occuring element
                while (reader.hasAttribute()) {
                    val attributeName: String = reader.nextAttributeName()
                    // Check if there is an Exception to throw whenever an unknown attribte is read
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw java.io.IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath().toString())
                    }
                    reader.skipAttributeValue()
                }

                // Set the value to the value holder
                value.fisrtAgent = reader.nextTextContent()
            }
        })
    }
}
