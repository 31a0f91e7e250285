package dorlelor.app.com.yesmadamservices.module.appointment

/**
 * Booking view used by SpVaccinationSheet. Only its service-provider part is read: the dates of
 * the two COVID doses and the links to their certificates.
 */
class ViewOrder {
    data class ServiceProvider(
        val covid_dose_1: String? = null,
        val covid_dose_2: String? = null,
        val httpPath1: String = "",
        val httpPath2: String? = null
    )
}
