/*
 * Thin suspend wrapper over a single Api instance that passes order ids straight through to the
 * appointment endpoints.
 */
package dorlelor.app.com.yesmadamservices.module.service.appointment

import dorlelor.app.com.yesmadamservices.core.Api

class AppointmentRepository {

    private val api = Api.create()

    suspend fun fetchAppointment(orderId: String): AppointmentDetailsApi = api.fetchAppointment(orderId)

    suspend fun callSpButtonClick(orderId: String) {
        api.callSpButtonClick(orderId)
    }

}
