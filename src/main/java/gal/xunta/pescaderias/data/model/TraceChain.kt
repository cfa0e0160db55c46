/*
 * Carries 22 nullable text values, read from the child elements of an "eslabones" XML element, and
 * lets them move between Android components as a Parcelable. The TikXml annotations and the
 * adapter class beside this one handle the XML side. On the Parcel side, writeToParcel writes the
 * fields in constructor order and Creator reads them back in that same order.
 * getFormattedShippingDate is the only derived value: it turns the stored shipping timestamp into
 * display text.
 */
package gal.xunta.pescaderias.data.model

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml
import java.text.SimpleDateFormat

@Xml(name = "eslabones")
data class TraceChain (
    @PropertyElement(name = "agentePrimeraVenta") val agentFirsSale: String?,
    @PropertyElement(name = "blockchainHash") val HashBlockChain: String?,
    @PropertyElement(name = "blockchainString") val blockChain: String?,
    @PropertyElement(name = "cliente") val client: String?,
    @PropertyElement(name = "codigoLote") val batchCode: String?,
    @PropertyElement(name = "codigoTraza") val traceCode: String?,
    @PropertyElement(name = "direccion") val address: String?,
    @PropertyElement(name = "expedidor") val shipper: String?,
    @PropertyElement(name = "fechaExpedicion") val shipingDate: String?,
    @PropertyElement(name = "hashVersion") val hashVersion: String?,
    @PropertyElement(name = "idExpedidor") val shipingId: String?,
    @PropertyElement(name = "municipio") val municipality: String?,
    @PropertyElement(name = "nivel") val level: String?,
    @PropertyElement(name = "pescaderiasHash") val HashPescaderias: String?,
    @PropertyElement(name = "peso") val weight: String?,
    @PropertyElement(name = "posicionLatitud") val latitude: String?,
    @PropertyElement(name = "posicionLongitud") val longitude: String?,
    @PropertyElement(name = "proveedor") val provider: String?,
    @PropertyElement(name = "provincia") val province: String?,
    @PropertyElement(name = "txHash") val txHash: String?,
    @PropertyElement(name = "urlBlockchain") val urlBlockchain: String?,
    @PropertyElement(name = "urlHash") val urlHash: String?,
    ) : Parcelable {

    // Parses shipingDate with the first pattern and prints it with the second, so day and month
    // move to the front, the year follows and seconds are dropped. Any exception from parsing
    // gives an empty string instead of propagating, including text that does not start with the
    // expected pattern. Both formatters use the default locale and time zone, so the hour is not
    // shifted between the two steps.
    fun getFormattedShippingDate(): String {
        return try {
            val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(shipingDate)
            SimpleDateFormat("dd/MM/yyyy HH:mm").format(date)

        } catch (exc: Exception) {
            ""
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // The write order here must stay identical to the read order in Creator.createFromParcel,
    // because Parcel values are positional. Adding or moving a property means changing both places
    // together.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.agentFirsSale)
        parcel.writeString(this.HashBlockChain)
        parcel.writeString(this.blockChain)
        parcel.writeString(this.client)
        parcel.writeString(this.batchCode)
        parcel.writeString(this.traceCode)
        parcel.writeString(this.address)
        parcel.writeString(this.shipper)
        parcel.writeString(this.shipingDate)
        parcel.writeString(this.hashVersion)
        parcel.writeString(this.shipingId)
        parcel.writeString(this.municipality)
        parcel.writeString(this.level)
        parcel.writeString(this.HashPescaderias)
        parcel.writeString(this.weight)
        parcel.writeString(this.latitude)
        parcel.writeString(this.longitude)
        parcel.writeString(this.provider)
        parcel.writeString(this.province)
        parcel.writeString(this.txHash)
        parcel.writeString(this.urlBlockchain)
        parcel.writeString(this.urlHash)
    }

    class Creator : Parcelable.Creator<TraceChain> {
        /**
         * Reads exactly 22 strings. Kotlin evaluates arguments left to right, so each readString
         * lands in the parameter that writeToParcel wrote at the same position.
         */
        override fun createFromParcel(parcel: Parcel): TraceChain {
            return TraceChain(
                parcel.readString(),
                parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),
                parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),
                parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),
                parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),
                parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TraceChain?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TraceChain> = Creator()
    }
}
