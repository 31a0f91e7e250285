/*
 * Immutable response whose nullable fields wrap a payload of two skip flags, login and register,
 * both false by default.
 */
package dorlelor.app.com.yesmadamservices.module.user

data class SkipApi(
    val message: String?,
    val `object`: Data?,
    val object2: Any?,
    val status: String?,
    val status_code: Int?,
    val token: Any?
) {
    data class Data(
        val loginSkip: Boolean = false,
        val registerSkip: Boolean = false
    )
}
