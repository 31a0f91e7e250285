/*
 * Holds a professional's refer code and the WhatsApp message text.
 */
package dorlelor.app.com.yesmadamservices.module.service.summary

data class ReferDetails(
    val spReferCode: String = "",
    val whatsAppMsg: String = ""
)
