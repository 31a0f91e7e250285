package dorlelor.app.com.yesmadamservices.core

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Network interceptor of the Google Directions client (module/address/GoogleApi): makes sure every
 * request carries the Google API key, taking it from KeyHelper when the call did not set one.
 * Requests that already have a `key` parameter pass unchanged.
 */
class DirectionsInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!request.url.queryParameter("key").isNullOrEmpty()) {
            return chain.proceed(request)
        }
        val url = request.url.newBuilder()
            .setQueryParameter("key", KeyHelper.getGoogleApiKey())
            .build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
