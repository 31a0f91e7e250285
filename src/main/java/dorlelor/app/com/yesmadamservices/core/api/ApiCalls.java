package dorlelor.app.com.yesmadamservices.core.api;

import java.util.HashMap;

/**
 * Contract of the screens that talk to the backend through the Volley Api (BaseActivityOld,
 * BaseFragmentOld, BaseDialog): they send with post/get and receive every reply in
 * onApiResult(url, response, error, tag), inherited from Api.Callback, so they can pass
 * themselves as the callback.
 */
public interface ApiCalls extends Api.Callback {

    void post(String url, HashMap<String, ?> parameters);

    void get(String url, String parameters);
}
