/*
 * Models the home-screen metadata response for use with Gson, with field names matching the JSON
 * keys except where @SerializedName renames one. MetaDataApi is the outer envelope, and its
 * metaData field holds the actual content. MetaData groups nested types: three service records,
 * the user's level and counters, and an extension banner with its hub links. Nested objects that
 * may be missing are nullable, and list fields default to empty.
 */
package dorlelor.app.com.yesmadamservices.module.home_old

import com.google.gson.annotations.SerializedName
import dorlelor.app.com.yesmadamservices.module.Banner

/**
 * The status and status_code fields carry the call's outcome, and the JSON key "object" is read
 * into metaData. The fields message, object2 and token are typed Any, so any JSON shape is
 * accepted for them and none of it is given a structure.
 */
data class MetaDataApi(
    val message: Any = Any(),
    @SerializedName("object")
    val metaData: MetaData? = null,
    val object2: Any = Any(),
    val status: String = "",
    val status_code: Int = 0,
    val token: Any = Any()
) {
    /**
     * Every parameter has a default except badgeCount, so Kotlin code that builds a MetaData must
     * pass badgeCount explicitly.
     */
    data class MetaData(
        val firstCompletedService: FcService? = null,
        val lastCompletedService: LcService? = null,
        val lastService: LastService? = null,
        val userLevel: UserLevel? = null,
        val available: Boolean = false,
        val extensionBanner: ExtensionBanner = ExtensionBanner(),
        val offerSliderHomeBanners: List<Banner> = emptyList(),
        val showHistory: Boolean = false,
        val subscriptionActive: Boolean = false,
        val videoURL: String = "",
        val ymPrimeActive: Boolean = false,
        val badgeCount: Int,
        val  expressCheckoutDisabled :Boolean = false
    ) {
        /**
         * Every field is nullable, so a key missing from the JSON stays null. Unlike LcService and
         * LastService, categoryId here is a String rather than an Int.
         */
        data class FcService(
            val bookingDate: Long?,
            val bookingTime: String?,
            val cancelDate: String?,
            val cancelTime: String?,
            val categoryId: String?,
            val mainCategoryId: Int?,
            val mediaSource: String?,
            val name: String?,
            val orderValue: Int?,
            val paymentMode: String?,
            val rescheduleDate: String?,
            val rescheduleTime: String?,
            val spName: String?,
            val status: String?,
            val category: String?,
            val subCategoryId: Int?,
            val subCategory: String?,
            val services: String?,
            val spType: String?,
            val slotType: String?
        )

        /**
         * Has the same fields as FcService, except that categoryId is an Int.
         */
        data class LcService(
            val bookingDate: Long?,
            val bookingTime: String?,
            val cancelDate: String?,
            val cancelTime: String?,
            val categoryId: Int?,
            val mainCategoryId: Int?,
            val mediaSource: String?,
            val name: String?,
            val orderValue: Int?,
            val paymentMode: String?,
            val rescheduleDate: String?,
            val rescheduleTime: String?,
            val spName: String?,
            val status: String?,
            val category: String?,
            val subCategoryId: Int?,
            val subCategory: String?,
            val services: String?,
            val spType: String?,
            val slotType: String?
        )

        /**
         * The fields rescheduleDate and rescheduleTime are Any?, unlike the String fields in the
         * other two service types, so they take whatever JSON type is sent.
         */
        data class LastService(
            val bookingDate: Long?,
            val bookingTime: String?,
            val cancelDate: String?,
            val cancelTime: String?,
            val categoryId: Int?,
            val mainCategoryId: Int?,
            val mediaSource: String?,
            val name: String?,
            val orderValue: Int?,
            val paymentMode: String?,
            val rescheduleDate: Any?,
            val rescheduleTime: Any?,
            val spName: String?,
            val status: String?,
            val category: String?,
            val subCategoryId: Int?,
            val subCategory: String?,
            val services: String?,
            val spType: String?,
            val slotType: String?
        )

        /**
         * The counters and the wallet amount are nullable Ints. The two dates are kept as raw
         * strings and are not parsed here.
         */
        data class UserLevel(
            val noOfBookingsCancelled: Int?,
            val noOfBookingsCompleted: Int?,
            val noOfBookingsCreated: Int?,
            val noOfReferrals: Int?,
            val walletAmount: Int?,
            val walletExpiryDate: String?,
            val registerDate: String?
        )


        /**
         * Keeps separate desktop and mobile banner strings and an outbound URL. The fields
         * desktopFile, file, hubIds, hubs and sort are typed Any, and extensionBannerHubs holds
         * the structured hub links.
         */
        data class ExtensionBanner(
            val deskTopBanner: String = "",
            val desktopFile: Any = Any(),
            val extensionBannerHubs: List<ExtensionBannerHub> = emptyList(),
            val file: Any =  Any(),
            val hubIds: Any = Any(),
            val hubs: Any = Any(),
            val id: Int = 0,
            val mobileBanner: String = "",
            val outboundUrl: String = "",
            val sort: Any = Any(),
            val status: Boolean = false
        )

        /**
         * All three ids default to 0, so an instance built in Kotlin without arguments has every
         * id set to 0.
         */
        data class ExtensionBannerHub(
            val hub_id: Int = 0,
            val id: Int = 0,
            val mid: Int = 0
        )
    }
}
