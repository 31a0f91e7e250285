package dorlelor.app.com.yesmadamservices.core.ui;

import android.app.Dialog;
import android.content.Context;

import java.util.HashMap;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.api.Api;
import dorlelor.app.com.yesmadamservices.core.api.ApiCalls;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

/**
 * Base of the app's form dialogs, the dialog counterpart of BaseActivityOld: the constructor sets
 * getLayout() as the content, so subclasses can look up their views right after super(context),
 * and post/get send Volley requests whose replies come back to onApiResult.
 */
public abstract class BaseDialog extends Dialog implements ApiCalls {

    public BaseDialog(Context context) {
        super(context, R.style.dialog);
        setContentView(getLayout());
    }

    public abstract int getLayout();

    @Override
    public void onApiResult(String url, String response, String error, Object tag) {
    }

    @Override
    public void post(String url, HashMap<String, ?> parameters) {
        new Api()
            .setRequestTag(Utility.getCallingClassName())
            .setContext(getContext())
            .post(url, parameters, this);
    }

    @Override
    public void get(String url, String parameters) {
        new Api()
            .setRequestTag(Utility.getCallingClassName())
            .setContext(getContext())
            .get(url, parameters, this);
    }
}
