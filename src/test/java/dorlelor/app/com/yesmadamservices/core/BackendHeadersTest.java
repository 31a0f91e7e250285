/*
 * Sends one request through each of the app's two HTTP clients to the same endpoint and checks the
 * headers the backend recorded for both, so both carry token, hub, timezone and OS.
 */
package dorlelor.app.com.yesmadamservices.core;

import static dorlelor.app.com.yesmadamservices.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dorlelor.app.com.yesmadamservices.AppTestSupport;
import dorlelor.app.com.yesmadamservices.core.api.Api;
import dorlelor.app.com.yesmadamservices.module.user.UserRepository;
import server.BackendServer;

/** Both HTTP paths (Retrofit core/Api.kt and Volley core/api/Api.java) carry the session headers. */
@RunWith(RobolectricTestRunner.class)
public class BackendHeadersTest extends AppTestSupport.Backend {

    // J2
    @Test
    public void retrofitAndVolleySendTokenTimezoneHubAndOs() throws Exception {
        // Token and hub are set directly on App, so the expected header values are known without a
        // login.
        App.getInstance().setAuthToken("tok-1");
        App.getInstance().setHubId("7");
        List<Map<String, List<String>>> seen = new CopyOnWriteArrayList<>();
        // The handler runs on the server's thread, hence the copy-on-write list; it answers
        // success with an empty object so both calls complete.
        server.on("GET", "userapi/skip", r -> {
            seen.add(r.headers);
            return BackendServer.success("", new JsonObject());
        });

        // The Retrofit path runs blocking; the Volley call below is asynchronous and its callback
        // is ignored, so the poll waits for the server to see both.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> new UserRepository().checkIfSkipEnabled(c));
        new Api().get("userapi/skip", "", (url, response, error, tag) -> { });

        assertTrue(waitUntil(() -> seen.size() == 2));
        for (Map<String, List<String>> h : seen) {
            assertEquals("Bearer tok-1", h.get("Authorization").get(0));
            assertEquals("7", h.get("x-hubid").get(0));
            // The hub id goes out under both the hyphen and the underscore name.
            assertEquals("7", h.get("x_hubid").get(0));
            assertFalse(h.get("timezone").get(0).isEmpty());
            // "Android" must be followed directly by at least one non-space character, with no
            // space between.
            assertTrue(h.get("os").get(0).matches("Android\\S+"));
        }
    }
}
