/*
 * Models one banner for Gson, with SerializedName mapping the JSON keys that differ from the
 * property names. The same data can arrive under either of two keys, so the two getters pick
 * whichever one is filled and callers read a single value.
 */
package dorlelor.app.com.yesmadamservices.module

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

data class Banner(
    val id: Int = 0,
    val isClickable: Boolean = false,
    val httppath: String? = null,
    val httppathSmallImage: String? = null,
    val image: String? = null,
    val catId: Int = 0,
    val subCatId: Int = 0,
    val subHeadingId: Int = 0,
    val deeplinkCode: Int = 0,
    val header: String? = null,
    val subHeading: String? = null,
    val serviceId: Int = 0,
    val mainCategoryName: String? = null,
    private val outbound_url: String? = null,
    @SerializedName("outboundUrl")
    private val outbound_Url: String? = null,
    @SerializedName("image_url")
    var imageUrl: String? = null,
    val mainCategoryId: Int = 0,
    @SerializedName("pCategoryId")
    val productCategoryId: Int = 0,
    @SerializedName("pSubcategoryId")
    val productSubCategoryId: Int = 0,
    val productId: Int = 0,
    private val bannerContentImages: List<ImagesContent>? = ArrayList(),
    private val bannerContentImage: List<ImagesContent>? = ArrayList(),
) {
    fun getContentImages(): List<ImagesContent> {
        // Prefers bannerContentImages, then bannerContentImage; if both are null or empty it
        // returns an empty list, so the result is never null.
        return if (bannerContentImages != null && !bannerContentImages.isEmpty()) {
            bannerContentImages
        } else if (bannerContentImage != null && !bannerContentImage.isEmpty()) {
            bannerContentImage
        } else {
            emptyList()
        }
    }

    fun getOutboundUrl(): String? {
        // outbound_url wins when it holds text; if it is null or empty, the value from the
        // outboundUrl key is returned, which may itself be null.
        return if (TextUtils.isEmpty(outbound_url)) outbound_Url else outbound_url
    }
}
