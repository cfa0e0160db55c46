/*
 * Gson-mapped recipe, every field nullable, with ingredients and preparation as HTML strings;
 * completeURL makes the relative url absolute.
 */
package gal.xunta.pescaderias.data.model

import com.google.gson.annotations.SerializedName

data class SingleRecipe (
    @SerializedName("id") val id: Int?,
    @SerializedName("imx_detalle") val imageDetail: ImageDetail?,
    @SerializedName("url_imaxe_detalle") val urlImageDetail: String?,
    @SerializedName("titular") val header: String?,
    @SerializedName("fecha") val date: String?,
    @SerializedName("ingredientes") val ingredientHtml: String?,
    @SerializedName("elaboracion") val preparationHtml: String?,
    @SerializedName("url") val url: String?
) {
    /**
     * Prefixes the site host on every read; a null url appends "null".
     */
    val completeURL:String get() =
        "https://deondesenon.xunta.gal" + url
}
