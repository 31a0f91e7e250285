/*
 * Describes a server response listing booked service categories: an envelope with a message,
 * status and code wraps a Data object, which holds a heading and a list of MainCategory.
 * MainCategory is Parcelable so it can be passed between Android components.
 */
package dorlelor.app.com.yesmadamservices.module.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import dorlelor.app.com.yesmadamservices.module.service.Service
import dorlelor.app.com.yesmadamservices.module.service.services.Disposables

data class BookedServicesApi(
    val message: String?,
    val `object`: Data?,
    val object2: Any?,
    val status: String?,
    val status_code: Int?,
    val token: Any?
) {
    data class Data(
        val heading: String?,
        val mainCategory: List<MainCategory>?
    )

    @Parcelize
    data class MainCategory(
        val all_over_india: Boolean?,
        val category: String?,
        val disposable_service_id: Int?,
        val disposables: Disposables,
        val expressHeading: String?,
        val id: Int?,
        val image: String?,
        val isProduct: Boolean?,
        val m_image: String?,
        val seoKeyword: String?,
        val services: List<Service>,
        val sort: Int?,
        val status: Boolean?,
    ) : Parcelable {
        /**
         * Declared in the body, not the constructor, so equals, hashCode, copy and toString ignore
         * it, and Parcelize does not write it, so it reads back as false after unparcelling.
         */
        var selected:Boolean = false
    }
}
