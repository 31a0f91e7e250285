package dorlelor.app.com.yesmadamservices.core.api;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.ExecutorDelivery;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.android.volley.toolbox.Volley;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

import dorlelor.app.com.yesmadamservices.core.Core;

/**
 * Volley engine behind core/api/Api. execute() sends one request described by the subclass:
 * getUrl() with getMethod() (0 = GET, 1 = POST, Volley's own values), the headers from
 * getCustomHeaders(), and for POST the getParameters() map as a JSON object body, or as a
 * multipart/form-data body when getFiles() holds files. The reply body goes to onSuccess as a
 * String (read as UTF-8 unless the server names another charset); a network error or a non-2xx
 * status goes to onError as the VolleyError. Replies arrive on the main thread, or on a background
 * thread when isAsync() is true. Nothing is cached or retried, and a request waits up to two
 * minutes, like the Retrofit client. isAnalytics() requests go out at low priority.
 */
public abstract class ApiVolley {

    private static final int TIMEOUT_MS = 2 * 60 * 1000;
    private static RequestQueue sQueue;
    private static RequestQueue sAsyncQueue;

    public abstract String getUrl();

    public abstract int getMethod();

    public abstract Map<String, ?> getParameters();

    public abstract ArrayList<MultipartFile> getFiles();

    public abstract Object getRequestTag();

    public abstract Map<String, String> getCustomHeaders(Map<String, String> headers);

    public abstract boolean isAsync();

    public abstract boolean isAnalytics();

    public abstract void onSuccess(Object response);

    public abstract void onError(Object error);

    public abstract void showLog(Object response);

    public void execute() {
        Request<String> request;
        ArrayList<MultipartFile> files = getFiles();
        if (files != null && !files.isEmpty()) {
            request = new MultipartRequest(getMethod(), getUrl(), files);
        } else {
            request = new JsonBodyRequest(getMethod(), getUrl());
        }
        request.setTag(getRequestTag());
        request.setShouldCache(false);
        request.setRetryPolicy(new DefaultRetryPolicy(TIMEOUT_MS, 0, 1f));
        getQueue(isAsync()).add(request);
    }

    /**
     * One queue per delivery thread for the whole process. The HurlStack is given explicitly, so
     * Volley never looks for the Apache HTTP client.
     */
    private static synchronized RequestQueue getQueue(boolean async) {
        if (async) {
            if (sAsyncQueue == null) {
                sAsyncQueue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()), 4,
                        new ExecutorDelivery(Executors.newSingleThreadExecutor()));
                sAsyncQueue.start();
            }
            return sAsyncQueue;
        }
        if (sQueue == null) {
            sQueue = Volley.newRequestQueue(Core.getAppContext(), new HurlStack());
        }
        return sQueue;
    }

    private byte[] jsonBody() {
        Map<String, ?> parameters = getParameters();
        JSONObject json = parameters == null ? new JSONObject() : new JSONObject(parameters);
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Base of both request kinds: the subclass's URL, method, headers, priority and callbacks.
     */
    private abstract class BaseRequest extends Request<String> {

        BaseRequest(int method, String url) {
            super(method, url, ApiVolley.this::onError);
        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            Map<String, String> headers = ApiVolley.this.getCustomHeaders(new HashMap<>());
            return headers == null ? new HashMap<>() : headers;
        }

        @Override
        public Priority getPriority() {
            return ApiVolley.this.isAnalytics() ? Priority.LOW : Priority.NORMAL;
        }

        @Override
        protected Response<String> parseNetworkResponse(NetworkResponse response) {
            String body;
            try {
                body = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                body = new String(response.data, StandardCharsets.UTF_8);
            }
            return Response.success(body, HttpHeaderParser.parseCacheHeaders(response));
        }

        @Override
        protected void deliverResponse(String response) {
            ApiVolley.this.onSuccess(response);
        }
    }

    /**
     * The parameters as a JSON object, matching the "Content-Type: application/json" header that
     * Api sends.
     */
    private class JsonBodyRequest extends BaseRequest {

        JsonBodyRequest(int method, String url) {
            super(method, url);
        }

        @Override
        public String getBodyContentType() {
            return "application/json; charset=utf-8";
        }

        @Override
        public byte[] getBody() {
            return jsonBody();
        }
    }

    /**
     * The parameters as text parts followed by one part per file. The JSON Content-Type header is
     * left out so the multipart type with its boundary is the one sent.
     */
    private class MultipartRequest extends BaseRequest {

        private final String boundary = "----" + UUID.randomUUID();
        private final ArrayList<MultipartFile> files;

        MultipartRequest(int method, String url, ArrayList<MultipartFile> files) {
            super(method, url);
            this.files = files;
        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            Map<String, String> headers = new HashMap<>(super.getHeaders());
            headers.remove("Content-Type");
            return headers;
        }

        @Override
        public String getBodyContentType() {
            return "multipart/form-data; boundary=" + boundary;
        }

        @Override
        public byte[] getBody() throws AuthFailureError {
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                Map<String, ?> parameters = ApiVolley.this.getParameters();
                if (parameters != null) {
                    for (Map.Entry<String, ?> entry : parameters.entrySet()) {
                        write(out, "--" + boundary + "\r\n");
                        write(out, "Content-Disposition: form-data; name=\"" + entry.getKey() + "\"\r\n");
                        write(out, "Content-Type: text/plain; charset=utf-8\r\n\r\n");
                        write(out, String.valueOf(entry.getValue()));
                        write(out, "\r\n");
                    }
                }
                for (MultipartFile file : files) {
                    write(out, "--" + boundary + "\r\n");
                    write(out, "Content-Disposition: form-data; name=\"" + file.getKey()
                            + "\"; filename=\"" + file.getFile().getName() + "\"\r\n");
                    write(out, "Content-Type: " + file.getMimeType() + "\r\n\r\n");
                    copy(file.getFile(), out);
                    write(out, "\r\n");
                }
                write(out, "--" + boundary + "--\r\n");
                return out.toByteArray();
            } catch (IOException e) {
                throw new AuthFailureError("Unable to read the upload: " + e.getMessage());
            }
        }

        private void copy(File file, ByteArrayOutputStream out) throws IOException {
            try (InputStream in = new FileInputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
        }

        private void write(ByteArrayOutputStream out, String text) throws IOException {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }
}
