package dorlelor.app.com.yesmadamservices.module.user

/**
 * Response of userapi/login. With a "success" status, status_code tells the next step: 200 opens
 * the OTP screen, 400 the registration screen, 500 means too many login attempts. message is
 * shown when the login fails.
 */
data class LoginModel(
    val message: String? = null,
    val status: String = "",
    val status_code: Int = 0
)
