/*
 * Holds an Api client made by Api.create() when constructed, private to this class.
 */
package dorlelor.app.com.yesmadamservices.module.appointment

import dorlelor.app.com.yesmadamservices.core.Api

class AppointmentRepository {

    private val api: Api = Api.create()

    suspend fun delayAppointment() {

    }

}
