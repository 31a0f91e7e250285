// Stand-in for com.google.maps.OkHttpRequestHandler of google-maps-services (the library's transport to
// Google's web services, which can't be reached here). The rest of the library is the served one.
package com.google.maps;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.JsonObject;
import com.google.maps.internal.ApiResponse;
import com.google.maps.internal.ExceptionsAllowedToRetry;
import com.google.maps.internal.OkHttpPendingResult;
import com.google.maps.metrics.RequestMetrics;

import java.net.Proxy;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import standin.places.KnownPlaces;

/**
 * Sends the library's requests through an OkHttp client whose interceptor answers them in this
 * process instead of Google's servers: the Geocoding web service ("/maps/api/geocode/json") from
 * the place list in {@link KnownPlaces}; any other service says "REQUEST_DENIED". The library reads
 * the answers with its own parser, so results, statuses and errors come out as from Google.
 */
public class OkHttpRequestHandler implements GeoApiContext.RequestHandler {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final OkHttpClient client;

    OkHttpRequestHandler(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public <T, R extends ApiResponse<T>> PendingResult<T> handle(String hostName, String url, Map<String, String> headers,
            Class<R> clazz, FieldNamingPolicy fieldNamingPolicy, long errorTimeout, Integer maxRetries,
            ExceptionsAllowedToRetry exceptionsAllowedToRetry, RequestMetrics metrics) {
        Request.Builder builder = new Request.Builder().get();
        for (Map.Entry<String, String> h : headers.entrySet()) {
            builder.header(h.getKey(), h.getValue());
        }
        return new OkHttpPendingResult<>(builder.url(hostName + url).build(), client, clazz, fieldNamingPolicy,
                errorTimeout, maxRetries, exceptionsAllowedToRetry, metrics);
    }

    @Override
    public <T, R extends ApiResponse<T>> PendingResult<T> handlePost(String hostName, String url, String payload,
            Map<String, String> headers, Class<R> clazz, FieldNamingPolicy fieldNamingPolicy, long errorTimeout,
            Integer maxRetries, ExceptionsAllowedToRetry exceptionsAllowedToRetry, RequestMetrics metrics) {
        Request.Builder builder = new Request.Builder().post(RequestBody.create(payload, JSON));
        for (Map.Entry<String, String> h : headers.entrySet()) {
            builder.header(h.getKey(), h.getValue());
        }
        return new OkHttpPendingResult<>(builder.url(hostName + url).build(), client, clazz, fieldNamingPolicy,
                errorTimeout, maxRetries, exceptionsAllowedToRetry, metrics);
    }

    @Override
    public void shutdown() {
        client.dispatcher().executorService().shutdown();
    }

    /** The answer Google's server would give: computed here from the request's query. */
    static Response answer(Request request) {
        HttpUrl url = request.url();
        JsonObject body;
        if (url.encodedPath().endsWith("/geocode/json")) {
            Map<String, String> query = new LinkedHashMap<>();
            for (String name : url.queryParameterNames()) {
                query.put(name, url.queryParameter(name));
            }
            body = KnownPlaces.geocode(query);
        } else {
            body = new JsonObject();
            body.addProperty("status", "REQUEST_DENIED");
            body.addProperty("error_message", "Only geocoding is answered here: " + url.encodedPath());
        }
        return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .header("Content-Type", "application/json; charset=UTF-8")
                .body(ResponseBody.create(body.toString(), JSON)).build();
    }

    /**
     * Builds the handler. Timeouts, rate and proxy settings are accepted and have no effect, as
     * nothing goes over the network.
     */
    public static class Builder implements GeoApiContext.RequestHandler.Builder {

        @Override
        public Builder connectTimeout(long timeout, TimeUnit unit) {
            return this;
        }

        @Override
        public Builder readTimeout(long timeout, TimeUnit unit) {
            return this;
        }

        @Override
        public Builder writeTimeout(long timeout, TimeUnit unit) {
            return this;
        }

        @Override
        public Builder queriesPerSecond(int maxQps) {
            return this;
        }

        @Override
        public Builder proxy(Proxy proxy) {
            return this;
        }

        @Override
        public Builder proxyAuthentication(String proxyUserName, String proxyUserPassword) {
            return this;
        }

        @Override
        public GeoApiContext.RequestHandler build() {
            return new OkHttpRequestHandler(new OkHttpClient.Builder()
                    .addInterceptor(chain -> answer(chain.request()))
                    .build());
        }
    }
}
