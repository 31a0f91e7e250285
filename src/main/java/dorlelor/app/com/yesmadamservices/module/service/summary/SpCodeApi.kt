/*
 * Response envelope carrying an SpResponse payload; every field has a default value.
 */
package dorlelor.app.com.yesmadamservices.module.service.summary

data class SpCodeApi(
    val message: String="",
    val `object`: SpResponse = SpResponse(),
    val object2: Any = Any(),
    val status: String="",
    val status_code: Int=0,
    val token: Any = Any()
)
