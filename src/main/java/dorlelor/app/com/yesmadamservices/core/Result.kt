package dorlelor.app.com.yesmadamservices.core

/**
 * One UI-state update that a view model posts to its screen: whether a request is running
 * (`loading`, the first positional argument, so `Result(true)` / `Result(false)` turn the loader on
 * and off), a message to show, whether the action succeeded and the server's status code for
 * screens that branch on it. Callers import it explicitly, since it shares its name with
 * kotlin.Result.
 */
data class Result(
    val loading: Boolean = false,
    val message: String = "",
    val success: Boolean = false,
    val code: Int = 0
)
