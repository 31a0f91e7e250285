/*
 * Holds a response envelope: a default error message, two untyped payload slots, and status text
 * and code.
 */
package dorlelor.app.com.yesmadamservices.core

open class BaseApi(
        var message: String = "Something went wrong! Please try after some time",
        open var `object`: Any? = null,
        var object2: Any? = null,
        var status: String = "",
        var status_code: Int = 0
)
