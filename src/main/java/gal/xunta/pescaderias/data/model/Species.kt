/*
 * Holds one species record decoded from a TikXml "return" element, with nullable codes, names,
 * texts and image names in several languages. The lookup helpers pick the Spanish variant when the
 * language code is exactly "es" and the Galician one otherwise. Parcelable support lets a record
 * travel through Android Parcels. The Parcel constructor must read values in exactly the order
 * writeToParcel writes them, with each nullable Int preceded by a presence flag.
 */
package gal.xunta.pescaderias.data.model

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "return")
data class Species(
    @PropertyElement(name = "id")
    val id: Int?,

    @PropertyElement(name = "codigoFao")
    val faoCode: String?,

    @PropertyElement(name = "nombreCientifico")
    val scientificName: String?,

    @PropertyElement(name = "nombreComercialGl")
    val commercialNameGL: String?,

    @PropertyElement(name = "nombreComercialEs")
    val commercialNameES: String?,

    @PropertyElement(name = "nombreComercialEn")
    val commercialNameEN: String?,

    @PropertyElement(name = "nombreImagenWeb")
    val imageWeb: String?,

    @PropertyElement(name = "tamanoMinimo")
    val minimumSize: String?,

    @PropertyElement(name = "textoGl")
    val textGL: String?,

    @PropertyElement(name = "textoEs")
    val textES: String?,

    @PropertyElement(name = "idGrupoBiologico")
    val bioGroupId: Int?,

    @PropertyElement(name = "nombreGrupoBiologico")
    val bioGroupName: String?,

    @PropertyElement(name = "nombreGrupoBiologicoGl")
    val bioGroupNameGL: String?,

    @PropertyElement(name = "nombreImagenFormaMedirWeb")
    val measurementImageWeb: String?,

    @PropertyElement(name = "textoFormaMedirGl")
    val measurementGL: String?,

    @PropertyElement(name = "textoFormaMedirEs")
    val measurementES: String?,

    @PropertyElement(name = "ilustrador")
    val illustrator: String?,
) : Parcelable {
    /**
     * Any code other than "es", including "en", falls back to Galician. A null name comes back as
     * the text "null", because toString on a null reference yields that instead of throwing.
     */
    fun getLocalizedCommercialName(lang: String): String {
        return if (lang == "es") commercialNameES.toString()
        else commercialNameGL.toString()
    }

    fun getLocalizedText(lang: String): String {
        return if (lang == "es") textES.toString()
        else textGL.toString()
    }

    /**
     * Fills the id into the Spanish or Galician page template. A null id is substituted as the
     * text "null".
     */
    fun getExternalLink(lang: String): String {
        return if (lang == "es")
            String.format("https://catalogue.example/es/productos-de-la-marca/que-productos-me-ofrece-la-marca/peces/especie?id=%s", this.id.toString())
        else
            String.format("https://catalogue.example/gl/produtos-da-marca/que-produtos-me-ofrece-a-marca/peixes/especie?id=%s", this.id.toString())
    }

    fun getLocalizedBioGroup(lang: String): String {
        return if (lang == "es") bioGroupName.toString()
        else bioGroupNameGL.toString()
    }

    /**
     * Kotlin evaluates these arguments left to right, so each flag is read before its value. A
     * nonzero flag means an Int follows; zero means the property is null and nothing follows.
     */
    constructor(parcel: Parcel) : this(
        if(parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if(parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * For id = 7 the parcel gets 1 then 7; for a null id it gets only 0, which tells the reader
     * whether to consume a second Int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(faoCode)
        parcel.writeString(scientificName)
        parcel.writeString(commercialNameGL)
        parcel.writeString(commercialNameES)
        parcel.writeString(commercialNameEN)
        parcel.writeString(imageWeb)
        parcel.writeString(minimumSize)
        parcel.writeString(textGL)
        parcel.writeString(textES)
        if(bioGroupId != null) {
            parcel.writeInt(1)
            parcel.writeInt(bioGroupId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(bioGroupName)
        parcel.writeString(bioGroupNameGL)
        parcel.writeString(measurementImageWeb)
        parcel.writeString(measurementGL)
        parcel.writeString(measurementES)
        parcel.writeString(illustrator)
    }

    /**
     * Zero says the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives Species the static CREATOR field that the Parcelable
     * framework looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<Species> {
        override fun createFromParcel(parcel: Parcel): Species {
            return Species(parcel)
        }

        override fun newArray(size: Int): Array<Species?> {
            return arrayOfNulls(size)
        }
    }
}
