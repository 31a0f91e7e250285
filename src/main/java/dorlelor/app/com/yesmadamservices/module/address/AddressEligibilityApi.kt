/*
 * Holds a parsed address-eligibility response: a status envelope, hub and distance details in one
 * nested payload, and available versus unavailable services in the other.
 */
package dorlelor.app.com.yesmadamservices.module.address

import dorlelor.app.com.yesmadamservices.module.service.Service

data class AddressEligibilityApi(
    val message: String?,
    val `object`: Data?,
    val object2: Data2?,
    val status: String?,
    val status_code: Int,
    val token: Any?
) {
    data class Data(
        val distance: Double?,
        val genderLst: List<Int>?,
        val hubid: Int,
        val message: String?,
        val status: String?,
        val moveToManual: Boolean
    )
    data class Data2(
        val moveToHome: Boolean?,
        val availableService: List<Service>?,
        val nonavailableService: List<Service>?
    )
}
