/*
 * Holds a cancel or reschedule reply; every field defaults to null, so absent JSON keys stay null.
 */
package dorlelor.app.com.yesmadamservices.chatBot.activity

data class CancelRescheduleResponse(
  val message: String?=null,
  val `object`: Object?=null,
  val object2: Any?=null,
  val status: String?=null,
  val status_code: Int?=null,
  val token: Any?=null
) {
  data class Object(
    val cancellationTimeInHour: Int?=null,
    val rescheduleTimeInHour: Int?=null
  )
}
