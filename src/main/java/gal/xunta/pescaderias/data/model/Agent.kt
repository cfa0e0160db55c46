/*
 * Holds one agent record read from an XML return element, with every field nullable, and derives
 * display strings from it: a description and a text chosen by language, a composed address,
 * HTML-parsed names, an external link and whether a product tab applies. It is also Parcelable.
 * writeToParcel and Creator.createFromParcel must keep the same field order, with the id preceded
 * by a presence flag, so that an Agent can be passed between Android components.
 */
package gal.xunta.pescaderias.data.model

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml
import gal.xunta.pescaderias.utils.StringUtils

/**
 * The root tag name "return" is also the default tag that Agent$$TypeAdapter.toXml writes, so its
 * output has the same shape that fromXml reads.
 */
@Xml(name = "return")
data class Agent(
        @param:PropertyElement(name = "id") val id: Int?,
        @param:PropertyElement(name = "nombre") val name: String?,
        @param:PropertyElement(name = "codTipoAgente") val agentTypeCode: String?,
        @param:PropertyElement(name = "descTipoAgente") val agentTypeDescriptionES: String?,
        @param:PropertyElement(name = "descTipoAgenteGl") val agentTypeDescriptionGL: String?,
        @param:PropertyElement(name = "municipio") val municipality: String?,
        @param:PropertyElement(name = "provincia") val province: String?,
        @param:PropertyElement(name = "nif") val nif: String?,
        @param:PropertyElement(name = "direccion") val address: String?,
        @param:PropertyElement(name = "codPostal") val postalCode: String?,
        @param:PropertyElement(name = "numeroRsi") val rsiNumber: String?,
        @param:PropertyElement(name = "email") val email: String?,
        @param:PropertyElement(name = "nombreCorto") val shortName: String?,
        @param:PropertyElement(name = "telefono") val phoneNumber: String?,
        @param:PropertyElement(name = "fax") val faxNumber: String?,
        @param:PropertyElement(name = "web") val webSite: String?,
        @param:PropertyElement(name = "textoGl") val textGL: String?,
        @param:PropertyElement(name = "textoEs") val textES: String?,
        @param:PropertyElement(name = "nombreImagenWeb") val nameWebImage: String?,
        @param:PropertyElement(name = "posicionLatitud") val latitude: String?,
        @param:PropertyElement(name = "posicionLongitud") val longitude: String?) : Parcelable {

    // Only the exact string "es" selects Spanish; any other value, such as "gl", "ES" or "en",
    // selects Galician. toString on a null description gives the text "null".
    fun getLocalizedTypeDescription(lang: String): String {
        return if (lang == "es") agentTypeDescriptionES.toString() else agentTypeDescriptionGL.toString()
    }

    // Uses the same language rule as getLocalizedTypeDescription, applied to the free text fields
    // textES and textGL.
    fun getLocalizedText(lang: String): String {
        return if (lang == "es") textES.toString() else textGL.toString()
    }

    // Joins three fields with commas, so postalCode "36001", municipality "Pontevedra" and
    // province "Pontevedra" give "36001, Pontevedra, Pontevedra". A null field appears as null
    // inside the string, and address is not part of the result.
    fun getComposedAddress(): String {
        return "$postalCode, $municipality, $province"
    }

    // shortName is turned into a String first, so a null name reaches StringUtils.getParsedHtml as
    // the text "null"; getParseName below does the same with name.
    fun getParseShortName(): String {
        return StringUtils.getParsedHtml(shortName.toString())
    }

    fun getParseName(): String {
        return StringUtils.getParsedHtml(name.toString())
    }

    // Looks up the type code in SET_PRODUCT_SHOW. A null code becomes "null", which is not in the
    // set, so the result is false.
    fun isShowProductTab(): Boolean {
        return SET_PRODUCT_SHOW.contains(agentTypeCode.toString())
    }

    // Builds a link with a Spanish path for "es" and a Galician path for any other language,
    // inserting the id as text; a null id inserts "null".
    fun getExternalLink(lang: String): String {
        if (lang == "es") {
            return String.format("https://fishmarket-registry.example/es/entidades-certificadas/lonjas/empresa?id=%s", id.toString())
        }

        return String.format("https://fishmarket-registry.example/gl/entidades-certificadas/lonxas/empresa?id=%s", id.toString())
    }

    // 0 means the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // a presence flag precedes the id; only written when the id exists
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(name)
        parcel.writeString(agentTypeCode)
        parcel.writeString(agentTypeDescriptionES)
        parcel.writeString(agentTypeDescriptionGL)
        parcel.writeString(municipality)
        parcel.writeString(province)
        parcel.writeString(nif)
        parcel.writeString(address)
        parcel.writeString(postalCode)
        parcel.writeString(rsiNumber)
        parcel.writeString(email)
        parcel.writeString(shortName)
        parcel.writeString(phoneNumber)
        parcel.writeString(faxNumber)
        parcel.writeString(webSite)
        parcel.writeString(textGL)
        parcel.writeString(textES)
        parcel.writeString(nameWebImage)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
    }

    // Rebuilds an Agent from a Parcel filled by writeToParcel.
    class Creator : Parcelable.Creator<Agent> {

        override fun createFromParcel(pc: Parcel): Agent {
            // Reads must follow the exact write order: first the id flag, then the id only when
            // the flag is nonzero, then the 20 strings. Reordering either side shifts every field
            // after the change.
            return Agent(
                    if (pc.readInt() != 0) pc.readInt() else null, //id
                    pc.readString(), // name
                    pc.readString(), // agentTypeCode
                    pc.readString(), // agentTypeDescriptionES
                    pc.readString(), // agentTypeDescriptionGL
                    pc.readString(), // municipality
                    pc.readString(), // province
                    pc.readString(), // nif
                    pc.readString(), // address
                    pc.readString(), // postalCode
                    pc.readString(), // rsiNumber
                    pc.readString(), // email
                    pc.readString(), // shortName
                    pc.readString(), // phoneNumber
                    pc.readString(), // faxNumber
                    pc.readString(), // webSite
                    pc.readString(), // textGL
                    pc.readString(), // textES
                    pc.readString(), // nameWebImage
                    pc.readString(), // latitude
                    pc.readString()) // longitude
        }

        /**
         * Returns an array of the requested size filled with nulls, as the Parcelable.Creator
         * contract expects.
         */
        override fun newArray(size: Int): Array<Agent?> {
            return arrayOfNulls(size)
        }
    }

    // @JvmField exposes CREATOR as a static field on Agent, which is where Android's Parcelable
    // machinery looks for the creator.
    companion object { @JvmField val CREATOR: Parcelable.Creator<Agent> = Creator() }
}

/**
 * Holds the exact, case-sensitive type codes for which isShowProductTab returns true. It is
 * declared at top level in this package, not inside Agent.
 */
val SET_PRODUCT_SHOW: Set<String> = hashSetOf("L", "CDE", "D", "ET")
