/*
 * Carries the recommended services list of a response; Kotlin construction defaults it to empty.
 */
package dorlelor.app.com.yesmadamservices.module.service.slots

import dorlelor.app.com.yesmadamservices.module.service.Service

data class ExtraDetails(
    val recommandedServices: List<Service>? = ArrayList(),
)
