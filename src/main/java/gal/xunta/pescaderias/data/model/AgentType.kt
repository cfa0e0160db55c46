/*
 * Holds one XML element named return with the children id, codigo, descripcion and descripcionGl;
 * the AgentType$$TypeAdapter class reads and writes it.
 */
package gal.xunta.pescaderias.data.model

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "return")
data class AgentType (@PropertyElement(name = "id") val id: String,
                      @PropertyElement(name = "codigo") val code: String,
                      @PropertyElement(name = "descripcion") val descriptionES: String,
                      @PropertyElement(name = "descripcionGl") val descriptionGL: String)
