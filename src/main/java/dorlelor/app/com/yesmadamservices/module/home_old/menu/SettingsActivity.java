/*
 * Settings screen with two switches: ads consent and WhatsApp opt-in. The ads switch mirrors App's
 * stored consent. Any toggle opens a consent dialog, and when the dialog is dismissed the switch
 * is resynced to the stored value. The WhatsApp switch is shown only to logged-in users, and each
 * user toggle posts an opt-in request. onCreate also fetches the user's details, and that result
 * may turn the switch on, with isApiStatus keeping this programmatic change from posting a
 * request. Both responses come back through onApiResult, which branches on the endpoint.
 */
package dorlelor.app.com.yesmadamservices.module.home_old.menu;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.App;
import dorlelor.app.com.yesmadamservices.core.api.ApiHelper;
import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.core.ui.BaseActivityOld;
import dorlelor.app.com.yesmadamservices.module.user.User;
import dorlelor.app.com.yesmadamservices.module.user.UserApi;
import dorlelor.app.com.yesmadamservices.module.user.UserConsentDialog;
import dorlelor.app.com.yesmadamservices.utitlity.Dialogs;

public class SettingsActivity extends BaseActivityOld {

    private SwitchCompat vAdsOptIn, vWhatsAppOptIn;
    // Set when the switch is changed from the API result, so the listener skips the opt-in call
    private boolean isApiStatus;

    /**
     * Logged-out users get no request, so the loader is never shown. For logged-in users the reply
     * arrives in onApiResult under "userapi/user/".
     */
    private void getUserDetails(){
        if(!User.INSTANCE.isLoggedIn())
            return;
        loader(true);
        post("userapi/user/", new HashMap<String, String>());
    }

    private void initAdsOptIn() {
        vAdsOptIn = findViewById(R.id.adsOptIn);
        vAdsOptIn.setChecked(App.getInstance().getUserConsent());

        UserConsentDialog dialog = new UserConsentDialog(this);

        // The new checked value is ignored here. The dialog decides the consent, and the switch is
        // corrected on dismiss.
        CompoundButton.OnCheckedChangeListener listener = (compoundButton, b) -> dialog.show();

        dialog.setOnDismissListener(dialogInterface -> {
            // The listener is detached around setChecked so that this programmatic resync does not
            // reopen the dialog. It is attached again afterwards.
            vAdsOptIn.setOnCheckedChangeListener(null);
            vAdsOptIn.setChecked(App.getInstance().getUserConsent());
            vAdsOptIn.setOnCheckedChangeListener(listener);
        });

        vAdsOptIn.setOnCheckedChangeListener(listener);

    }

    @Override
    public void onApiResult(String apiEndPoint, String result, String error, Object requestObject) {
        super.onApiResult(apiEndPoint, result, error, requestObject);
        // A null result means the request failed. The loader is hidden and a toast shown, and the
        // error string is not examined.
        if(result == null){
            loader(false);
            Dialogs.showToast(getContext(), "Servers may be temporarily down. Please try after some time");
            return;
        }

        try {
            if (apiEndPoint.equalsIgnoreCase("userapi/user/")) {
                try{
                    UserApi userApi = new Gson().fromJson(result, UserApi.class);
                    if(userApi != null && userApi.getUser() != null){
                        Boolean whatsAppOptIn = userApi.getUser().getWhatsAppOptIn();
                        // Only an explicit true changes the switch; false or a missing value
                        // leaves it as it is. The flag is set before setChecked, so the change
                        // listener sees it and skips the opt-in post.
                        if(whatsAppOptIn != null && whatsAppOptIn){
                            isApiStatus = true;
                            vWhatsAppOptIn.setChecked(true);
                        }
                    }
                } catch (Exception e) {
                    Log.exception(e);
                }
                loader(false);
            } else if (apiEndPoint.equalsIgnoreCase("userapi/whatsapp-opt-in")) {
                try{
                    JSONObject jsonObject = new JSONObject(result);
                    jsonObject.optString("status");
                    // optString returns an empty string when "message" is absent, so the toast may
                    // be blank.
                    String message = jsonObject.optString("message");
                    Dialogs.showToast(getContext(), message);
                }catch (Exception e){
                    Log.exception(e);
                }
                loader(false);
            }
        } catch (Exception t) {

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        setUpActionBar(R.drawable.toolbar_back);

        View vWhatsAppOptInContainer = findViewById(R.id.vWhatsAppOptInContainer);
        if(User.INSTANCE.isLoggedIn())
            vWhatsAppOptInContainer.setVisibility(View.VISIBLE);
        else
            vWhatsAppOptInContainer.setVisibility(View.GONE);
        vWhatsAppOptIn = findViewById(R.id.vWhatsAppOptIn);
        vWhatsAppOptIn.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // The flag swallows exactly one change event, the one caused by the API result, and is
            // then reset so later user toggles post normally.
            if(isApiStatus){
                isApiStatus = false;
            } else {
                loader(true);
                // The request sends the basic params plus the user id as a string.
                HashMap<String, Object> params = ApiHelper.getBasicParams();
                params.put("userId", "" + User.INSTANCE.getId());
                post("userapi/whatsapp-opt-in", params);
            }
        });

        // getUserDetails must run after vWhatsAppOptIn and its listener are in place, because the
        // result handler calls setChecked on that field.
        initAdsOptIn();
        getUserDetails();
    }
}
