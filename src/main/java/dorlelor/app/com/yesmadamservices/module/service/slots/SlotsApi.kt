/*
 * Gson response models for three slot-booking calls: dates with cancellation texts, a check that
 * splits services into bookable and non-bookable lists, and prime-time charges. Each wrapper
 * carries message, status, status_code and token, and maps its payloads from the JSON keys object
 * and object2.
 */
package dorlelor.app.com.yesmadamservices.module.service.slots

import com.google.gson.annotations.SerializedName
import dorlelor.app.com.yesmadamservices.module.service.Service

class SlotsApi {



    data class Dates(
        val message: Any?,
        @SerializedName("object")
        val dates: List<Date>?,
        @SerializedName("object2")
        val extraDetails: SlotsApi.Dates.ExtraDetails?,
        val status: String?,
        val status_code: Int?,
        val token: Any?
    ) {
        data class ExtraDetails(
            val cancellationAmount: Int?,
            val cancellationBoxHeading: String?,
            val cancellationBoxText: String?,
            val cancellationHeading: String?,
            val cancellationSubHeading: String?,
            val showDates: List<String>?
        )

        data class Date(
            val date: String?,
            val day: Int = 0,
            val isServiceType: Boolean?,
            val shortDay: String?,
            val shortDayOne: String?,
            val shortMonth: String?,
            val st_sid: Int?
        ) {
            /**
             * Declared in the body, so selected and hideCancellation are screen state left out of
             * equals, hashCode, copy and toString, and two dates differing only here compare
             * equal.
             */
            var selected: Boolean = false
            var hideCancellation: Boolean = false
        }

    }

    data class CheckOrder(
        val message: String?,
        @SerializedName("object")
        val `data`: Any?,
        val object2: SlotsApi.CheckOrder.ServicesData?,
        val status: String?,
        val status_code: Int?,
        val token: Any?
    ) {
        /**
         * Payload of object2: services split into those that can and cannot be booked, with
         * bookingExists false unless the response says otherwise.
         */
        data class ServicesData(
            val availableService: List<Service>?,
            val nonavailableService: List<Service>?,
            val bookingExists: Boolean=false,
            val message: String? = null
        )
    }

    data class PrimeTime(
        val message: String?,
        @SerializedName("object")
        val `data`: Data?,
        val object2: Any?,
        val status: String?,
        val status_code: Int?,
        val token: Any?
    ) {
        /**
         * Every charge field except transportCharges is typed Any, so callers must check the
         * runtime type before using it.
         */
        data class Data(
            val is_primeTime: Any?,
            val message: Any?,
            val perMinCharge: Any?,
            val primeTimeCharges: Any?,
            val serviceProviderRating: Any?,
            val service_type: Any?,
            val service_type_id: Any?,
            val total: Any?,
            val transportCharges: Int = 0,
        )
    }


}
