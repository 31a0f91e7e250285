/*
 * Adds auth, hub, timezone and platform headers to each outgoing request and logs the request and
 * response. It also turns failures into a synthetic HTTP 200 JSON body. Non-2xx codes, non-JSON
 * bodies and thrown exceptions all become a body with status "failed", status_code -101010 and the
 * error text under msg, so callers read errors from the body rather than from exceptions. A 401
 * also broadcasts logout, and any exception broadcasts the internet intent.
 */
package dorlelor.app.com.yesmadamservices.core

import android.content.Intent
import android.os.Build

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import okhttp3.Interceptor
import okhttp3.Interceptor.Chain
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.internal.http2.ConnectionShutdownException

import okio.Buffer

import org.json.JSONException
import org.json.JSONObject

import dorlelor.app.com.yesmadamservices.core.logger.Log

class CustomInterceptor : Interceptor {

    /**
     * Writes a rebuilt copy's body into a buffer and reads it as UTF-8. A request with no body
     * yields an empty string, and an IOException yields the placeholder text.
     */
    private fun bodyToString(request: Request): String {
        return try {
            val copy = request.newBuilder().build()
            val buffer = Buffer()
            copy.body?.writeTo(buffer)
            buffer.readUtf8()
        } catch (e: IOException) {
            "Unable to read Parameters"
        }
    }

    private fun demoResponse(chain: Chain, message: String): Response {
        val demoResponse = JSONObject()
        demoResponse.put("status_code", -101010)
        demoResponse.put("status", "failed")
        demoResponse.put("msg", message)
        // The protocol is fixed to HTTP_2 and the code to 200 whatever the real response was. The
        // message is used both as the HTTP reason phrase and as msg.
        return Response.Builder()
                .request(chain.request())
                .protocol(Protocol.HTTP_2)
                .code(200)
                .message(message)
                .body(demoResponse.toString().toResponseBody("application/json; charset=utf-8".toMediaTypeOrNull()))
                .build()
    }

    override fun intercept(chain: Chain): Response {
        try {
            val builder = chain.request().newBuilder()
            // With an empty stored token the header is just "Bearer " followed by nothing.
            val authToken = "Bearer " + App.getInstance().authToken
            builder.addHeader("Authorization", authToken)
            try {
                // Pattern "z" gives the short zone name for the default locale. If formatting
                // throws, the header is skipped.
                val tz = SimpleDateFormat("z", Locale.getDefault()).format(Date())
                builder.addHeader("timezone", tz)
            } catch (ignored: Exception) {
            }
            // The same hub id is sent under both the underscore and the hyphen header names.
            builder.addHeader("x_hubid", App.getInstance().hubId)
            builder.addHeader("x-hubid", App.getInstance().hubId)
            builder.addHeader("os", "Android" + Build.VERSION.RELEASE)
            builder.addHeader("Content-Type", "application/json")
            builder.addHeader("accept", "application/json")
            val request = builder.build()
            val originalResponse = chain.proceed(request)
            // Reading the body consumes its stream, so the response is rebuilt from the string
            // with the original content type. A null body makes !! throw, which the outer catch
            // handles.
            val json = originalResponse.body!!.string()
            val response = originalResponse
                    .newBuilder()
                    .body(json.toResponseBody(originalResponse.body?.contentType()))
                    .build()
            try {
                // A 401 still continues: it is logged and then replaced by the failure body in the
                // non-successful branch below.
                if (originalResponse.code == 401) {
                    try {
                        Core.getAppContext().sendBroadcast(Intent("yesmadamservices.app.com.yesmadamservices.intent.logout"))
                    } catch (ignored: Exception) {
                    }

                }
                // Logging errors are swallowed so they never change which response is returned.
                Log.retrofit("""URL: (${request.method}) ${request.url})

PARAMETERS:
${bodyToString(request)}

RESPONSE:
$json""")
            } catch (ignored: Exception) {
            }
            if (originalResponse.isSuccessful) {
                try {
                    // Only pass the response on when its body is valid JSON
                    JSONObject(json)
                    return response
                } catch (ignored: JSONException) {
                    // For example, a 200 whose body is a JSON array such as [1,2] fails JSONObject
                    // parsing and becomes the failure body.
                    return demoResponse(chain, originalResponse.message)
                } catch (ignored: IllegalStateException) {
                    return demoResponse(chain, originalResponse.message)
                }

            } else {
                // msg is the HTTP reason phrase, which can be empty over HTTP/2.
                return demoResponse(chain, originalResponse.message)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                Core.getAppContext().sendBroadcast(Intent(BaseActivity.INTERNET_INTENT))
            } catch (ignored: Exception) {
            }

            // SocketTimeoutException, UnknownHostException and ConnectionShutdownException are all
            // IOException subclasses, so they must be tested before the generic IOException
            // branch.
            val error: String = if (e is SocketTimeoutException) {
                "Timeout - Please check your internet connection"
            } else if (e is UnknownHostException) {
                "Unable to make a connection. Please check your internet"
            } else if (e is ConnectionShutdownException) {
                "Connection shutdown. Please check your internet"
            } else if (e is IOException) {
                "Server is unreachable, please try again later"
            } else if (e is IllegalStateException) {
                // A null exception message becomes the text "null" through toString.
                e.message.toString()
            } else {
                e.message.toString()
            }

            // Logs the original request from the chain, not the copy with the added headers.
            val request = chain.request()
            Log.retrofit("""URL: (${request.method}) ${request.url}
ERROR:
$error""")

            return demoResponse(chain, error)
        }

    }
}
