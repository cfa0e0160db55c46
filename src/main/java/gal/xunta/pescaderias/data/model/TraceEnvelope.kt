package gal.xunta.pescaderias.data.model

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * Answer of web:consultarTraza: one <return>, empty for an unknown code (TraceReturn.isEmpty()).
 * traceReturn is null only when the answer holds no <return> at all.
 */
@Xml(name = "soap:Envelope")
data class TraceEnvelope(@Element(name = "soap:Body") val traceBody: Body) {

    @Xml(name = "soap:Body")
    data class Body(@Element(name = "ns2:consultarTrazaResponse") val traceResponse: Response)

    @Xml(name = "ns2:consultarTrazaResponse")
    data class Response(@Element val traceReturn: TraceReturn?)
}

// TikXml resolves the adapter by the "<class>$$TypeAdapter" name.
class `TraceEnvelope$$TypeAdapter` : SoapResponseTypeAdapter<TraceEnvelope, TraceReturn>(TraceReturn::class.java) {
    override fun envelope(items: List<TraceReturn>) = TraceEnvelope(TraceEnvelope.Body(TraceEnvelope.Response(items.firstOrNull())))
}
