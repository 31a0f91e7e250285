package dorlelor.app.com.yesmadamservices.module.service.consultation;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.api.WebAPIConstants;
import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.core.ui.BaseActivityOld;
import dorlelor.app.com.yesmadamservices.module.service.services.ServicesActivity;
import dorlelor.app.com.yesmadamservices.module.user.User;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

/**
 * Health form filled before an online consultation is booked: name, age, gender, weight, height
 * (with the BMI worked out from them), the concern (from GET userapi/concerns for the category),
 * disease history, medication, allergies and a comment. Continue opens the consultation services
 * of the category and sub-category with every extra this screen got (IS_CONSULTATION included) and
 * the answers as KEY_NAME, KEY_AGE, KEY_WEIGHT, KEY_HEIGHT, KEY_BMI, KEY_GENDER, KEY_CONCERN,
 * KEY_COMMENT, KEY_DISEASE_HISTORY, KEY_MEDICATION and KEY_ALLERGY; the booking screens pass them
 * on, and the payment screen sends them as the order's consultation form.
 */
public class ConsultationFormActivity extends BaseActivityOld {

    private EditText vName, vAge, vWeight, vHeight, vDiseaseHistory, vMedication, vAllergy, vComment;
    private RadioGroup vGender;
    private AppCompatTextView vBmi;
    private AppCompatSpinner vConcern;
    private View vConcernContainer;
    private final List<String> mConcerns = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consultation_form);
        setUpActionBar(R.drawable.toolbar_back);

        vName = findViewById(R.id.name);
        vAge = findViewById(R.id.age);
        vGender = findViewById(R.id.gender);
        vWeight = findViewById(R.id.weight);
        vHeight = findViewById(R.id.height);
        vBmi = findViewById(R.id.bmi);
        vConcernContainer = findViewById(R.id.concernContainer);
        vConcern = findViewById(R.id.concern);
        vDiseaseHistory = findViewById(R.id.diseaseHistory);
        vMedication = findViewById(R.id.medication);
        vAllergy = findViewById(R.id.allergy);
        vComment = findViewById(R.id.comment);

        // Prefilled from the profile; both stay editable.
        vName.setText(User.INSTANCE.getName());
        if ("Male".equalsIgnoreCase(User.INSTANCE.getGender())) vGender.check(R.id.male);
        else vGender.check(R.id.female);

        TextWatcher bmiWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                double bmi = getBmi();
                vBmi.setText(bmi > 0 ? "BMI " + Utility.show2DecimalPlaces(bmi) : "");
            }
        };
        vWeight.addTextChangedListener(bmiWatcher);
        vHeight.addTextChangedListener(bmiWatcher);

        vConcernContainer.setVisibility(View.GONE);
        vConcern.setAdapter(new ArrayAdapter<>(this, R.layout.simple_list_item_1, mConcerns));

        findViewById(R.id.submit).setOnClickListener(v -> {
            Utility.disableDoubleClick(v);
            submit();
        });

        fetchConcerns();
    }

    private void fetchConcerns() {
        loader(true);
        get(WebAPIConstants.GET_CONCERNS, "?cid=" + getIntent().getStringExtra("catId"));
    }

    /**
     * The concern list is a plain list of texts. Without any, the concern picker stays hidden and
     * the concern is sent empty.
     */
    @Override
    public void onApiResult(String url, String response, String error, Object tag) {
        super.onApiResult(url, response, error, tag);
        loader(false);
        if (response == null || !WebAPIConstants.GET_CONCERNS.equalsIgnoreCase(url)) return;
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (!"success".equalsIgnoreCase(jsonObject.optString("status"))) return;
            JSONArray concerns = jsonObject.optJSONArray("object");
            mConcerns.clear();
            if (concerns != null) {
                for (int i = 0; i < concerns.length(); i++) {
                    mConcerns.add(concerns.optString(i));
                }
            }
            ((ArrayAdapter<?>) vConcern.getAdapter()).notifyDataSetChanged();
            vConcernContainer.setVisibility(mConcerns.isEmpty() ? View.GONE : View.VISIBLE);
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    private int getNumber(EditText editText) {
        try {
            return Integer.parseInt(editText.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Weight in kg over the square of the height in metres, e.g. 60 kg at 160 cm gives 23.44. Zero
     * while either is missing.
     */
    private double getBmi() {
        int weight = getNumber(vWeight);
        int height = getNumber(vHeight);
        if (weight <= 0 || height <= 0) return 0;
        double metres = height / 100.0;
        return Math.round(weight / (metres * metres) * 100) / 100.0;
    }

    private void submit() {
        String name = vName.getText().toString().trim();
        int age = getNumber(vAge);
        int weight = getNumber(vWeight);
        int height = getNumber(vHeight);

        if (!Utility.isValidName(name)) {
            dialog("Please enter a valid name");
            return;
        }
        if (age <= 0) {
            dialog("Please enter your age");
            return;
        }
        if (weight <= 0) {
            dialog("Please enter your weight");
            return;
        }
        if (height <= 0) {
            dialog("Please enter your height");
            return;
        }

        String concern = "";
        if (!mConcerns.isEmpty() && vConcern.getSelectedItem() != null) {
            concern = String.valueOf(vConcern.getSelectedItem());
        }

        Intent intent = new Intent(getContext(), ServicesActivity.class);
        intent.putExtras(getIntent());
        // The services screen reads catId and subCatId only for deep-linked starts.
        intent.putExtra("KEY_IS_DEEP_LINKED", true);
        intent.putExtra(ConsultationActivity.IS_CONSULTATION, true);
        intent.putExtra("KEY_NAME", name);
        intent.putExtra("KEY_AGE", age);
        intent.putExtra("KEY_WEIGHT", weight);
        intent.putExtra("KEY_HEIGHT", String.valueOf(height));
        intent.putExtra("KEY_BMI", getBmi());
        intent.putExtra("KEY_GENDER", vGender.getCheckedRadioButtonId() == R.id.male ? "Male" : "Female");
        intent.putExtra("KEY_CONCERN", concern);
        intent.putExtra("KEY_COMMENT", vComment.getText().toString().trim());
        intent.putExtra("KEY_DISEASE_HISTORY", vDiseaseHistory.getText().toString().trim());
        intent.putExtra("KEY_MEDICATION", vMedication.getText().toString().trim());
        intent.putExtra("KEY_ALLERGY", vAllergy.getText().toString().trim());
        startActivity(intent);
    }
}
