/*
 * Everything runs through two pairs of parallel lists and one result handler. fetchStates asks for
 * the states, each state pick calls fetchDistricts, which empties the district pair before asking
 * for the new districts, and onApiResult refills whichever pair matches the url through fill.
 * submit reads the spinners' positions as indexes into those same lists, so the ids and names it
 * posts belong to the items on screen. A successful submit shows the server's message and closes
 * on OK; a failed one shows the message and keeps the form.
 */
package dorlelor.app.com.yesmadamservices.module.franchise;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatSpinner;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.AppDialog;
import dorlelor.app.com.yesmadamservices.core.api.ApiHelper;
import dorlelor.app.com.yesmadamservices.core.api.WebAPIConstants;
import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.core.ui.BaseActivityOld;
import dorlelor.app.com.yesmadamservices.module.user.User;
import dorlelor.app.com.yesmadamservices.utitlity.ChromeCustomTabs;
import dorlelor.app.com.yesmadamservices.utitlity.Dialogs;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

/**
 * Franchise enquiry form: name, mobile, email, state and district (from GET /userapi/states and
 * GET /seller/location/districts for the picked state) and an optional message, posted to
 * franchise. The franchise brochure opens from /userapi/download/franchise-voucher. A logged-in
 * user's name, mobile and email are filled in.
 */
public class FranchiseActivity extends BaseActivityOld {

    private EditText vName, vMobile, vEmail, vMessage;
    private AppCompatSpinner vState, vDistrict;
    /**
     * Each object list stays index-aligned with its name list: position i in the spinner, in the
     * names and in the objects is the same state or district. fill keeps this by adding to both
     * lists in one step.
     */
    private final List<JSONObject> mStates = new ArrayList<>();
    private final List<JSONObject> mDistricts = new ArrayList<>();
    private final List<String> mStateNames = new ArrayList<>();
    private final List<String> mDistrictNames = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_franchise);
        setUpActionBar(R.drawable.toolbar_back);

        vName = findViewById(R.id.name);
        vMobile = findViewById(R.id.mobile);
        vEmail = findViewById(R.id.email);
        vMessage = findViewById(R.id.message);
        vState = findViewById(R.id.state);
        vDistrict = findViewById(R.id.district);

        if (User.INSTANCE.isLoggedIn()) {
            vName.setText(User.INSTANCE.getName());
            vMobile.setText(User.INSTANCE.getMobile());
            vEmail.setText(User.INSTANCE.getEmail());
        }

        // The adapters hold these name lists themselves, which are only cleared and refilled,
        // never replaced, so notifyDataSetChanged is enough to redraw them.
        vState.setAdapter(new ArrayAdapter<>(this, R.layout.simple_list_item_1, mStateNames));
        vDistrict.setAdapter(new ArrayAdapter<>(this, R.layout.simple_list_item_1, mDistrictNames));
        // Every state picked loads that state's districts in place of the previous ones.
        vState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Ignores positions that have no matching state object.
                if (position < 0 || position >= mStates.size()) return;
                fetchDistricts(mStates.get(position).optString("id"));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        findViewById(R.id.brochure).setOnClickListener(v -> {
            Utility.disableDoubleClick(v);
            // The link is the base url with the brochure path appended to it.
            ChromeCustomTabs.openTab(getContext(), WebAPIConstants.getBaseUrl() + WebAPIConstants.DOWNLOAD_FRANCHISE_BROCHURE);
        });

        findViewById(R.id.submit).setOnClickListener(v -> {
            Utility.disableDoubleClick(v);
            submit();
        });

        // This is the only request at start; districts are asked for only after a state is
        // selected.
        fetchStates();
    }

    private void fetchStates() {
        loader(true);
        get(WebAPIConstants.STATE, "");
    }

    private void fetchDistricts(String stateId) {
        // The old districts are removed before the request. While it loads, the district list is
        // empty, so submit stops with the district message instead of sending a district of the
        // previous state.
        mDistricts.clear();
        mDistrictNames.clear();
        ((ArrayAdapter<?>) vDistrict.getAdapter()).notifyDataSetChanged();
        // The query is built by hand; for example, state id 12 gives ?stateId=12.
        loader(true);
        get(WebAPIConstants.DISTRICT, "?stateId=" + stateId);
    }

    private void submit() {
        String name = vName.getText().toString().trim();
        String mobile = vMobile.getText().toString().trim();
        String email = vEmail.getText().toString().trim();
        // Either position is -1 (AdapterView.INVALID_POSITION) when its spinner has no selection.
        int statePosition = vState.getSelectedItemPosition();
        int districtPosition = vDistrict.getSelectedItemPosition();

        // The checks run in order and stop at the first failure, so an empty name with a bad
        // mobile shows only the name message.
        if (!Utility.isValidName(name)) {
            dialog("Please enter a valid name");
            return;
        }
        if (!Utility.isValidMobile(mobile)) {
            dialog("Please enter a valid 10 digit mobile number");
            return;
        }
        if (!Utility.isValidEmail(email)) {
            dialog("Please enter a valid email");
            return;
        }
        // The range is checked against the object lists, so a list that is empty or not yet loaded
        // is caught as well as a missing selection.
        if (statePosition < 0 || statePosition >= mStates.size()) {
            dialog("Please select your state");
            return;
        }
        if (districtPosition < 0 || districtPosition >= mDistricts.size()) {
            dialog("Please select your district");
            return;
        }

        JSONObject state = mStates.get(statePosition);
        JSONObject district = mDistricts.get(districtPosition);
        HashMap<String, Object> params = ApiHelper.getBasicParams();
        // The form's name and mobile replace the profile values the basic params carry.
        params.put("name", name);
        params.put("mobile", mobile);
        params.put("email", email);
        // Both the id and the name are sent for the state and for the district.
        params.put("stateId", state.optString("id"));
        params.put("state", state.optString("name"));
        params.put("districtId", district.optString("id"));
        params.put("district", district.optString("name"));
        // The message is optional, and an empty text is sent as an empty value.
        params.put("message", vMessage.getText().toString().trim());
        loader(true);
        post(WebAPIConstants.SUBMIT_FRANCHISE, params);
    }

    @Override
    public void onApiResult(String url, String response, String error, Object tag) {
        super.onApiResult(url, response, error, tag);
        loader(false);
        // A null response only shows a toast; the form and its lists stay as they were.
        if (response == null) {
            Dialogs.showToast(getContext(), "Servers may be temporarily down. Please try after some time");
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(response);
            boolean success = "success".equalsIgnoreCase(jsonObject.optString("status"));
            // A failed state or district answer leaves that pair of lists untouched.
            if (WebAPIConstants.STATE.equalsIgnoreCase(url)) {
                if (success) {
                    fill(jsonObject.optJSONArray("object"), mStates, mStateNames);
                    ((ArrayAdapter<?>) vState.getAdapter()).notifyDataSetChanged();
                }
            } else if (WebAPIConstants.DISTRICT.equalsIgnoreCase(url)) {
                if (success) {
                    fill(jsonObject.optJSONArray("object"), mDistricts, mDistrictNames);
                    ((ArrayAdapter<?>) vDistrict.getAdapter()).notifyDataSetChanged();
                }
            } else if (WebAPIConstants.SUBMIT_FRANCHISE.equalsIgnoreCase(url)) {
                // On success the form is closed only from the dialog's OK; until then, its fields
                // remain.
                if (success) {
                    // The enquiry is in; OK closes the form.
                    Utility.getAppDialog(getContext(), jsonObject.optString("message"))
                            .setCallback(new AppDialog.Callback() {
                                @Override
                                public void onClickOk() {
                                    super.onClickOk();
                                    finish();
                                }
                            })
                            .show();
                } else {
                    dialog(jsonObject.optString("message"));
                }
            }
        } catch (Exception e) {
            // A malformed body is only logged, with nothing shown to the user.
            Log.exception(e);
        }
    }

    /**
     * Replaces items and names with the {id, name} entries of the list.
     */
    private void fill(JSONArray array, List<JSONObject> items, List<String> names) {
        // Both lists are cleared first, so a null array leaves them empty. For example,
        // [{"id":1,"name":"A"},"x"] gives one item and the names ["A"]. An entry without a name
        // still adds an empty name, which keeps the two lists aligned.
        items.clear();
        names.clear();
        if (array == null) return;
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item == null) continue;
            items.add(item);
            names.add(item.optString("name"));
        }
    }
}
