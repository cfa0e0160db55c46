package gal.xunta.pescaderias.data.model.networking

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.annotation.Xml

/**
 * Request for the trace of a code, sent as web:consultarTraza.
 */
@Xml(name = "soapenv:Envelope")
data class GetTraceBody(val traceRequest: TraceRequest)

// TikXml looks up this adapter by its generated class name
class `GetTraceBody$$TypeAdapter` : SoapRequestTypeAdapter<GetTraceBody>() {
    override fun writeOperation(writer: XmlWriter, config: TikXmlConfig, value: GetTraceBody) {
        writeElement(writer, "web:consultarTraza", "<codigoTraza>" + value.traceRequest.code + "</codigoTraza>")
    }
}
