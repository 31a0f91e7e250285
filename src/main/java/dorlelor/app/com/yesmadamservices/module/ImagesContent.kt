/*
 * Holds one image's path and ids, defaulting to zero or null.
 */
package dorlelor.app.com.yesmadamservices.module

data class ImagesContent(
	val id: Int = 0,
	val banner_id: Int = 0,
	val httpath: String? = null,
)
