/*
 * Holds one trace lookup result, bound from an XML element named return through the Tik XML
 * annotations, and lets it travel inside an Android Parcel. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order, because a Parcel stores
 * values by position, not by name. The nullable Boolean, the Int and the list are each preceded by
 * a presence flag. Nested TraceChain entries are written with their own writeToParcel and read
 * back through TraceChain.CREATOR.
 */
package gal.xunta.pescaderias.data.model

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

import gal.xunta.pescaderias.utils.StringUtils

@Xml(name = "return")
data class TraceReturn(
    @PropertyElement(name = "paramBcMatches") val paramBc: Boolean?,
    @PropertyElement(name = "paramCodigoFao") val faoCode: String?,
    @PropertyElement(name = "paramCodigoLote") val batchCode: String?,
    @PropertyElement(name = "paramEspecie") val species: String?,
    @PropertyElement(name = "paramFechaPrimeraVenta") val dateFirstSale: String?,
    @PropertyElement(name = "paramIdEspecie") val idSpecies: Int?,
    @PropertyElement(name = "paramImagen") val imageURL: String?,
    @PropertyElement(name = "paramNombreCientifico") val scientificName: String?,
    @PropertyElement(name = "paramPeso") val weight: String?,
    @PropertyElement(name = "paramPrimerAgente") val fisrtAgent: String?,
    @PropertyElement(name = "paramProveedor") val provider: String?,
    @PropertyElement(name = "paramZonaCaptura") val captureZone: String?,
    @Element val traceChain: List<TraceChain>?
) : Parcelable {

    /**
     * A result counts as empty when the batch code is null, empty or whitespace only; for example,
     * a code of "  " gives true.
     */
    fun isEmpty() = batchCode.isNullOrBlank()

    fun getLocalizedFirstAgent(): String = StringUtils.getParsedHtml(fisrtAgent)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag
        if (paramBc != null) {
            // Encoding: true becomes 1,1, false becomes 1,0, and null becomes a single 0, which is
            // why the reader checks the first int before reading the second.
            parcel.writeInt(1)
            parcel.writeInt(if (paramBc) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // writeString accepts null and readString returns it, so the plain strings need no
        // presence flag.
        parcel.writeString(faoCode)
        parcel.writeString(batchCode)
        parcel.writeString(species)
        parcel.writeString(dateFirstSale)
        if (idSpecies != null) {
            parcel.writeInt(1)
            parcel.writeInt(idSpecies)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(imageURL)
        parcel.writeString(scientificName)
        parcel.writeString(weight)
        parcel.writeString(fisrtAgent)
        parcel.writeString(provider)
        parcel.writeString(captureZone)
        // Two chains are written as 1, 2, chain, chain. An empty list is written as 1, 0 and reads
        // back as an empty list, not as null.
        if (traceChain != null) {
            parcel.writeInt(1)
            parcel.writeInt(traceChain.size)
            for (chain in traceChain) {
                chain.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TraceReturn> {
        override fun createFromParcel(parcel: Parcel): TraceReturn {
            // The reads mirror writeToParcel step for step; adding, removing or moving a field on
            // one side misaligns every later value.
            val paramBc = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            val faoCode = parcel.readString()
            val batchCode = parcel.readString()
            val species = parcel.readString()
            val dateFirstSale = parcel.readString()
            val idSpecies = if (parcel.readInt() != 0) parcel.readInt() else null
            val imageURL = parcel.readString()
            val scientificName = parcel.readString()
            val weight = parcel.readString()
            val fisrtAgent = parcel.readString()
            val provider = parcel.readString()
            val captureZone = parcel.readString()
            var traceChain: ArrayList<TraceChain>? = null
            if (parcel.readInt() != 0) {
                // The loop counts size down to zero, so it reads exactly as many TraceChain
                // entries as were written.
                var size = parcel.readInt()
                traceChain = ArrayList(size)
                while (size != 0) {
                    traceChain.add(TraceChain.CREATOR.createFromParcel(parcel))
                    size--
                }
            }
            return TraceReturn(
                paramBc,
                faoCode,
                batchCode,
                species,
                dateFirstSale,
                idSpecies,
                imageURL,
                scientificName,
                weight,
                fisrtAgent,
                provider,
                captureZone,
                traceChain
            )
        }

        override fun newArray(size: Int): Array<TraceReturn?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TraceReturn> = Creator()
    }

}
