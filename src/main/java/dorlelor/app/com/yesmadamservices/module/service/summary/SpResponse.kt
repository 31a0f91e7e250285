/*
 * Plain result holder for a service-type lookup, with an error flag, message and optional slot
 * object.
 */
package dorlelor.app.com.yesmadamservices.module.service.summary

import dorlelor.app.com.yesmadamservices.module.service.slots.Objectslot

data class SpResponse(
    val errorMsg: String = "",
    val error: Boolean = false,
    val serviceTypeResponse: Objectslot? = null
)
