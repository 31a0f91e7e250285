/*
 * Holds a banner response; message defaults to a generic failure text.
 */
package dorlelor.app.com.yesmadamservices.module

data class BannersApi (
	var message: String = "Something went wrong! Please try after some time",
	var `object`: List<Banner> = emptyList(),
	var status: String = "",
	var status_code: Int = 0,
)
