/*
 * Base fragment that inflates the layout id from getFragmentLayout and remembers its no-data
 * container. It forwards dialog and loader requests to its host, trying BaseActivityOld first and
 * then BaseActivity. Requests go through Api with the fragment as the ApiCalls receiver, so
 * subclasses override onApiResult to get responses.
 */
package dorlelor.app.com.yesmadamservices.core.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.HashMap;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.BaseActivity;
import dorlelor.app.com.yesmadamservices.core.api.Api;
import dorlelor.app.com.yesmadamservices.core.api.ApiCalls;
import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

public abstract class BaseFragmentOld extends Fragment implements ApiCalls {

    private LinearLayout vNoData;

    // region Lifecycle

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getFragmentLayout(), container, false);
    }

    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Cached once per view creation; noDataFound does nothing before onViewCreated or when the
        // layout lacks this container.
        vNoData = view.findViewById(R.id.vContainerNoData);
    }

    // endregion

    // region LiveData Callback

    public void dialog(String message) {
        // When the host is neither type, both getters return null and the message is dropped.
        if (getBaseActivityOld() != null) getBaseActivityOld().dialog(message);
        else if (getBaseActivity() != null) getBaseActivity().dialog(message, null);
    }

    public void noDataFound(boolean status) {
        if (vNoData == null) return;
        if (status) vNoData.setVisibility(View.VISIBLE);
        else vNoData.setVisibility(View.GONE);
    }

    public void loader(boolean status) {
        if (getBaseActivityOld() == null) {
            // If the host is not a BaseActivity the cast throws, the exception is ignored and no
            // loader change happens.
            try {((BaseActivity) getActivity()).loader(status);}
            catch (Exception e) {}
        }
        else getBaseActivityOld().loader(status);
    }

    public BaseActivityOld getBaseActivityOld() {
        // A host of another type raises ClassCastException, which is logged and turned into null;
        // a detached fragment yields null without an exception.
        try {return ((BaseActivityOld) getActivity());}
        catch (Exception e) {
            Log.exception(e);
            return null;
        }
    }

    public BaseActivity getBaseActivity() {
        try {return ((BaseActivity) getActivity());}
        catch (Exception e) {
            Log.exception(e);
            return null;
        }
    }

    // endregion

    // region Networking

    @Override public void onApiResult(String key, String apiTag, String responseBody, Object tag) {
    }

    @Override public void post(String url, HashMap<String, ?> parameters) {
        new Api()
            .setRequestTag(Utility.getCallingClassName())
            .setContext(getContext())
            .post(url, parameters, this);
    }

    public void post(String url, HashMap<String, ?> parameters, Object tag) {
        // Unlike the activity version, both the calling-class request tag and the given tag are
        // set, even when tag is null.
        new Api()
            .setRequestTag(Utility.getCallingClassName())
            .setTag(tag)
            .setContext(getContext())
            .post(url, parameters, this);
    }

    @Override public void get(String url, String parameters) {
        new Api()
            .setRequestTag(Utility.getCallingClassName())
            .setContext(getContext())
            .get(url, parameters, this);
    }

    // endregion

    // region Abstract Methods

    protected abstract int getFragmentLayout();

    // endregion

}
