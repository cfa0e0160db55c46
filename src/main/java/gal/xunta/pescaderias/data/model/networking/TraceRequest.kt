package gal.xunta.pescaderias.data.model.networking

/**
 * The code of a traced batch, as scanned. It is sent as it is, so it must not hold XML markup.
 */
data class TraceRequest(val code: String)
