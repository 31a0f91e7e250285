/*
 * Retrofit interface for the Google Maps Directions endpoint. Gson maps each JSON reply into
 * DirectionsApi. create() builds the client; directions sends origin and destination as query
 * parameters and adds the KeyHelper key by default.
 */
package dorlelor.app.com.yesmadamservices.module.address

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query
import dorlelor.app.com.yesmadamservices.core.DirectionsInterceptor
import dorlelor.app.com.yesmadamservices.core.KeyHelper
import java.util.concurrent.TimeUnit

interface GoogleApi {
    @GET("directions/json?sensor=false")
    suspend fun directions(
        @Query("origin") origin: String,
        @Query("destination") destination: String,
        @Query("key") apiKey: String = KeyHelper.getGoogleApiKey()
    ): DirectionsApi

    companion object {
        const val SUCCESS = "success"
        fun create(): GoogleApi {
            // Connect, write and read timeouts are two minutes each. DirectionsInterceptor is
            // added as a network interceptor, so it sees each request as it is sent on the wire.
            // The logger is an application interceptor set to log full request and response
            // bodies.
            val httpClient = OkHttpClient.Builder().apply {
                connectTimeout(2, TimeUnit.MINUTES)
                writeTimeout(2, TimeUnit.MINUTES)
                readTimeout(2, TimeUnit.MINUTES)
                addNetworkInterceptor(DirectionsInterceptor())
                addInterceptor(HttpLoggingInterceptor().apply {
                    level = HttpLoggingInterceptor.Level.BODY
                })
            }
            val retrofit = Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl("https://maps.googleapis.com/maps/api/")
                .client(httpClient.build())
                .build()
            return retrofit.create(GoogleApi::class.java)
        }
    }
}
