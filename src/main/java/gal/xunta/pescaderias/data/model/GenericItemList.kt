/*
 * Gson binds each JSON key named in @SerializedName to a differently named property, for example
 * titular to header and resumo to summary, and reads imx_resumo as a nested ImageDetail object.
 */
package gal.xunta.pescaderias.data.model

import com.google.gson.annotations.SerializedName

data class GenericItemList(@SerializedName("id") val id: Int,
                           @SerializedName("imx_resumo") val imageDetail: ImageDetail,
                           @SerializedName("url_imaxe_listado") val urlImageList: String,
                           @SerializedName("titular") val header: String,
                           @SerializedName("fecha") val date: String,
                           @SerializedName("resumo") val summary: String)
