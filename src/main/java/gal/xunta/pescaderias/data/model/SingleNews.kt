/*
 * Gson-mapped news item with all fields nullable; completeURL turns its relative url into an
 * absolute link.
 */
package gal.xunta.pescaderias.data.model

import com.google.gson.annotations.SerializedName

data class SingleNews (
    @SerializedName("id") val id: Int?,
    @SerializedName("imx_detalle") val imageDetail: ImageDetail?,
    @SerializedName("url_imaxe_detalle") val urlImageDetail: String?,
    @SerializedName("titular") val header: String?,
    @SerializedName("fecha") val date: String?,
    @SerializedName("noticia") val body: String?,
    @SerializedName("url") val url: String?
) {
    /**
     * Built on each read; a null url gives the host followed by "null".
     */
    val completeURL: String
        get() = "https://deondesenon.xunta.gal" + url
}
