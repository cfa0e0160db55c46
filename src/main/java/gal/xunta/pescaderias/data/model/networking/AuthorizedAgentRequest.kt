/*
 * Holds the four parameters of the consultarAgentesAutorizados operation as TikXml child elements;
 * its type adapter both writes and parses them.
 */
package gal.xunta.pescaderias.data.model.networking

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * Model of the Authorized Agent Request
 */
@Xml(name = "web:consultarAgentesAutorizados")
data class AuthorizedAgentRequest constructor(
    @PropertyElement(name = "idTipoAgente")
    val agentTypeId: Int,
    @PropertyElement(name = "idEspecie")
    val speciesId: Int,
    @PropertyElement(name = "campoOrden")
    val sorting: String,
    @PropertyElement(name = "sentidoOrden")
    val sortingDesc: String
) {
    /**
     * Sets only agentTypeId; speciesId becomes -1 and both sort fields empty.
     */
    constructor(idAgent: Int) : this(idAgent, -1, "", "")
}
