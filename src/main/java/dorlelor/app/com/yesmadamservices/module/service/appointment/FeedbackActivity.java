/*
 * Collects post-appointment feedback for one order: a service star rating, a hygiene star rating,
 * optional text, option codes fetched from the server, and an optional photo. onCreate reads the
 * order id, wires the views, presets both ratings to 5 and requests the option list. onApiResult
 * fills the shared mOptions list, which the adapter reads through its callback and which onClick
 * scans for the selected codes. onClick checks both ratings, builds one request map and hands it
 * to the view model. The view model's result LiveData then drives the loader, the message dialog
 * and the closing of the screen with the rating as the result. Picking a photo is gated behind the
 * camera permission.
 */
package dorlelor.app.com.yesmadamservices.module.service.appointment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.App;
import dorlelor.app.com.yesmadamservices.core.AppDialog;
import dorlelor.app.com.yesmadamservices.core.InAppReview;
import dorlelor.app.com.yesmadamservices.core.Utils;
import dorlelor.app.com.yesmadamservices.core.analytics.Analytics;
import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.core.ui.BaseActivityOld;
import dorlelor.app.com.yesmadamservices.databinding.ActivityFeedbackBinding;
import dorlelor.app.com.yesmadamservices.module.user.User;
import dorlelor.app.com.yesmadamservices.utitlity.AnimationHelper;
import dorlelor.app.com.yesmadamservices.utitlity.Dialogs;
import dorlelor.app.com.yesmadamservices.utitlity.ImageUtils;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

public class FeedbackActivity extends BaseActivityOld implements View.OnClickListener {

    /**
     * Intent extra keys: without KEY_ORDER_ID onCreate closes the screen, and KEY_SERVICE_RATING
     * carries the float service rating back in the result intent.
     */
    public static final String KEY_ORDER_ID = "KEY_ORDER_ID";
    public static final String KEY_BEAUTICIAN_NAME = "KEY_BEAUTICIAN_NAME";
    public static final String KEY_SERVICE_RATING = "KEY_SERVICE_RATING";
    private ActivityFeedbackBinding binding;

    /**
     * REQUEST_PERMISSION tags the camera permission request; REQUEST_SETTINGS tags the
     * app-settings screen so onActivityResult can tell that return apart from the view model's
     * results.
     */
    private final int REQUEST_PERMISSION = 1;
    private final int REQUEST_SETTINGS = 2;
    private AppCompatRatingBar vHygieneRating;
    private AppCompatRatingBar vServiceRating;
    private LinearLayoutCompat vHygieneContainer;
    private LinearLayoutCompat vServiceFeedbackQuestionContainer;
    private AppCompatTextView vServiceFeedbackQuestion;
    private LinearLayoutCompat vServiceRatingContainer;
    private AppCompatEditText vHowToImproveHygiene;
    private FeedbackViewModel vm;
    private String mOrderId;
    private String mBeauticianName;
    private View vShareFeedback;
    private RecyclerView vOptions;
    private ArrayList<FeedbackOptionsApi.Option> mOptions;
    private FeedbackOptionsAdapter mOptionsAdapter;
    private AppCompatEditText vRemarks;
    private AppCompatEditText vSuggestions;

    public boolean hasPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED;
    }

    private void askPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_PERMISSION);
    }

    /**
     * Creates the list once and returns the same instance each time, so the adapter, onApiResult
     * and onClick all work on one shared list.
     */
    private List<FeedbackOptionsApi.Option> getOptions() {
        if (mOptions == null) {
            mOptions = new ArrayList<>();
        }
        return mOptions;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the settings screen asks for the permission again, since it may have been
        // granted there; every other request code is passed to the view model.
        if (requestCode == REQUEST_SETTINGS) {
            askPermission(); // Check again
        } else {
            vm.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onApiResult(String tag, String message, String url, Object obj) {
        super.onApiResult(tag, message, url, obj);
        // The loader is hidden for every reply before the body is checked.
        loader(false);
        // An empty body is treated as a server failure: a dialog is shown and no state changes.
        if (TextUtils.isEmpty(message)) {
            Utility.getAppDialog(getContext(), "Servers may be temporarily down. Please try after some time")
                    .show();
            return;
        }
        if (tag.equals("/userapi/implicit-feedbacks")) {
            FeedbackOptionsApi api = new Gson().fromJson(message, FeedbackOptionsApi.class);
            // A null parse result or a null or empty option list closes the screen with a toast.
            if (api == null || api.getOptions() == null || api.getOptions().isEmpty()) {
                Dialogs.showToast(getContext(), "Something went wrong!. Please try after some time");
                finish();
                return;
            }
            List<FeedbackOptionsApi.Option> options = api.getOptions();
            // Clearing and refilling keeps the list instance the adapter reads, and
            // notifyDataSetChanged redraws every row.
            getOptions().clear();
            getOptions().addAll(options);
            mOptionsAdapter.notifyDataSetChanged();
        } else if (tag.equals("userapi/feedback")) {
            try {
                // The submit button is shown again, then the server's "message" field is shown in
                // a dialog.
                vShareFeedback.setVisibility(View.VISIBLE);
                JSONObject obj1 = new JSONObject(message);
                String status = obj1.optString("status");
                String msg = obj1.optString("message");

                Utility.getAppDialog(getContext(), msg)
                        .setCallback(new AppDialog.Callback() {
                            @Override
                            public void onClickOk() {
                                super.onClickOk();
                                // Stored feedback details are cleared once the user acknowledges
                                // the message.
                                App.getInstance().setFeedbackDetails("");
                                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                    // After a 200 ms delay, the review flow runs only when the
                                    // service rating is 4 or 5; its callback returns the rating
                                    // and closes the screen.
                                    if (vServiceRating.getRating() >= 4) {
                                        new InAppReview(FeedbackActivity.this, () -> {
                                            Intent intent = new Intent();
                                            intent.putExtra(KEY_SERVICE_RATING, vServiceRating.getRating());
                                            setResult(RESULT_OK, intent);
                                            finish();
                                        }).show();
                                    }
                                },200);
                            }
                        })
                        .show();
            } catch (Exception e) {
                // A body that is not valid JSON is logged and answered with a generic dialog.
                Log.exception(e);
                Utility.getAppDialog(getContext(), "Something went wrong!. Please try after some time")
                        .show();
            }
        }
    }

    @Override
    public void onClick(View view) {
        Utility.disableDoubleClick(view);

        if (view == vShareFeedback) {
            float rating = vServiceRating.getRating();
            // Zero stars blocks the submit; the button stays shown so the user can try again.
            if (rating <= 0) {
                Dialogs.showToast(getContext(), "Service Rating required!");
                vShareFeedback.setVisibility(View.VISIBLE);
                return;
            }

            float hygieneRating = vHygieneRating.getRating();
            if (hygieneRating <= 0) {
                Dialogs.showToast(getContext(), "Hygiene Rating required!");
                vShareFeedback.setVisibility(View.VISIBLE);
                return;
            }

            // Joins the codes of the selected options, e.g. selected codes A and C give "A,C," and
            // the trailing comma is then removed to give "A,C"; with nothing selected the value is
            // "".
            StringBuilder builder = new StringBuilder();
            for (FeedbackOptionsApi.Option option : getOptions()) {
                if (option.isSelected()) {
                    builder.append(option.getCode() + ",");
                }
            }

            if (builder.length() > 0) {
                builder.deleteCharAt(builder.length() - 1);
            }

            loader(true);
            HashMap<String, Object> map = new HashMap<>();
            map.put("user_id", User.INSTANCE.getId());
            map.put("order_id", mOrderId);
            // The float ratings are truncated to int, e.g. 4.5 is sent as 4.
            map.put("rating", (int) rating);
            map.put("hygiene_rating", (int) hygieneRating);
            map.put("comment", vRemarks.getText().toString());
            map.put("suggestion", vSuggestions.getText().toString());
            map.put("hygiene_improvement", vHowToImproveHygiene.getText().toString());
            // Sends whichever prompt the service rating listener last set.
            map.put("service_feedback_question", vServiceFeedbackQuestion.getText().toString());
            map.put("implicitCodes", builder.toString());
            // The loader stays on until the view model's result arrives; the same map is also sent
            // as the analytics event.
            vm.uploadFeedback(map);

            Analytics.getInstance().trackEvent("FEEDBACK", map);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is used for the photo views; the other views are looked up by id below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        vm = new ViewModelProvider(this)
                .get(FeedbackViewModel.class);

        // The loading flag always updates the loader. A failure with a message shows that message,
        // and a success shows a dialog whose OK button returns the rating and closes the screen. A
        // failure without a message changes nothing else.
        vm.getResult().observe(this, result -> {
            loader(result.getLoading());
            if (!result.getSuccess() && !Utils.Companion.isEmpty(result.getMessage())) {
                dialog(result.getMessage());
            } else if (result.getSuccess()) {
                AppDialog dialog = dialog(result.getMessage());
                // When no dialog is returned, the screen stays open with no result set.
                if (dialog != null) {
                    dialog.setCallback(new AppDialog.Callback() {
                        @Override
                        public void onClickOk() {
                            super.onClickOk();
                            // The caller opens the in-app review for a rating of 4 or more.
                            setResult(RESULT_OK, new Intent().putExtra(KEY_SERVICE_RATING, vServiceRating.getRating()));
                            finish();
                        }
                    }).show();
                }
            }
        });

        vm.initPhoto(new ImageUtils(this));

        if (getIntent() != null) {
            mOrderId = getIntent().getStringExtra(KEY_ORDER_ID);
            mBeauticianName = getIntent().getStringExtra(KEY_BEAUTICIAN_NAME);
        }

        // Without an order id the screen closes, and the return skips all view wiring.
        if (mOrderId == null) {
            Dialogs.showToast(getContext(), getString(R.string.something_went_wrong));
            finish();
            return;
        }

        vShareFeedback = findViewById(R.id.vShareFeedback);
        vShareFeedback.setOnClickListener(this);
        AppCompatTextView vServiceProvider = findViewById(R.id.vServiceProvider);
        // Falls back to "our service provider" when the name is null or empty.
        vServiceProvider.setText(String.format(getString(R.string.service_provider_feedback),
                (TextUtils.isEmpty(mBeauticianName) ? "our service provider" : mBeauticianName)));
        vServiceRatingContainer = findViewById(R.id.vServiceRatingContainer);
        vServiceFeedbackQuestionContainer = findViewById(R.id.vServiceFeedbackQuestionContainer);
        // The question container and the hygiene improvement field start hidden; the rating
        // listeners below reveal them.
        vServiceFeedbackQuestionContainer.setVisibility(View.GONE);
        vServiceFeedbackQuestion = findViewById(R.id.vServiceFeedbackQuestion);
        vOptions = findViewById(R.id.vOptions);
        // The lambda reads mOptions on every call, so the adapter always sees the list's current
        // contents.
        mOptionsAdapter = new FeedbackOptionsAdapter(() -> getOptions());
        vOptions.setAdapter(mOptionsAdapter);
        vHygieneContainer = findViewById(R.id.vHygieneContainer);
        vHowToImproveHygiene = findViewById(R.id.vHowToImproveHygiene);
        vHowToImproveHygiene.setVisibility(View.GONE);
        vRemarks = findViewById(R.id.vRemarks);
        vSuggestions = findViewById(R.id.vSuggestion);
        vServiceRating = findViewById(R.id.vServiceRating);
        // Values are compared with ==, so 4–5 gives the enjoy prompt, 2–3 the improve prompt and 1
        // the last prompt. A half value such as 3.5 matches none and keeps the previous text.
        vServiceRating.setOnRatingBarChangeListener((ratingBar, v, b) -> {
            if (v == 5 || v == 4) {
                vServiceFeedbackQuestion.setText("What did you enjoy about the service?");
            } else if (v == 3 || v == 2) {
                vServiceFeedbackQuestion.setText("What can we improve the service?");
            } else if (v == 1) {
                vServiceFeedbackQuestion.setText("What was not up to the mark with the service?");
            }

            // The question container shows for any rating above 0 and hides at 0. The bounds
            // animation runs only when the visibility actually changes.
            if (v > 0) {
                if (vServiceFeedbackQuestionContainer.getVisibility() != View.VISIBLE) {
                    new AnimationHelper().changeBounds(vServiceRatingContainer);
                    vServiceFeedbackQuestionContainer.setVisibility(View.VISIBLE);
                }
            } else {
                if (vServiceFeedbackQuestionContainer.getVisibility() == View.VISIBLE) {
                    new AnimationHelper().changeBounds(vServiceRatingContainer);
                    vServiceFeedbackQuestionContainer.setVisibility(View.GONE);
                }
            }
        });
        vHygieneRating = findViewById(R.id.vHygieneRating);
        vHygieneRating.setOnRatingBarChangeListener((ratingBar, v, b) -> {
            // The improvement field shows for ratings above 0 up to 3, e.g. 2.5 shows it while 3.5
            // or 0 hide it.
            if (v <= 3 && v > 0) {
                if (vHowToImproveHygiene.getVisibility() != View.VISIBLE) {
                    new AnimationHelper().changeBounds(vHygieneContainer);
                    vHowToImproveHygiene.setVisibility(View.VISIBLE);
                }
            } else {
                if (vHowToImproveHygiene.getVisibility() == View.VISIBLE) {
                    new AnimationHelper().changeBounds(vHygieneContainer);
                    vHowToImproveHygiene.setVisibility(View.GONE);
                }
            }
        });
        // These are set after the listeners are registered, so they fire: the service question
        // shows with the enjoy prompt and the hygiene field stays hidden.
        vServiceRating.setRating(5);
        vHygieneRating.setRating(5);


        binding.selectImage.setOnClickListener(v -> {
            // Without the camera permission the menu is not shown. Once the permission is granted,
            // onRequestPermissionsResult clicks this button again.
            if (!hasPermission()) {
                askPermission();
                return;
            }
            PopupMenu popup = new PopupMenu(v.getContext(), v);
            popup.getMenuInflater().inflate(R.menu.menu_profile_pic, popup.getMenu());
            // The delete item is hidden, so the menu offers only camera and gallery.
            popup.getMenu().findItem(R.id.delete).setVisible(false);
            popup.setOnMenuItemClickListener(item -> {
                switch (item.getItemId()) {
                    case R.id.camera:
                        vm.pickFromCamera();
                        break;

                    case R.id.gallery:
                        vm.pickFromGallery();
                        break;

                    case R.id.delete:
                        // The negative button is labelled "Yes", so onClickNegative is the branch
                        // that deletes the photo.
                        Utility.getAppDialog(getContext(), "Do you want to delete the photo")
                                .setNoOfBtn(2)
                                .setTextBtnPositive("No")
                                .setTextBtnNegative("Yes")
                                .setCallback(new AppDialog.Callback() {
                                    @Override
                                    public void onClickNegative() {
                                        vm.deletePhoto();
                                        binding.selectedImage.setImageResource(R.drawable.image_placeholder);
                                    }
                                })
                                .show();
                        break;
                }
                return false;
            });
            popup.show();
        });


        // The preview follows the view model's photo URI, and a null URI restores the placeholder.
        vm.getPhotoUri().observe(this, uri -> {
            if (uri == null) {
                binding.selectedImage.setImageResource(R.drawable.image_placeholder);
            } else {
                binding.selectedImage.setImageURI(uri);
            }
        });

        get("/userapi/implicit-feedbacks", "");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_PERMISSION:
                // The request counts as allowed only when every grant result is granted. In that
                // case the button click is replayed, and this time the menu opens.
                boolean allow = true;
                for (int i : grantResults) {
                    if (i != PackageManager.PERMISSION_GRANTED) {
                        allow = false;
                        break;
                    }
                }

                if (allow) {
                    binding.selectImage.performClick();
                    return;
                }

                // A rationale flag means the app may still ask from inside the app. Without it, OK
                // opens the app settings, and coming back from there asks again through
                // onActivityResult.
                boolean showRequestPermission = false;
                for (String permission : permissions) {
                    if (shouldShowRequestPermissionRationale(permission)) {
                        showRequestPermission = true;
                        break;
                    }
                }

                // An effectively final copy is needed so the anonymous callback can read the flag.
                boolean finalRequestPermission = showRequestPermission;
                Dialogs.appDialog(getContext(), "To use the features we need you to grant both storage and camera permissions")
                        .setNoOfBtn(2)
                        .setTextBtnNegative("Cancel")
                        .setTextBtnPositive("Ok")
                        .setCallback(new AppDialog.Callback() {
                            @Override
                            public void onClickPositive() {
                                if (finalRequestPermission) {
                                    askPermission();
                                } else {
                                    Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uriI = Uri.fromParts("package", getPackageName(), null);
                                    intent.setData(uriI);
                                    startActivityForResult(intent, REQUEST_SETTINGS);
                                }
                            }
                        }).show();
                break;
        }
    }
}
