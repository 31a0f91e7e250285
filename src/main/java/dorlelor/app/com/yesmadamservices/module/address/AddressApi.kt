/*
 * Gson response models for address calls, each wrapping its payload under the JSON key "object"
 * next to message, status and status_code.
 */
package dorlelor.app.com.yesmadamservices.module.address

import com.google.gson.annotations.SerializedName
import dorlelor.app.com.yesmadamservices.module.service.Service

class AddressApi {
    /**
     * Eligibility result: JSON "object" fills data with the matched hub and "object2" fills extra
     * with the available and unavailable services.
     */
    data class Eligible(
        val message: String?,
        @SerializedName("object")
        val data: Data?,
        @SerializedName("object2")
        val extra: ExtraDetails?,
        val status: String?,
        val status_code: Int?
    ) {
        /**
         * distance is the only field here that is neither nullable nor defaulted.
         */
        data class Data(
            val hubid: Int = 0,
            val hubName: String? = "",
            val distance: Double,
            val genderLst: ArrayList<Int>? = null
        )

        data class ExtraDetails(
            val moveToHome: Boolean?,
            val availableService: ArrayList<Service>?,
            val nonavailableService: ArrayList<Service>?
        )
    }

    /**
     * object2 and token are typed Any?, so Gson fills them with whatever JSON shape arrives.
     */
    data class Add(
        val message: String?,
        @SerializedName("object")
        val data: Data?,
        val object2: Any?,
        val status: String?,
        val status_code: Int?,
        val token: Any?
    ){
        data class Data(
            val address: Address?,
            val address_id: Int?,
            val hub_id: Int?
        )
    }
    /**
     * Here "object" is a JSON array, read into a list of addresses.
     */
    data class Common(
            val message: String?,
            @SerializedName("object")
            val addresses: List<Address>?,
            val status: String?,
            val status_code: Int?
            )

    /**
     * Same envelope as Common, but "object" holds a single Address.
     */
    data class Default(
        val message: String?,
        @SerializedName("object")
        val address: Address?,
        val status: String?,
        val status_code: Int?
    )
}
