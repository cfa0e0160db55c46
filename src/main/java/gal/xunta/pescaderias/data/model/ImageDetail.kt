/*
 * Describes the image object nested as imx_resumo in GenericItemList JSON. Every property is
 * nullable with no default, so Gson leaves null for any key absent from the JSON. Width, height
 * and filesize are typed as String, while uid is an Int and rdf_mapping is a list of strings.
 */
package gal.xunta.pescaderias.data.model

import com.google.gson.annotations.SerializedName

data class ImageDetail (@SerializedName("fid") val fid: String?,
                        @SerializedName("uid") val uid: Int?,
                        @SerializedName("filename") val filename: String?,
                        @SerializedName("uri") val uri: String?,
                        @SerializedName("filemime") val filemime: String?,
                        @SerializedName("filesize") val filesize: String?,
                        @SerializedName("status") val status: String?,
                        @SerializedName("timestamp") val timestamp: String?,
                        @SerializedName("rdf_mapping") val rdfMapping: List<String>?,
                        @SerializedName("alt") val alt: String?,
                        @SerializedName("title") val title: String?,
                        @SerializedName("width") val width: String?,
                        @SerializedName("height") val height: String?)
