/*
 * Response envelope whose `object` field carries a Service list under serviceObject, next to
 * message and status fields.
 */
package dorlelor.app.com.yesmadamservices.module.service.services

import dorlelor.app.com.yesmadamservices.module.service.Service

class MoreServicesApi(
    var message: String = "",
    var `object`: ServiceObject? = null,
    var object2: Any? = null,
    var status: String = "",
    var status_code: Int = 0
) {

    data class ServiceObject(
        val serviceObject: List<Service>
    )
}
